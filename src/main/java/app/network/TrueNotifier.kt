/*
 * Reports true to the optional callback and does nothing when it is null.
 */
package app.network

internal class TrueNotifier(
    private val callback: ((Boolean) -> Unit)?
) {

    suspend fun execute() {
        callback?.invoke(true)
    }
}
