package channels

/**
 * kotlinx.coroutines' channel: values sent are received once each, in order.
 */
typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>

/**
 * A rendezvous channel: each send waits until a receiver takes the value.
 */
fun <E> Channel(): Channel<E> = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.RENDEZVOUS)
