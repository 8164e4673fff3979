package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

/** A continuation paired with the interceptor of its context; it resumes the continuation. */
class DelegatingContinuation(
    @JvmField val interceptor: ContinuationInterceptor,
    @JvmField val continuation: Continuation<Any?>
) : Continuation<Any?> by continuation
