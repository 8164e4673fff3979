package summary;

import androidx.preference.Preference;

/** Gives a preference's summary. */
public interface SummaryFormatter {
    CharSequence summarize(Preference preference);
}
