/*
 * Handles callbacks for more than one kind of owner, casting owner to the type each callback
 * needs. A file pick result goes back to a WebActivity's pending filePathCallback, and a click
 * opens WebActivity with a PrivacyDialogFragment's first link. A callback throws
 * ClassCastException if owner is of another type.
 */
package app.episode

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.grouped.adapter.GroupedAdapter
import app.ui.ClickHandler
import com.zenvezo.fox.ui.web.WebActivity
import span.TextColorSpan
import splash.PrivacyDialogFragment

class WebListener(
    val owner: Any
) :
    GroupedAdapter.ItemClickListener,
    TextColorSpan.Listener,
    ActivityResultCallback<Uri?>,
    ClickHandler.Listener {

    override fun onActivityResult(result: Uri?) {
        val owner = owner as WebActivity
        // A null Uri (the pick was cancelled) answers null, so the page can ask again.
        if (result != null) {
            owner.filePathCallback?.onReceiveValue(arrayOf(result))
        } else {
            owner.filePathCallback?.onReceiveValue(null)
        }
        // Clearing the callback means each pick is answered only once.
        owner.filePathCallback = null
    }

    override fun onClick(v: View) {
        val owner = owner as PrivacyDialogFragment
        val intent = Intent(v.context, WebActivity::class.java)
        // The url and isNav extras tell WebActivity what to load.
        intent.putExtra("url", owner.firstLinkUrl)
        intent.putExtra("isNav", "1")
        owner.startActivity(intent)
    }
}
