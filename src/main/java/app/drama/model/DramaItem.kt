/*
 * Read-only pair of a display title and an untyped value.
 */
package app.drama.model

interface DramaItem {
    val title: String

    val value: Any?
}
