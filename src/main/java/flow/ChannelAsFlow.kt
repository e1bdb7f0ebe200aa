package flow

import kotlinx.coroutines.channels.BufferOverflow
import internals.withChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A flow of the elements received from [channel], each to one collector, in order. With
 * [consume] the flow may be collected once and cancels the channel when that collection ends;
 * without it, collectors take turns receiving and the channel stays open.
 */
class ChannelAsFlow<T>(
    channel: ReceiveChannel<T>,
    consume: Boolean,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : Flow<T> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
    .withChannel(context, capacity, onBufferOverflow)
