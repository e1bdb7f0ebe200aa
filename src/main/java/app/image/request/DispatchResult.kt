package app.image.request

import android.graphics.drawable.Drawable

/**
 * The outcome of an image request.
 */
sealed class DispatchResult

/** The request loaded [value]. */
class SuccessResult(val value: Drawable) : DispatchResult()

/** The request failed; value() is the error drawable to show, if any. */
class FailureResult(private val drawable: Drawable?) : DispatchResult() {
    fun value(): Drawable? = drawable
}
