package c0

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.request.ImageRequest

/**
 * Coil's ImageRequest under the short names the adapters call; [a_2] is its builder.
 */
class f_2 {
    /**
     * [c] is the data to load, [D]/[E] the placeholder (resource or drawable), [F]/[G] the error
     * image; [b] sets the target view and [a] builds the request. A drawable wins over a resource,
     * as in coil's own builder.
     */
    class a_2(private val context: Context) {
        var c: Any? = null
        var D: Int = 0
        var E: Drawable? = null
        var F: Int = 0
        var G: Drawable? = null
        private var target: ImageView? = null

        fun b(imageView: ImageView) {
            target = imageView
        }

        fun a(): ImageRequest {
            val builder = ImageRequest.Builder(context).data(c)
            target?.let { builder.target(it) }
            E?.let { builder.placeholder(it) } ?: builder.placeholder(D)
            G?.let { builder.error(it) } ?: builder.error(F)
            return builder.build()
        }
    }
}
