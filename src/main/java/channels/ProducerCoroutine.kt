/*
 * Ties a coroutine's completion to a buffered channel: finishing normally closes it without a
 * cause, and cancellation closes it with the cause.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

class ProducerCoroutine<E>(
        parentContext: CoroutineContext,
        channel: BufferedChannel<E>
) : ChannelCoroutine<E>(parentContext, channel), ProducerScope<E> {
    override fun onCompleted(value: Unit) {
        _channel.close(null)
    }

    override fun onCancelled(handled: Boolean, cause: Throwable) {
        val processed = _channel.close(cause)
        // The cause is reported here only if close returned false and the cancellation was not
        // otherwise handled.
        if (!processed && !handled) handleCoroutineException(context, cause)
    }

    override val isActive: Boolean get() = super.isActive
}
