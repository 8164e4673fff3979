package app.coroutines;

import app.work.FutureCallback;

/** A value that completes later and runs a callback then. */
public interface Deferred {
    void invokeOnCompletion(FutureCallback callback);
}
