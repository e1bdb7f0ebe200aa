/*
 * Declares a resumable continuation with an optional coroutine context.
 */
package app.async

import kotlin.coroutines.CoroutineContext

interface Continuation2<in R> {

    val context: CoroutineContext?

    fun tryResume(waiter: Any?, obj: Any?): Boolean
}
