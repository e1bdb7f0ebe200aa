package flow.state

import internals.AbstractSharedFlowSlot
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One collector's place in a StateFlowImpl. Its state is null (free), NONE (taken, nothing new),
 * PENDING (a new value waits) or the continuation of the collector suspended for the next value.
 */
class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl<*>>() {
    private val state = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: StateFlowImpl<*>): Boolean {
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    override fun freeLocked(flow: StateFlowImpl<*>) {
        state.set(null)
    }

    /**
     * Marks a new value: a waiting collector is resumed, otherwise the mark stays for takePending.
     */
    @Suppress("UNCHECKED_CAST")
    fun makePending() {
        while (true) {
            val current = state.get()
            when {
                current == null -> return // the slot was freed
                current === PENDING -> return // already marked
                current === NONE -> if (state.compareAndSet(current, PENDING)) return
                // A suspended collector: it reads the value itself once resumed.
                else -> if (state.compareAndSet(current, NONE)) {
                    (current as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    /**
     * Clears the mark and tells whether a new value was pending.
     */
    fun takePending(): Boolean = state.getAndSet(NONE) === PENDING

    /**
     * Suspends until makePending; returns at once if a value became pending meanwhile.
     */
    suspend fun awaitPending(): Unit = suspendCancellableCoroutine { cont ->
        if (!state.compareAndSet(NONE, cont)) cont.resume(Unit) // PENDING came first
    }
}
