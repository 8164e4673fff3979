package com.fentanor.gpsstatus;

import unnamed.HelperBase;

public abstract class MainActivityStopHelper extends HelperBase {

    public static final void onStop(MainActivity activity) {
        // -1 resets any requested orientation to unspecified before stopping.
        MainActivity.callSetRequestedOrientation(activity, -1);
        MainActivity.callOnStop(activity);
    }
}
