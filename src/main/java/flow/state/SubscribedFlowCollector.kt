package flow.state

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that runs [action] once its flow has registered it, before the first value.
 */
class SubscribedFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> by collector {

    suspend fun onSubscription() {
        collector.action()
        // Nested subscribers each get their turn, innermost last.
        if (collector is SubscribedFlowCollector) collector.onSubscription()
    }
}
