package app.drama.event

import event.DramaEvent
import event.EventFlowRegistry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Sends picker events into the flow that the detail screen collects (EventFlowRegistry). The flow
 * has no buffer, so the event is emitted from a coroutine that waits for the collector. With no
 * collector registered the event is dropped, as a shared flow drops it without subscribers.
 */
object TheaterEventBus {
    private val scope = MainScope()

    fun post(event: DramaEvent) {
        val flow = EventFlowRegistry.flows[event::class.java.simpleName] ?: return
        scope.launch { flow.emit(event) }
    }
}
