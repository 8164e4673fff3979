/*
 * Turns each activity lifecycle callback into a task posted to the TaskOwner, so the work runs
 * wherever that owner runs its tasks and not inside the callback. Created and save-state events
 * use ActivityRemoteTask, and the other five events use ActivityCallback with a numeric event
 * code. Saving state is the only callback that waits for a result: it blocks briefly for a Bundle
 * and merges it into the outgoing state.
 */
package app.data;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Forwards activity lifecycle callbacks to the owner as tasks. */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
  /**
   * Receives every task this listener creates, and each task is also given this listener.
   */
  public final TaskOwner dispatcher;

  public ActivityLifecycleListener(TaskOwner dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    TaskOwner taskOwner = dispatcher;
    ActivityRemoteTask activityRemoteTask = new ActivityRemoteTask(this, bundle, activity);
    taskOwner.post(activityRemoteTask);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    TaskOwner taskOwner = dispatcher;
    // Event codes passed to ActivityCallback: started 0, paused 1, resumed 2, stopped 3, destroyed
    // 4.
    ActivityCallback activityCallback = new ActivityCallback(this, activity, 4);
    taskOwner.post(activityCallback);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    TaskOwner taskOwner = dispatcher;
    ActivityCallback activityCallback = new ActivityCallback(this, activity, 1);
    taskOwner.post(activityCallback);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    TaskOwner taskOwner = dispatcher;
    ActivityCallback activityCallback = new ActivityCallback(this, activity, 2);
    taskOwner.post(activityCallback);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // The receiver is created here and handed to the task, so the posted task can fill it while
    // this thread waits on it below.
    BundleReceiver bundleReceiver = new BundleReceiver();
    ActivityRemoteTask activityRemoteTask = new ActivityRemoteTask(this, activity, bundleReceiver);
    dispatcher.post(activityRemoteTask);

    // Blocks this thread through awaitBundle with a limit of 50. A null result leaves outState
    // untouched, so no partial state is written.
    Bundle receivedBundle = bundleReceiver.awaitBundle(50L);
    if (receivedBundle != null) {
      outState.putAll(receivedBundle);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    TaskOwner taskOwner = dispatcher;
    ActivityCallback activityCallback = new ActivityCallback(this, activity, 0);
    taskOwner.post(activityCallback);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    TaskOwner taskOwner = dispatcher;
    ActivityCallback activityCallback = new ActivityCallback(this, activity, 3);
    taskOwner.post(activityCallback);
  }
}
