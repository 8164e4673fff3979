package com.fentanor.gpsstatus;

import unnamed.HelperBase;
import unnamed.ResumeState;

public abstract class MainActivityPauseHelper extends HelperBase {

    /**
     * Marks the state as not resumed before callOnPause runs.
     */
    public static final void onPause(MainActivity activity) {
        ((ResumeState) MainActivity.callGetValueForPause(activity.stateHolder)).resumed = false;
        MainActivity.callOnPause(activity);
    }
}
