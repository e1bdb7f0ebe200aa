package concurrent

import queue.Segment

/**
 * Something waiting in a cell of a segment queue, told when that cell is cancelled.
 */
interface Waiter {
    /** The cell [index] of [segment] that held this waiter was cancelled. */
    fun onCancelled(segment: Segment<*>, index: Int)

    /** Stops the wait; [e] is the cause, null for a plain cancel. */
    fun cancel(e: Throwable?)
}
