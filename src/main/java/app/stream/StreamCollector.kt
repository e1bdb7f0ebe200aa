package app.stream

import app.util.StreamUtils
import java.util.stream.Stream

/**
 * The same collection as [StreamUtils.toList], under the name the liked-drama list uses.
 */
object StreamCollector {
    fun <T> collect(stream: Stream<T>): List<T> = StreamUtils.toList(stream)
}
