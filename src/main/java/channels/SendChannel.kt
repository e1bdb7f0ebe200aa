/*
 * Declares the sending side of a channel: suspending and non-suspending sends, closing, and close
 * callbacks.
 */
package channels

public interface SendChannel<in E> {

    public suspend fun send(element: E)

    public fun offer(element: E): Any?

    public val isClosedForSend: Boolean

    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)

    public fun close(cause: Throwable?): Boolean
}
