/*
 * Routes each emitted value by kind: it records PurchaseUpdate values in a PurchaseResult,
 * captures one value and stops the flow, or unwraps DataStore Message states for a downstream
 * collector. The file-level suppression is what allows the internal AbortFlowException to be
 * referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.flow

import app.datastore.Closed
import app.datastore.Data
import app.datastore.Failed
import app.datastore.Message
import app.datastore.Unset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Коллектор флоу с тремя режимами: 0 — сохраняет значение в [PurchaseResult], 1 — запоминает первое значение
 * и прерывает флоу, иначе — разбирает состояние DataStore и передаёт данные в целевой коллектор.
 */
class FlowCollectorAdapter(val kind: Int, val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (target as PurchaseResult).latestUpdate.set(value as PurchaseUpdate)
            }
            1 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing with this collector as owner stops the upstream after the first
                // element, which stays in the ObjectRef.
                throw AbortFlowException(this)
            }
            else -> {
                // A value that is not a Message fails this cast; Failed and Closed rethrow their
                // stored exception to the collecting caller.
                when (val state = value as Message) {
                    is Data -> (target as FlowCollector<Any?>).emit(state.value)
                    is Failed -> throw state.exception
                    is Closed -> throw state.cause
                    is Unset -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
        }
    }
}
