/*
 * A base dialog fragment that fills the screen's width and sits at the bottom, with a see-through,
 * padding-free window. onCreate sets a no-title style, and onCreateView inflates the subclass's
 * binding and sets up the window. Then onViewCreated calls initViews. These lifecycle methods are
 * final, so subclasses hook in only through inflateBinding and initViews.
 */
package app.ui.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.viewbinding.SlidingTabBinding

abstract class BaseDialogFragment<T : ViewBinding?> : DialogFragment() {

    var binding: T? = null

    abstract fun initViews()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        binding = (inflateBinding(inflater) as T)
        val window: Window? = dialog?.window
        // A transparent background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)
        // The fragment must be shown as a dialog: with no dialog the window is null and this
        // throws.
        val attributes = window!!.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The changed width and height take effect only once the attributes are set back on the
        // window.
        window.setAttributes(attributes)
        return binding!!.root
    }

    abstract fun inflateBinding(inflater: LayoutInflater): T

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
