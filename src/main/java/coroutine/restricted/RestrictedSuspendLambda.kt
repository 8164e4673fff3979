/*
 * Runs a two-argument suspend block on a given receiver as a restricted continuation whose context
 * is always EmptyCoroutineContext. The label field makes invokeSuspend a one-shot state machine.
 * The first call starts the block, a resume after the block suspends delivers its result, and any
 * further call fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutine.restricted

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.throwOnFailure

class RestrictedSuspendLambda(
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>,
    private val receiver: Continuation<Any?>,
) : RestrictedContinuationImpl(completion) {
    init {
        // completion.context must be the very EmptyCoroutineContext instance, the same value context returns.
        require(completion.context === EmptyCoroutineContext) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    private var label = 0

    /**
     * Whatever the block returns goes straight back to the caller, so a suspended marker makes it
     * wait; the later resume re-enters here with label 1.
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
