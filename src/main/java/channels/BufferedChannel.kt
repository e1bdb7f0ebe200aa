package channels

/**
 * A channel holding up to [capacity] elements before send suspends, on kotlinx.coroutines'
 * Channel.
 */
class BufferedChannel<E>(capacity: Int) : SendChannel<E> {
    private val channel = kotlinx.coroutines.channels.Channel<E>(capacity)

    override suspend fun send(element: E) = channel.send(element)

    /** The ChannelResult of trySend: success, failure when full, or closed. */
    override fun offer(element: E): Any? = channel.trySend(element)

    override val isClosedForSend: Boolean get() = channel.isClosedForSend

    override fun invokeOnClose(handler: (cause: Throwable?) -> Unit) = channel.invokeOnClose(handler)

    override fun close(cause: Throwable?): Boolean = channel.close(cause)
}
