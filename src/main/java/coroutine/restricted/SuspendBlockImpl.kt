/*
 * Runs a two-argument suspend block on a given receiver as a continuation that carries the context
 * passed in, rather than forcing an empty one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine.restricted

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.throwOnFailure

class SuspendBlockImpl(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {
    private var label = 0

    /**
     * Label 0 starts the block with this as its continuation. Label 1 is the resume after a
     * suspension, which rethrows a failure or returns the value. Any third call errors.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                block.invoke(receiver, this)
            }

            1 -> {
                label = 2
                result.throwOnFailure()
                result.getOrNull()
            }

            else -> error("This coroutine had already completed")
        }
}
