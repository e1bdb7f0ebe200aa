/*
 * A non-cancelable prompt dialog with a single confirm button. Tapping the button dismisses the
 * dialog and then calls dismissListener, which does nothing unless it is replaced.
 */
package app.theater.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.fragment.app.DialogFragment
import com.zenvezo.fox.R

class PromptDialogFragment: DialogFragment() {
    /**
     * The default is a no-op object, so the click handler can call the listener without a null
     * check.
     */
    var dismissListener: () -> Unit = NoOpCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ComponentDialog(requireContext(), R.style.PromptTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.diglog_prompt, container, false)
        val confirmButton = view.findViewById<TextView>(R.id.prompt_confirm)
        confirmButton.setOnClickListener {
            dismiss()
            dismissListener()
        }
        // Back presses and outside taps do not close the dialog, so the confirm button is how the
        // listener gets invoked.
        isCancelable = false
        return view
    }


    companion object {

        const val DEFAULT_STYLE = STYLE_NORMAL


    }

    private object NoOpCallback : () -> Unit {
        override fun invoke() = Unit
    }
}
