package app.files

import app.util.FileUtils
import java.io.File

class CacheDirectories : FileUtils() {

    companion object {

        /*
         * Returns the "image_cache" directory resolved against this directory.
         */
        @JvmStatic
        fun File.imageCacheDirectory(): File = resolve("image_cache")
    }

}
