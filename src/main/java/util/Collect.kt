package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects this flow while [owner] is started; the block gets the owner and each value. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, block: suspend (LifecycleOwner, T) -> Unit): Job =
    app.flow.FlowCollector.collectInLifecycle(this, owner, Lifecycle.State.STARTED) { block(owner, it) }
