package coroutine.restricted

import c.a_2
import i9.i_2
import i9.j
import q9.p_2

/**
 * Resumes in two steps: the first runs block with receiver, the second returns the result it is
 * given.
 */
class RestrictedSuspendLambda(
    private val block: p_2,
    completion: z9.a_2,
    private val receiver: z9.a_2,
) : k9.a_2(completion) {
    init {
        // completion.s must be the very instance j.q, the same value f() returns.
        require(completion.s === j.q) { "Coroutines with restricted suspension must have EmptyCoroutineContext" }
    }

    override fun f(): i_2 = j.q

    private var label = 0

    public override fun n(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                a_2.M(result)
                block.h(receiver, this)
            }

            1 -> {
                label = 2
                a_2.M(result)
                result
            }

            else -> error("This coroutine had already completed")
        }
}
