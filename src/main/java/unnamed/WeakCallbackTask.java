/*
 * Queued task holding its callback only weakly; on execution it calls onTaskRun if the callback
 * has not been collected, and otherwise does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackTask extends QueuedTask {
    public final WeakReference callbackRef;

    public WeakCallbackTask(int i, WorkerBundle workerBundle, TaskCallback callback) {
        super(i, workerBundle);
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public final void onExecute() {
        TaskCallback callback = (TaskCallback) this.callbackRef.get();
        if (callback != null) {
            callback.onTaskRun();
        }
    }

}
