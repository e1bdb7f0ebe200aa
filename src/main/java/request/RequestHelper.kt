package request

import app.network.ErrorHandler
import app.network.FalseNotifier
import app.network.ResponseCollector
import app.network.SafeCallFlow
import app.network.SuspendContinuation
import app.network.TrueNotifier
import com.zenvezo.fox.common.response.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Runs one backend call for the app's view models.
 */
object RequestHelper {

    /**
     * Calls [block] once. [onLoading] hears true before the call and false after it, whatever
     * the outcome. Code 0 gives the response's data; another code goes to [onError] with the
     * code and message; a throw goes to [onError] with -1 and the exception's message. Returns
     * null unless the code is 0.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> request(
        block: suspend () -> NetworkResponse<T>,
        onError: ((Int, String?) -> Unit)?,
        onLoading: ((Boolean) -> Unit)?
    ): T? = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        request(block as suspend () -> NetworkResponse<Any?>, onError, onLoading, cont)
    } as T?

    /**
     * The body of [request], run step by step on a SuspendContinuation. A first call (any other
     * continuation) starts the call and returns COROUTINE_SUSPENDED or the data; the
     * SuspendContinuation calls back in with null arguments once the call has finished, and the
     * data it kept is returned to the caller.
     */
    @JvmName("resume")
    @Suppress("UNCHECKED_CAST")
    internal fun request(
        block: (suspend () -> NetworkResponse<Any?>)?,
        onError: ((Int, String?) -> Unit)?,
        onLoading: ((Boolean) -> Unit)?,
        continuation: Continuation<Any?>
    ): Any? {
        val resumed = continuation is SuspendContinuation<*> && continuation.label and Int.MIN_VALUE != 0
        val cont = if (resumed) {
            continuation as SuspendContinuation<Any?>
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            SuspendContinuation<Any?>(continuation)
        }
        if (cont.label == 0) {
            val resultRef = Ref.ObjectRef<Any?>()
            cont.resultRef = resultRef
            // A response without code 0 reports its code; a missing response reports -1 like a throw.
            val collector = ResponseCollector<Any?>({ code, msg -> onError?.invoke(code ?: -1, msg) }, resultRef)
            val calls = flow<Any?> { SafeCallFlow(this, block!!).collect() }
                .onStart { TrueNotifier(onLoading).execute() }
                .catch { ErrorHandler(onError).handle(it) }
                .onCompletion { FalseNotifier(onLoading).execute() }
            cont.label = 1
            val step: suspend () -> Any? = { calls.collect(collector) }
            val outcome = step.startCoroutineUninterceptedOrReturn(cont)
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            (cont.result as Result<*>).getOrThrow()
        }
        return cont.resultRef!!.element
    }
}
