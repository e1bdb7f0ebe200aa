package common

/**
 * Stands for a null value where Kotlin null already means "none", as in StateFlowImpl's state.
 */
object NULL {
    /** The value itself, or null when it is this marker. */
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T

    override fun toString() = "<NULL>"
}
