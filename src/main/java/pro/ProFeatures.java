package pro;

import java.util.Arrays;
import java.util.List;

/** What the pro version adds. */
public final class ProFeatures {
    public static final List<String> items = Arrays.asList("Unlimited POIs", "POI export", "POI import", "No ads");
}
