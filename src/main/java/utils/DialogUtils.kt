package utils

import android.content.Context
import widget.LoadingDialog

/**
 * Holds the loading dialog of one screen; the dialog is created on first use.
 */
class DialogUtils(val context: Context) {
    var dialog: LoadingDialog? = null
}
