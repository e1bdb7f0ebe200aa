/*
 * Wraps a suspend block that returns a network response so it can be called like a function.
 */
package app.network

import com.zenvezo.fox.common.response.NetworkResponse

internal class SafeCallBlock(
    private val block: suspend () -> NetworkResponse<Any?>
) {

    suspend operator fun invoke(): NetworkResponse<Any?> {
        return block()
    }
}
