/*
 * Tracks a one-shot cancellation and forwards it to an optional listener and CancellationSignal.
 * cancel() flips the flags under the lock but calls out only after releasing it, then clears
 * inProgress and wakes waiters. setListener waits for such a call to finish, and a listener set
 * after cancellation is invoked at once.
 */
package app.support;

import android.os.CancellationSignal;

public final class CancellationState {
    public boolean cancelled;
    public boolean inProgress;
    public CancellationSignal.OnCancelListener listener;
    public CancellationSignal signal;

    public final void cancel() {
        CancellationSignal.OnCancelListener listener;
        CancellationSignal signal;
        synchronized (this) {
            // Repeat calls return here, so cancel notifies the listener and signal at most once.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.inProgress = true;
            listener = this.listener;
            signal = this.signal;
        }
        try {
            if (listener != null) {
                listener.onCancel();
            }
            if (signal != null) {
                signal.cancel();
            }
        } finally {
            synchronized (this) {
                this.inProgress = false;
                notifyAll();
            }
        }
    }

    public final void setListener(CancellationSignal.OnCancelListener listener) {
        boolean isCanceled;
        synchronized (this) {
            // Wait until a running cancel() has finished notifying.
            while (this.inProgress) {
                try {
                    // Interrupts are swallowed and the wait repeats until inProgress clears.
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            isCanceled = this.cancelled;
        }
        if (isCanceled && listener != null) {
            listener.onCancel();
        }
    }
}
