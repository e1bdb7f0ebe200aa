/*
 * A waiter whose cancellation hook always throws NullPointerException when invoked.
 */
package channels

import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class RejectingHandler<E> : Waiter {
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        throw NullPointerException()
    }
}
