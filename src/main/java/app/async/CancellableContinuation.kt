/*
 * Declares a cancellable continuation that is also a concurrent waiter.
 */
package app.async

import concurrent.Waiter
import kotlin.coroutines.CoroutineContext

interface CancellableContinuation<in R> : Continuation2<R>,Waiter {
    override val context: CoroutineContext?
}
