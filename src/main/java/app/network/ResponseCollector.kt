/*
 * Sorts each emitted response: code 0 puts its data in the shared reference, and any other code
 * goes to the error callback.
 */
package app.network

import com.zenvezo.fox.common.response.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ResponseCollector<T>(
    private val onResult: ((Int?, String?) -> Unit)?,
    private val resultRef: Ref.ObjectRef<T>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value gives a null code, so it reaches onResult with a null code and message.
        val response = value as NetworkResponse<*>?
        if (response?.code == 0) {
            resultRef.element = response.data as T
        } else {
            onResult?.invoke(response?.code, response?.msg)
        }
    }
}
