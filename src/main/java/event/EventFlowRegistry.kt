package event

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * One shared flow per event type, keyed by the event class's simple name. The first subscriber
 * registers it; senders emit into it.
 */
object EventFlowRegistry {
    val flows: MutableMap<String, MutableSharedFlow<DramaEvent>> = ConcurrentHashMap()
}
