package concurrent

/**
 * A suspended coroutine waiting to be resumed: kotlinx.coroutines' CancellableContinuation.
 */
typealias WaitingContinuation = kotlinx.coroutines.CancellableContinuation<*>
