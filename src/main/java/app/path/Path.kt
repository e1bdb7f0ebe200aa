package app.path

import app.io.Path
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

val SLASH = "/".encodeUtf8()
val BACKSLASH = "\\".encodeUtf8()
val ANY_SLASH = "/\\".encodeUtf8()
val DOT = ".".encodeUtf8()
val DOT_DOT = "..".encodeUtf8()

/**
 * Return the number of bytes in the root of this path, or -1 if it has none.
 *
 * `/b/c` has a root of 1 byte, `C:\b` has a root of 3 bytes.
 */
internal fun Path.rootLength(): Int {
    // An empty path has no root.
    if (bytes.size == 0) return -1
    if (bytes[0] == '/'.toByte()) {
        return 1
    }
    if (bytes[0] == '\\'.toByte()) {
        // A lone leading backslash, or one not followed by a second backslash, is a 1-byte root,
        // as in `\a`.
        if (bytes.size <= 2 || bytes[1] != '\\'.toByte()) {
            return 1
        }
        // A UNC path: the root runs up to the next backslash.
        val index = bytes.indexOf(BACKSLASH, fromIndex = 2)
        // For `\\host\a` the next backslash is at 6, so the root is 6 bytes. With no later
        // backslash the whole path is the root.
        return if (index == -1) bytes.size else index
    }
    // A drive root needs the backslash: `C:\a` has 3 root bytes, while `C:a` has no root.
    if (bytes.size > 2 && bytes[1] == ':'.toByte() && bytes[2] == '\\'.toByte()) {
        val c = bytes[0].toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return 3
        }
    }
    return -1
}

internal fun Path.resolve(
    child: Path,
    normalize: Boolean,
): Path {
    // An absolute child or one with a volume letter replaces this path entirely.
    if (child.rootLength() != -1 || child.volumeLetter != null) return child

    // Prefer this path's separator, then the child's, then the platform default.
    val separator = findSeparator(this) ?: findSeparator(child) ?: separatorFromString(Path.DIRECTORY_SEPARATOR)

    val buffer = Buffer()
    buffer.write(bytes)
    // Skip the separator for an empty base, so resolving `a` against `` gives `a`, not `/a`.
    if (buffer.size > 0) buffer.write(separator)
    buffer.write(child.bytes)

    return buffer.normalize(normalize)
}

/**
 * Slash is checked first, so a path holding both kinds reports slash.
 */
internal fun findSeparator(path: Path): ByteString? = when {
    path.bytes.indexOf(SLASH) != -1 -> SLASH
    path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
}

/**
 * Get a canonical representation of this path. It eliminates "." segments and duplicate path separators,
 * and ".." segments directly after the root.
 *
 *
 * Unlike [File.getCanonicalPath], this function does not access the file system.
 *
 * @param normalize true to drop a ".." segment together with the segment before it.
 */
internal fun Buffer.normalize(normalize: Boolean): Path {
    val result = Buffer()
    var leadingSlashCount = 0

    // Consume the leading slashes; the first one decides the separator.
    var separator: ByteString? = null
    run {
        // Every leading separator is consumed, so `//a` counts 2. The first byte alone picks the
        // separator.
        while (this.rangeEquals(0L, SLASH) || this.rangeEquals(0L, BACKSLASH)) {
            val b = this.readByte()
            separator = separator ?: separatorFromByte(b)
            leadingSlashCount++
        }
    }

    var hasTrailingSlash: Boolean
    var pendingSegments: MutableList<ByteString>

    // Two or more leading backslashes keep exactly two (`\\name`). Repeated leading forward
    // slashes collapse to one.
    val hasLeadingSlashAndSlashDotDot = leadingSlashCount >= 2 && separator == BACKSLASH
    if (hasLeadingSlashAndSlashDotDot) {
        // Special case "\\name"
        separator!!
        result.write(separator!!) // Add first slash
        result.write(separator!!)  // Add second slash
    } else if (leadingSlashCount > 0) {
        // The path had one or more leading slashes.
        separator!!
        result.write(separator!!)
    } else {
        // Find the first separator.
        val index = this.indexOfElement(
            ANY_SLASH,
        )
        if (separator == null) {
            separator = if (index == -1L) {
                separatorFromString(Path.DIRECTORY_SEPARATOR)
            } else {
                separatorFromByte(this[index])
            }
        }
        // `C:\a` copies `C:\` (3 bytes) and `C:a` copies `C:` (2 bytes). Either write consumes
        // those bytes from this buffer.
        if (separator == BACKSLASH && size >= 2 && this[1L] == ':'.toByte()) {
            val c = this[0L].toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                if (index == 2L) {
                    result.write(this, 3) // Copy the drive letter, colon and slash.
                } else {
                    result.write(this, 2) // Copy the drive letter and colon.
                }
            }
        }
    }

    // True whenever any root was written, including a bare `C:`. It makes a `..` right after the
    // root get dropped.
    hasTrailingSlash = result.size > 0
    pendingSegments = mutableListOf()

    while (true) {
        if (this.exhausted()) {
            break
        }

        // Either separator ends a segment. Doubled separators produce empty segments, which are
        // skipped below.
        val index = this.indexOfElement(ANY_SLASH)
        val segment = if (index == -1L) {
            this.readByteString()
        } else {
            val element = this.readByteString(index)
            this.readByte()
            element
        }

        when (segment) {
            DOT_DOT -> {
                // With normalize, `a/b/../c` becomes `a/c`. A `..` after another `..` or at the
                // start of a relative path is kept, as in `../a`.
                if (hasTrailingSlash && pendingSegments.isEmpty()) {
                    // ".." directly after the root is dropped.
                } else if (normalize && (hasTrailingSlash || pendingSegments.isNotEmpty() && pendingSegments.last() != DOT_DOT)) {
                    // In `\\server\..` the single pending segment is the server name, so it is
                    // never removed.
                    if (!hasLeadingSlashAndSlashDotDot || pendingSegments.size != 1) {
                        pendingSegments.removeLast()
                    }
                } else {
                    pendingSegments.add(segment)
                }
            }

            DOT, ByteString.EMPTY -> {}
            else -> {
                pendingSegments.add(segment)
            }
        }
    }

    val segmentCount = pendingSegments.size
    for (i in 0 until segmentCount) {
        if (i > 0) {
            result.write(separator!!)
        }
        result.write(pendingSegments[i])
    }
    // A path that reduces to nothing, such as `a/..` with normalize, becomes `.`.
    if (result.size == 0L) {
        result.write(DOT)
    }

    return Path(result.readByteString())
}

/**
 * Throws for any byte other than `/` or `\`.
 */
internal fun separatorFromByte(b: Byte): ByteString {
    return when (b) {
        '/'.toByte() -> SLASH
        '\\'.toByte() -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $b")
    }
}

/**
 * Only the exact strings `/` and `\` are accepted. Anything else throws.
 */
internal fun separatorFromString(s: String): ByteString {
    if (s == "/") return SLASH
    if (s == "\\") return BACKSLASH
    throw IllegalArgumentException("not a directory separator: $s")
}
