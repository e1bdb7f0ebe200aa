package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A clickable span drawn in the given colour without an underline. A tap goes to the listener, if
 * there is one.
 */
class TextColorSpan(private val listener: Listener?, @ColorInt private val color: Int) : ClickableSpan() {

    interface Listener {
        fun onClick(v: View)
    }

    constructor(onClick: () -> Unit, @ColorInt color: Int) : this(object : Listener {
        override fun onClick(v: View) = onClick()
    }, color)

    override fun onClick(widget: View) {
        listener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
