package app.data;

import android.net.Uri;

import app.task.FlagBuilder;

/**
 * Holds one boolean flag with a default of true. The flag is built once during static
 * initialization from a package-scoped URI and a flag name.
 */
public final class MeasurementFlags implements FlagsProvider {
    public static final BooleanFlag FIX_ENGAGEMENT_ON_RESET;

    static {
        Uri uri = PhenotypeUris.getUri("com.google.android.gms.measurement");
        FIX_ENGAGEMENT_ON_RESET = new FlagBuilder(uri, "", "", true, true).createFlag("measurement.fix_engagement_on_reset_analytics_data", true);
    }
}
