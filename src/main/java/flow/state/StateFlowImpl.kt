@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flow.state

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import common.NULL
import kotlinx.coroutines.Job
import internals.AbstractSharedFlow
import internals.ChannelFlowOperatorImpl
import internals.FusibleFlow
import internals.OPTIONAL_CHANNEL
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Backing state is never Kotlin null: null values are stored as NULL and unboxed on read, so a
 * null T is still a real value.
 */
class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {

    @Volatile // 更新有原子性，获取有可见性
    private var _state = initialState // T | NULL
    /**
     * Even while no updater is notifying slots, odd while one is. Only the updater that moves it
     * from even to odd notifies the slots.
     */
    var generation = 0

    override var value: T
        get() = NULL.unbox(_state) // 获取值，处理NULL转换为null
        set(value) { updateState(null, value ?: NULL) } // 设置值，处理null转换为NULL

    override fun compareAndSet(expect: T, update: T): Boolean {  // CAS，处理null转换为NULL
        // Null is boxed to NULL so a null expected value is still compared. A Kotlin null
        // expectedState means "no comparison" to updateState.
        return updateState(expect ?: NULL, update ?: NULL)
    }

    /**
     * Always succeeds and never suspends, because only the latest value is kept.
     */
    override fun tryEmit(value: T): Boolean {  // 尝试设置值，直接返回true
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {  // 发送值
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        // 同步块，确保原子性
        synchronized(this) {
            val oldState = _state // atomic read
            // 如果当前值与期望值不匹配，返回false
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // 如果当前值与新值相同，直接返回true
            if (oldState == newState) return true // Don't do anything if value is the same
            // 更新状态值
            _state = newState
            // 如果generation是奇数（已有更新在进行），加2并返回true
            curSequence = generation
            // Odd means another updater is already notifying. Adding 2 keeps it odd and tells that
            // updater to loop again, so this call returns without notifying anyone. Example: 5
            // becomes 7, the running updater sees 7 instead of 5 and notifies again.
            if (curSequence and 1 != 0) { // update already in progress
                generation = curSequence + 2
                return true
            }
            // 递增generation
            generation = ++curSequence // now update is in progress
            // Slots are read under the lock together with the generation, so collectors added
            // later are picked up on the next loop.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value to all slots.

           Protocol:
           - Exclusive ownership with CAS update
           - Other (concurrent) updaters attempt CAS when they observe our update, but they bail out w/o waiting
           - We retry CAS until succeeded in case other updates arrive, but when we are done we check if another update
             arrived while we were busy.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach {
                it?.makePending() // 通知每个slot进入待处理状态
            }
            // check if another update has arrived while we were firing this one
            var check: Int // 声明check变量
            // 同步块，确保原子性
            synchronized(this) {
                // 获取当前的generation
                check = generation
                // 如果当前的generation和curSequence相等
                if (check == curSequence) {
                    // 递增generation
                    generation = curSequence + 1 // we've fired them all successfully, final state
                    // Nothing arrived during notification, so the value goes back to even.
                    // Example: 5 becomes 6.
                    return true
                }
                // 获取当前的插槽
                curSlots = slots
                // 更新curSequence
                curSequence = check // continue to chase updates
            }
        }
    }

    override fun newSlot(): StateFlowSlot = StateFlowSlot()

    override fun newSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    // 满足条件时直接返回自身，否则包装为ChannelFlowOperatorImpl
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): CancellableFlow<T> {
        // Returns this only for capacity 0, 1 or -2 with DROP_OLDEST, or capacity 0 or -3 with
        // SUSPEND. Any other pair gets wrapped.
        return if ((capacity !in 0..1 && capacity != Channel.BUFFERED || onBufferOverflow != BufferOverflow.DROP_OLDEST) &&
            (capacity != 0 && capacity != OPTIONAL_CHANNEL || onBufferOverflow != BufferOverflow.SUSPEND)
        ) {
            ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
        } else {
            this
        }
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot() as StateFlowSlot
        try {
            if (collector is SubscribedFlowCollector) collector.onSubscription()
            val collectorJob = coroutineContext[Job]
            // This loop depends on the fact that slot will get notified on its signal
            var oldState: Any? = null // Don't send the same value twice
            while (true) {
                val newState = _state // atomically read current value
                // Cancellation is checked on every pass, so a cancelled collector stops even when
                // takePending keeps returning true.
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // oldState is null only before the first emit, since _state never holds Kotlin
                // null. Values equal by equals() are emitted once.
                if (oldState == null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }
                // A pending flag set before this call is consumed here without suspending. The
                // next pass then reads the latest _state.
                if (!slot.takePending()) { // try fast-path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // Runs on cancellation and on collector exceptions too. collect never returns
            // normally.
            freeSlot(slot)
        }
    }
}
