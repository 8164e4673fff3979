/*
 * Handles the pause step by marking the activity's shared state as not resumed before the
 * superclass onPause runs.
 */
package com.fentanor.gpsstatus;

import unnamed.ActivityState;
import unnamed.MethodHook;

public abstract class MainActivityOnPause extends MethodHook {
   public static final void onPause(MainActivity instance) {
      ActivityState state = (ActivityState)MainActivity.callGetStateForPause(instance.stateHolder);
      state.resumed = false;
      MainActivity.callSuperOnPause(instance);
   }
}
