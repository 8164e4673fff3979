/*
 * Runnable that either refreshes the host activity's options menu or runs its deferred work,
 * depending on its kind. It ignores two known lifecycle failures.
 */
package unnamed;

public final class FragmentHostTask implements Runnable {
    public final int kind;
    public final HostActivity host;

    public FragmentHostTask(HostActivity activity, int i) {
        this.kind = i;
        this.host = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        HostActivity activity = this.host;
        // Kind 0 only rebuilds the menu, and any other kind runs the deferred work.
        switch (i) {
            case 0:
                activity.invalidateOptionsMenu();
                return;
            default:
                try {
                    HostActivity.runDeferred(activity);
                    return;
                } catch (IllegalStateException e) {
                    // The exception is swallowed only when its message matches the
                    // after-state-saved error exactly. Any other IllegalStateException or
                    // NullPointerException is rethrown.
                    if (LogUtil.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (LogUtil.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
        }
    }
}
