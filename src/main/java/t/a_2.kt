package t

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/**
 * Coil's ImageLoader under the short names the adapters call: [a] with a context gives the app's
 * shared loader, [a] with a request enqueues it.
 */
class a_2(private val loader: ImageLoader) {

    fun a(request: ImageRequest): Disposable = loader.enqueue(request)

    companion object {
        fun a(context: Context): a_2 = a_2(Coil.imageLoader(context))
    }
}
