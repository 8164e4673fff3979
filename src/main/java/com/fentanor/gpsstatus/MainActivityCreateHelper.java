package com.fentanor.gpsstatus;

import android.content.Intent;
import android.os.Bundle;

import unnamed.HelperBase;

public abstract class MainActivityCreateHelper extends HelperBase {

    public static final void onCreate(MainActivity activity, Bundle bundle) {
        // The launch intent is handled before callOnCreate runs, so that handling cannot depend on
        // its setup.
        Intent intent = MainActivity.callGetIntent(activity);
        MainActivity.callGetClassOnIntent(intent);
        MainActivity.handleIntent(intent);

        MainActivity.callOnCreate(activity, bundle);
    }
}
