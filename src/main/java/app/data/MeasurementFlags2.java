/*
 * Defines one boolean flag, default true, built once at class initialisation by a FlagBuilder
 * bound to a URI that PhenotypeUris looks up.
 */
package app.data;

import android.net.Uri;
import app.task.FlagBuilder;

public final class MeasurementFlags2 implements Flags {
    public static final BooleanFlag FLAGS;

    static {
        Uri uri = PhenotypeUris.getUri("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
        FLAGS = flagBuilder.defineBoolean("measurement.fix_health_monitor_stack_trace", true);
    }
}
