package coroutine.restricted

import c.a_2
import i9.i_2
import q9.p_2

class SuspendBlockImpl(
    completion: z9.a_2,
    context: i_2,
    private val block: p_2,
    private val receiver: z9.a_2
) : k9.c_2(completion, context) {
    private var label = 0

    /**
     * Label 0 runs block, label 1 returns the resumed result, and any later resume throws.
     */
    public override fun n(result: Any?): Any? =
        when (label) {
            0 -> {
                // Label moves before block runs.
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
