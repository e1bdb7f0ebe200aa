/*
 * Keeps one volatile state that a waiter moves through with compare-and-set retry loops on a
 * shared field updater, so threads can change it without locks. The state starts at null and, as
 * waiters are added, becomes a list that grows by copy; cancel replaces any state except COMPLETED
 * with CANCELLED. tryResume registers through addWaiter and is true only when a waiter was added;
 * invoke, the cancel callback, routes to cancel.
 */
package app.async

import concurrent.CancelCallback
import markers.SelectStates
import queue.Segment
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
class CancellableContinuationImpl<R> : CancelCallback(), CancellableContinuation<R> {

    override val context: CoroutineContext?
        get() = null


    /**
     * Holds null, a marker from SelectStates, or a list of waiters; it is written only through
     * stateUpdater.
     */
    @Volatile
    private var state: Any? = null

    companion object {
        /**
         * The updater names the field "state" by string, so renaming the field breaks it when the
         * class is loaded.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CancellableContinuationImpl::class.java,
            Any::class.java,
            "state"
        ) as AtomicReferenceFieldUpdater<CancellableContinuationImpl<*>, Any?>
    }


    override fun onCancelled(t: Segment<*>, i: Int) {

    }

    /**
     * addWaiter returns 1 when it added the waiter, 2 when cancelled, and 3 when completed.
     */
    override fun tryResume(waiter: Any?, obj: Any?)=addWaiter(waiter) == 1

    override fun cancel(e: Throwable?) {
        while (true) {
            val suspendState = stateUpdater.get(this)
            if (suspendState === SelectStates.COMPLETED) return
            val cancelState = SelectStates.CANCELLED
            // The compare-and-set fails if another thread changed the state after the read, and
            // the loop then reads it again.
            if (stateUpdater.compareAndSet(this, suspendState, cancelState)) return
        }
    }



    fun addWaiter(waiter: Any?): Int {
        while (true) {
            when (val state = stateUpdater.get(this)) {
                is CancellableContinuationImpl<*>.Cancelled -> return 3
                SelectStates.COMPLETED -> return 3
                SelectStates.CANCELLED -> return 2
                null, SelectStates.REGISTERING -> {
                    // The first waiter turns the initial null or REGISTERING into a one-element list.
                    if (stateUpdater.compareAndSet(this, state, listOf(waiter))) return 1
                }
                is List<*> -> {
                    // Builds a new list, for example [a] plus b gives [a, b], and leaves the old
                    // one unchanged, so a failed swap retries from the current state.
                    val waiters = state + waiter
                    if (stateUpdater.compareAndSet(this, state, waiters)) return 1
                }
                is kotlinx.coroutines.CancellableContinuation<*> -> continue
                else -> throw IllegalStateException("Unexpected state: $state")
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    inner class Cancelled
}
