/*
 * Runs the block once and emits its single response to the collector, such as ResponseCollector,
 * which splits success from error.
 */
package app.network

import com.zenvezo.fox.common.response.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SafeCallFlow(
    private val collector: FlowCollector<Any?>,
    private val block: suspend () -> NetworkResponse<Any?>
) {

    suspend fun collect() {
        val response = SafeCallBlock(block).invoke()
        collector.emit(response)
    }
}
