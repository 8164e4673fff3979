/*
 * Runs the activity's creation step: it reads the launching intent and passes it to
 * MainActivity.handleIntent. Only after that does it hand the saved state to the superclass
 * onCreate.
 */
package com.fentanor.gpsstatus;

import android.content.Intent;
import android.os.Bundle;

import unnamed.MethodHook;

public abstract class MainActivityOnCreate extends MethodHook {
   public static final void onCreate(MainActivity instance, Bundle savedInstanceState) {
      Intent intent = MainActivity.callGetIntent(instance);
      MainActivity.callGetIntentClass(intent);
      MainActivity.handleIntent(intent);
      MainActivity.callSuperOnCreate(instance, savedInstanceState);
   }
}
