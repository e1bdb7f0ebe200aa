package core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The app's lifecycle collector (app.flow.FlowCollector) under the name the hot list uses. */
object FlowCollector {
    fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
        app.flow.FlowCollector.collectInLifecycle(flow, owner, Lifecycle.State.STARTED, block)
}
