package internals

import kotlinx.coroutines.channels.BufferOverflow
import flow.state.CancellableFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/**
 * Collects [flow] in [context] through a buffer of [capacity] with [onBufferOverflow], as
 * kotlinx.coroutines' buffer and flowOn do.
 */
class ChannelFlowOperatorImpl<T>(
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : CancellableFlow<T>, Flow<T> by flow.withChannel(context, capacity, onBufferOverflow)

/**
 * The capacity that asks for no buffer of a flow's own (kotlinx.coroutines' OPTIONAL_CHANNEL).
 */
const val OPTIONAL_CHANNEL = -3

/**
 * The flow with a channel buffer and context. OPTIONAL_CHANNEL means no buffer of its own unless
 * an overflow policy asks for one, then the default buffer size.
 */
fun <T> Flow<T>.withChannel(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
    val buffered = when {
        capacity != OPTIONAL_CHANNEL -> buffer(capacity, onBufferOverflow)
        onBufferOverflow != BufferOverflow.SUSPEND -> buffer(Channel.BUFFERED, onBufferOverflow)
        else -> this
    }
    return buffered.flowOn(context)
}
