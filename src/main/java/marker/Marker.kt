package marker

/**
 * A unique marker value, compared by identity; [kind] groups markers of one use.
 */
class Marker(val kind: Int, val name: String) {
    override fun toString() = "<$name>"
}
