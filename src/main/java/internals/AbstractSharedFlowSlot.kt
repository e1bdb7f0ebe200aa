package internals

/**
 * A collector's place in an AbstractSharedFlow; both calls run under the flow's lock.
 */
abstract class AbstractSharedFlowSlot<F> {
    /** Takes this slot for a new collector; false when it is already taken. */
    abstract fun allocateLocked(flow: F): Boolean

    /** Gives the slot back when its collector stops. */
    abstract fun freeLocked(flow: F)
}
