package flow.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow holding one current value that its collectors receive, the latest first; setting the
 * value notifies them. Null is an ordinary value.
 */
interface MutableStateFlow<T> : Flow<T>, FlowCollector<T> {
    var value: T

    /**
     * Sets [update] only if the current value equals [expect]; true when it holds afterwards.
     */
    fun compareAndSet(expect: T, update: T): Boolean

    /**
     * Sets the value without suspending; true when it was taken.
     */
    fun tryEmit(value: T): Boolean
}
