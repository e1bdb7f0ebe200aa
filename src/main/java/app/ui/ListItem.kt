package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A list row that can be switched on and off; the state shows as the selected state.
 */
class ListItem(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    fun toggle() {
        isSelected = !isSelected
    }
}
