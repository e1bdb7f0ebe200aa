package channels

/**
 * Iterates a channel's elements, suspending in hasNext until one arrives or the channel closes.
 */
typealias ChannelIterator<E> = kotlinx.coroutines.channels.ChannelIterator<E>
