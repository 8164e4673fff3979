package startup;

import android.content.Context;

/**
 * Second start step of the widgets. The Application has run its onCreate before any widget
 * broadcast arrives and Bootstrap has loaded the settings, so nothing is left to start here.
 */
public final class Initializer {
    private Initializer() {
    }

    public static void init(Context context) {
    }
}
