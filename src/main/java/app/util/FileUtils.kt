package app.util

import android.util.Log

/**
 * Debug logger shared by the app; subclasses (cache helpers) reuse its logging.
 */
open class FileUtils {
    companion object {
        private const val TAG = "FileUtils"

        fun log(msg: String) {
            Log.d(TAG, msg)
        }
    }
}
