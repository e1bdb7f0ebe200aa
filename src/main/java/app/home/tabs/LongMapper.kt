/*
 * Adapts a Kotlin (T) -> Long function to java.util.function.Function; every kind value applies
 * the same mapper.
 */
package app.home.tabs

import java.util.function.Function

class LongMapper<T>(
    private val kind: Int,
    private val mapper: (T) -> Long
) : Function<T, Long> {
    override fun apply(value: T): Long {
        return when (kind) {
            0 -> mapper(value as T)
            1 -> mapper(value as T)
            2 -> mapper(value as T)
            3 -> mapper(value as T)
            else -> mapper(value as  T)
        }
    }
}
