package app.settings;

import com.google.android.material.button.yfJo.ajglwNXfhZPPB;

import java.util.Map;

import functions.Function1;

import runtime.KotlinIntrinsics;
import runtime.Lambda;

import text.pool.StringConstants;

/**
 * Shared stateless instance; each call formats one map entry as a single indented line.
 */
public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter FORMATTER = new EntryFormatter(1);

    @Override
    public final Object i(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        KotlinIntrinsics.checkNotNullParameter(entry, ajglwNXfhZPPB.qKqigiDtjCfTM);
        // The key must be a NamedKey or the cast throws. The line starts with two spaces, then the
        // key name, the infix and the value.
        return "  " + ((NamedKey) entry.getKey()).name + StringConstants.ENTRY_INFIX + entry.getValue();
    }

    public EntryFormatter(int i) {
        super(i);
    }
}
