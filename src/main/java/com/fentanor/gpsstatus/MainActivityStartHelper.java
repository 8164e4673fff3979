package com.fentanor.gpsstatus;

import unnamed.HelperBase;

public abstract class MainActivityStartHelper extends HelperBase {

    public static final void onStart(MainActivity activity) {
        MainActivity.callOnStart(activity);
        // Set only after callOnStart returns, so it stays false if that call throws.
        activity.started = true;
    }
}
