/*
 * Sends a DispatchResult to its ResultHandler. dispatch passes a SuccessResult's value to
 * onSuccess and a FailureResult's value() to onError, and does nothing for any other result type.
 */
package app.dispatch

import app.image.request.DispatchResult
import app.image.request.FailureResult
import app.image.request.SuccessResult

class ResultDispatcher(
    val handler: ResultHandler,
    val result: DispatchResult,
) {
    fun dispatch() {
        // The local copy gives the type checks below one fixed value to smart-cast.
        val result = result
        if (result is SuccessResult) {
            handler.onSuccess(result.value)
        } else if (result is FailureResult) {
            handler.onError(result.value())
        }
    }

    class DefaultFactory : DispatcherFactory {
        override fun create(handler: ResultHandler, result: DispatchResult): ResultDispatcher {
            return ResultDispatcher(handler, result)
        }

        /**
         * All DefaultFactory instances compare equal, and hashCode uses the class hash so equal
         * factories hash alike.
         */
        override fun equals(other: Any?) = other is DefaultFactory
        override fun hashCode() = DefaultFactory::class.java.hashCode()
    }
}
