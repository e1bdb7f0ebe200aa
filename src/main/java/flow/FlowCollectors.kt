package flow

import androidx.lifecycle.LifecycleOwner
import app.flow.collectOn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The app's lifecycle collector (app.flow.FlowCollector) under the name the favourites list uses. */
object FlowCollector {
    fun <T> collect(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
        flow.collectOn(owner, block)
}

/** Collects this flow while [owner] is started. */
fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    collectOn(owner, block)
