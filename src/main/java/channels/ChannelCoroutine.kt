@file:OptIn(InternalCoroutinesApi::class)

package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A coroutine that is also the send side of [_channel]; sends go to that channel, and a
 * subclass closes it when the coroutine ends.
 */
abstract class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    protected val _channel: BufferedChannel<E>
) : AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = true), SendChannel<E> by _channel {

    final override fun onCancelled(cause: Throwable, handled: Boolean) = onCancelled(handled, cause)

    /**
     * The coroutine failed or was cancelled with [cause]; [handled] tells whether a parent took
     * the exception.
     */
    protected abstract fun onCancelled(handled: Boolean, cause: Throwable)
}
