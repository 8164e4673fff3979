/*
 * Handles the resume step. After the superclass onResume, it marks the shared state as resumed and
 * may deliver a pending result, comparing the state's hash with the hash stored in that result. It
 * then refreshes the state and calls Refresher with the application context.
 */
package com.fentanor.gpsstatus;

import android.content.Context;

import unnamed.ActivityState;
import unnamed.Comparisons;
import unnamed.MethodHook;
import unnamed.PendingResult;
import unnamed.Refresher;
import unnamed.ResultCallback;

public abstract class MainActivityOnResume extends MethodHook {
   public static final void onResume(MainActivity instance) {
      MainActivity.callSuperOnResume(instance);
      ActivityState state = (ActivityState)MainActivity.callGetStateForResume(instance.stateHolder);
      state.resumed = true;
      PendingResult pendingPing = state.pendingResult;
      // The pending result is delivered once it has been seen on two resumes.
      if (pendingPing != null && ++pendingPing.attempts >= 2) {
         // The pending result is cleared before delivery, so a later resume cannot hand out the
         // same result again.
         state.pendingResult = null;
         ResultCallback response = pendingPing.response;
         String remoteHash = pendingPing.hash;
         int comparison = Comparisons.compare(state.hash, remoteHash);
         // A comparison of 0 is delivered as true, and any other value as false.
         MainActivity.deliverResult(response, comparison == 0);
      }

      MainActivity.refreshState(state);
      Context context = MainActivity.callGetApplicationContext(instance);
      MainActivity.callGetContextClass(context);
      Refresher.refresh(context);
   }
}
