package media.load

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Builds a shared flow as a call with default arguments does: each set bit of [defaults] leaves
 * one argument at its default (1: replay 0, 2: no extra buffer, 4: suspend on overflow).
 */
object MediaLoader {
    fun preload(replay: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            replay = if (defaults and 1 != 0) 0 else replay,
            onBufferOverflow = if (defaults and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow
        )
}
