/*
 * Handles the start step, setting the instance's started flag once the superclass onStart has
 * returned.
 */
package com.fentanor.gpsstatus;

import unnamed.MethodHook;

public abstract class MainActivityOnStart extends MethodHook {
   public static final void onStart(MainActivity instance) {
      MainActivity.callSuperOnStart(instance);
      instance.started = true;
   }
}
