/*
 * Creates a ResultDispatcher for a handler and result; DEFAULT holds one shared
 * ResultDispatcher.DefaultFactory.
 */
package app.dispatch

import app.image.request.DispatchResult

/** A factory that constructs [ResultDispatcher]. */
fun interface DispatcherFactory {
    fun create(handler: ResultHandler, result: DispatchResult): ResultDispatcher

    companion object {
        val DEFAULT = ResultDispatcher.DefaultFactory()
    }
}
