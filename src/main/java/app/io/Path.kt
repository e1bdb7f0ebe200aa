package app.io

import app.path.SLASH
import java.io.File
import okio.ByteString

/**
 * A file path held as its bytes, `/` or `\` separated, as okio's Path.
 */
class Path(val bytes: ByteString) {

    /**
     * The drive letter of a Windows path such as `C:` or `C:\a`; null when the path has a `/` or
     * does not start with a letter and a colon.
     */
    val volumeLetter: Char?
        get() {
            if (bytes.indexOf(SLASH) != -1) return null
            if (bytes.size < 2) return null
            if (bytes[1] != ':'.code.toByte()) return null
            val c = bytes[0].toInt().toChar()
            if (c !in 'a'..'z' && c !in 'A'..'Z') return null
            return c
        }

    companion object {
        /** The platform's separator, `/` or `\`. */
        val DIRECTORY_SEPARATOR: String = File.separator
    }
}
