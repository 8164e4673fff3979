/*
 * Defines one boolean flag, measurement.gmscore_feature_tracking, defaulting to true. It is built
 * once, at class initialization, from a FlagBuilder bound to the measurement package URI.
 */
package app.data;

import android.net.Uri;

import app.task.FlagBuilder;
import y7.constants.FeatureConstants;

public final class FeatureFlags implements FlagSource {
    public static final BooleanFlag gmsFeatureTracking;

    static {
        Uri uri = PhenotypeUris.getUri("com.google.android.gms.measurement");
        gmsFeatureTracking = new FlagBuilder(uri, "", FeatureConstants.CONFIG_KEY, true, true).booleanFlag("measurement.gmscore_feature_tracking", true);
    }
}
