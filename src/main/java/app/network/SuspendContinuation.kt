/*
 * Holds the state of a suspended RequestHelper.request call; on resume it stores the result, flags
 * label and re-enters request.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import request.RequestHelper

// Continuation state for RequestHelper.request
internal class SuspendContinuation<T>(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var value: Any? = null
    var resultRef: Ref.ObjectRef<T>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Or-ing Int.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label = this.label or Int.MIN_VALUE
        // Every argument but this continuation is null, so request can take its state only from
        // this object.
        return RequestHelper.request(null, null, null, this)
    }
}
