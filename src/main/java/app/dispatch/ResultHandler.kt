package app.dispatch

import android.graphics.drawable.Drawable

/**
 * Receives the drawable of a finished request: the result on success, the error drawable (if
 * any) on failure.
 */
interface ResultHandler {
    fun onSuccess(result: Drawable)

    fun onError(result: Drawable?)
}
