/*
 * Defines four boolean consent flags once, when the class is first loaded, all read through one
 * FlagBuilder tied to the measurement package URI.
 */
package app.data;

import android.net.Uri;
import app.task.FlagBuilder;

/** Flags for the measurement consent behaviour. */
public final class ConsentFlags implements FlagSet {
  public static final BooleanFlag stopResetOnDeniedClient;
  public static final BooleanFlag stopResetOnDeniedService;
  public static final BooleanFlag scrubAudienceConsent;
  public static final BooleanFlag fixFirstOpenCount;

  static {
    Uri uri = PhenotypeUris.getUri("com.google.android.gms.measurement");
    // One builder is shared by all four flags, so they share the same URI and settings.
    FlagBuilder flagBuilder = new FlagBuilder(uri, "", "", true, true);
    // Each flag defaults to true; the first argument is the key looked up under the URI.
    stopResetOnDeniedClient = flagBuilder.booleanFlag("measurement.consent.stop_reset_on_storage_denied.client", true);
    stopResetOnDeniedService = flagBuilder.booleanFlag("measurement.consent.stop_reset_on_storage_denied.service", true);
    scrubAudienceConsent = flagBuilder.booleanFlag("measurement.consent.scrub_audience_data_analytics_consent", true);
    fixFirstOpenCount = flagBuilder.booleanFlag("measurement.consent.fix_first_open_count_from_snapshot", true);
  }
}
