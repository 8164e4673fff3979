package com.fentanor.gpsstatus;

import android.content.Context;

import unnamed.HelperBase;
import unnamed.PendingRequest;
import unnamed.ResultCallback;
import unnamed.ResumeState;
import unnamed.SavedStateHandleFactory;
import unnamed.SharedUtils;

public abstract class MainActivityResumeHelper extends HelperBase {

    public static final void onResume(MainActivity activity) {
        MainActivity.callOnResume(activity);
        ResumeState state = (ResumeState) MainActivity.callGetValueForResume(activity.stateHolder);
        state.resumed = true;
        PendingRequest request = state.pending;
        if (request != null) {
            // Counts the resumes since the request was stored.
            request.attempts++;
            // A pending request is completed from its second resume on
            if (request.attempts >= 2) {
                // Cleared before delivery, so a later resume cannot deliver the same request
                // twice.
                state.pending = null;
                ResultCallback target = request.callback;
                String tag = request.key;

                // Success means checkStatus returned 0 for the request's key.
                boolean success = SavedStateHandleFactory.checkStatus(state.owner, tag) == 0;
                MainActivity.callDeliverResult(target, success);
            }
        }

        MainActivity.callUpdateState(state);

        Context context = MainActivity.callGetApplicationContext(activity);
        MainActivity.callGetClassOnContext(context);

        // Widgets are refreshed on every resume, whether or not a request completed.
        SharedUtils.updateAllWidgets(context);
    }
}
