package app.util

import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Stream helpers for the drama callbacks.
 */
object StreamUtils {
    /**
     * Collects the stream's elements, in encounter order, into a list.
     */
    fun <T> toList(stream: Stream<T>): List<T> = stream.collect(Collectors.toList())
}
