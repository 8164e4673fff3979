/*
 * Handles the stop step, resetting the requested orientation to -1
 * (SCREEN_ORIENTATION_UNSPECIFIED) before the superclass onStop runs.
 */
package com.fentanor.gpsstatus;

import unnamed.MethodHook;

public abstract class MainActivityOnStop extends MethodHook {
   public static final void onStop(MainActivity instance) {
      MainActivity.callSetRequestedOrientation(instance, -1);
      MainActivity.callSuperOnStop(instance);
   }
}
