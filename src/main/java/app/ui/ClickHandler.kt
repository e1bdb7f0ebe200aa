/*
 * Routes one shared click listener by kind: 0 toggles a list item, 1 shows or hides a password
 * field's text, 2 dismisses a prompt dialog and runs its listener, 3 requests dramas, and any
 * other value goes back. target is cast to the type kind expects, so a mismatch throws
 * ClassCastException.
 */
package app.ui

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.theater.ui.PromptDialogFragment
import com.zenvezo.fox.ui.theater.HotMoreActivity
import com.zenvezo.fox.ui.web.WebActivity

// Shared click listener; kind selects which target type and action to use
class ClickHandler(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ListItem).toggle()

            1 -> {
                val field = target as PasswordField
                // Without a text view the click is ignored.
                val editText = field.textView ?: return
                // The caret is read before the transformation is swapped, because swapping can
                // move it; it is then restored, and a negative value means there is no selection.
                val selection = editText.selectionEnd
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    editText.transformationMethod = null
                } else {
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (selection >= 0) {
                    editText.setSelection(selection)
                }
                field.refresh()
            }

            2 -> {
                val dialog = target as PromptDialogFragment
                dialog.dismiss()
                dialog.dismissListener()
            }

            3 -> {
                val activity = target as HotMoreActivity
                activity.viewModel.requestDramas(20, 1)
            }

            else -> {
                val activity = target as WebActivity
                // The web history is walked back first, and the back press goes to the activity
                // dispatcher only when no page is left.
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack()
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * A marker type that click listeners (WebListener) implement; it declares no members.
     */
    interface Listener
}
