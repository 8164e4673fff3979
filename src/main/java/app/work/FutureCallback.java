/*
 * Stores the builder, an integer kind and the Deferred in final fields, which only the constructor
 * sets; nothing else happens here.
 */
package app.work;

import app.coroutines.Deferred;
import app.futures.FutureBuilder;

/** Completes a builder's future when a Deferred completes. */
public final class FutureCallback {
    public final FutureBuilder builder;
    public final int kind;
    public final Deferred deferred;

    public FutureCallback(FutureBuilder builder, int kind, Deferred deferred) {
        this.builder = builder;
        this.kind = kind;
        this.deferred = deferred;
    }
}
