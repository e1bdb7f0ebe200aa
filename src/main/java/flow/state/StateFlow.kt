package flow.state

import common.NULL
import marker.Marker

// slot marker: nothing pending
val NONE = Marker(2, "NONE")

// slot marker: a new value is pending
val PENDING = Marker(2, "PENDING")


/**
 * 创建一个状态流，必须有初始值，如果要可空类型，请附上初始值 StateFlow -> MutableStateFlow(null)
 * 值支持CAS
 */
public fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = StateFlowImpl(value ?: NULL)


/**
 * function may run several times under contention, so it should have no side effects. CAS compares
 * with equals.
 */
public inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
    while (true) {
        val prevValue = value
        val nextValue = function(prevValue)
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}
