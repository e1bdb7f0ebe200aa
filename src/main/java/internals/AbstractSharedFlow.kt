package internals

/**
 * Keeps one slot per active collector in an array that grows by doubling. The array and the
 * slots change only under the lock on this object, which subclasses share for their own state.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null
        private set

    private var collectors = 0

    // Where the search for a free slot starts, so slots are reused round the array.
    private var nextIndex = 0

    protected abstract fun newSlot(): S

    protected abstract fun newSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    protected fun allocateSlot(): S = synchronized(this) {
        val current = slots
        val array = when {
            current == null -> newSlotArray().also { slots = it }
            collectors >= current.size -> current.copyOf(2 * current.size).also { slots = it }
            else -> current
        }
        var index = nextIndex
        var slot: S
        while (true) {
            slot = array[index] ?: newSlot().also { array[index] = it }
            index++
            if (index >= array.size) index = 0
            if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break
        }
        nextIndex = index
        collectors++
        slot
    }

    @Suppress("UNCHECKED_CAST")
    protected fun freeSlot(slot: S) {
        synchronized(this) {
            collectors--
            if (collectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
    }
}
