package core.dispatch;

import android.os.Handler;
import android.os.Looper;

import z6.MainHandlerCallback;

public final class MainThreadDispatcher {
    public final Object lock;
    public static MainThreadDispatcher instance;

    public MainThreadDispatcher() {
        lock = new Object();
        // Handler bound to the main looper; its messages go to MainHandlerCallback
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
    }

    /**
     * Uses the caller's lock and, unlike the no-argument constructor, creates no main-looper
     * Handler.
     */
    public MainThreadDispatcher(Object lock) {
        this.lock = lock;
    }
}
