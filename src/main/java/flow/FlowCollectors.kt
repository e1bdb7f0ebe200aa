package flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The app's lifecycle collector (app.flow.FlowCollector) under the name the favourites list uses. */
object FlowCollector {
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
        app.flow.FlowCollector.collectInLifecycle(flow, owner, Lifecycle.State.STARTED, block)
}

/** Collects this flow while [owner] is started. */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    app.flow.FlowCollector.collectInLifecycle(this, owner, Lifecycle.State.STARTED, block)
