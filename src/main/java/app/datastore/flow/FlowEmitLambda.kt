package app.datastore.flow

import kotlinx.coroutines.CoroutineScope

/** Собирает обновления [PurchaseResult] и сохраняет каждое из них в нём же. */
class FlowEmitLambda(val dataStore: PurchaseResult) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while updates keeps emitting, storing each value through kind 0.
        dataStore.updates.collect(FlowCollectorAdapter(0, dataStore))
    }
}
