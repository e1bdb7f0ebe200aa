/*
 * Declares a source that hands out a channel iterator and can be cancelled.
 */
package channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator

public interface ChannelIterable<out E> {
    fun iterator(): ChannelIterator<E>
    fun cancel(cause: CancellationException?)
}
