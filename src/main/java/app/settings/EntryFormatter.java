/*
 * Renders one Map entry with a NamedKey key as an indented line: two spaces, the key's name,
 * NavigationStrings.equalsSeparator, then the value's string form. FORMATTER is the shared
 * instance.
 */
package app.settings;

import com.google.android.material.button.ButtonStrings;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.navigation.strings.NavigationStrings;

public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A null entry throws here, before any formatting.
        Intrinsics.checkNotNullParameter(entry, ButtonStrings.entry);
        return "  " + ((NamedKey) entry.getKey()).name + NavigationStrings.equalsSeparator + entry.getValue();
    }

    public EntryFormatter(int i) {
        super(i);
    }
}
