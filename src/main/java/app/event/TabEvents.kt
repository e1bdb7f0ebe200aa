package app.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Bus for tab events: post hands an event to every current collector of events.
 */
object TabEvents {
    // The buffer lets post return at once while a collector is still busy.
    private val flow = MutableSharedFlow<TabEvent>(extraBufferCapacity = 16)

    val events: SharedFlow<TabEvent> = flow.asSharedFlow()

    fun post(event: TabEvent) {
        flow.tryEmit(event)
    }
}
