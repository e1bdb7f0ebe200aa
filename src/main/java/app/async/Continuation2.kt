package app.async

import runtime.ExecutionContext

/**
 * R is contravariant, so a Continuation2<Any> accepts any R.
 */
interface Continuation2<in R> {

    val context: ExecutionContext?

    fun tryResume(waiter: Any?, obj: Any?): Boolean
}
