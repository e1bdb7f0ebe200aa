/*
 * Builds a small dialog entirely in code: a vertical, centred layout with a progress spinner above
 * one text view. setTitle writes into that text view, because the window's own title bar is turned
 * off.
 */
package widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A spinner with a message below it. The title set through setTitle is shown as the message.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * Declared before the init block, so it already exists when init adds it to the layout.
     */
    private val messageView = TextView(context)

    init {
        // Must run before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This is 16 dp in pixels, for example 32 px at density 2.0.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView)
        }
        setContentView(content)
    }

    override fun setTitle(title: CharSequence?) {
        messageView.text = title
    }
}
