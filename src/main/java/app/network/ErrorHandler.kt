/*
 * Prints a failure's stack trace, then reports it to the optional callback as code -1 with its
 * message.
 */
package app.network

internal class ErrorHandler(
    private val callback: ((Int, String?) -> Unit)?
) {

    suspend fun handle(throwable: Throwable) {
        throwable.printStackTrace()
        callback?.invoke(-1, throwable.message)
    }
}
