// Stand-in for AndroidX Preference (not on Maven Central): a setting row that knows its context.
package androidx.preference;

import android.content.Context;

public class Preference {
    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
