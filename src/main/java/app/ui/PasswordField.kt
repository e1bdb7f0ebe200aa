package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children

/**
 * A password box: its EditText child and a selected state that is on while the text shows in clear.
 */
class PasswordField(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var textView: EditText? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = children.filterIsInstance<EditText>().firstOrNull()
    }

    /**
     * Brings the selected state in line with the text's transformation.
     */
    fun refresh() {
        isSelected = textView?.transformationMethod == null
    }
}
