package app.continuations

import kotlin.coroutines.Continuation

/** A continuation that keeps its intercepted form once it is made. */
abstract class InterceptedContinuation : Continuation<Any?> {
    @JvmField
    var intercepted: Continuation<*>? = null
}
