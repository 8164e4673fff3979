/*
 * Declares four boolean measurement flags, all defaulting to true, through one FlagBuilder on the
 * measurement package URI. Only the flag for converting ad impression values to double is stored
 * in a field.
 */
package app.data;

import android.net.Uri;

import app.task.FlagBuilder;

public final class MeasurementFlags4 implements FlagProvider {
    public static final BooleanFlag convertValueToDouble;

    static {
        Uri uri = PhenotypeUris.getUri("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        convertValueToDouble = builder.booleanFlag("measurement.service.ad_impression.convert_value_to_double", true);
        builder.booleanFlag("measurement.client.ad_impression", true);
        builder.booleanFlag("measurement.service.separate_public_internal_event_blacklisting", true);
        builder.booleanFlag("measurement.service.ad_impression", true);
    }
}
