package app.continuations

import kotlin.coroutines.Continuation

/** A suspend block that makes its own continuation for a receiver and a completion. */
interface InterceptedSuspendLambda {
    fun intercept(receiver: Continuation<Any?>, completion: Continuation<Any?>): Continuation<*>
}
