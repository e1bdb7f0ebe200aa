package core

import androidx.lifecycle.LifecycleOwner
import app.flow.collectOn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** The app's lifecycle collector (app.flow.FlowCollector) under the name the hot list uses. */
object FlowCollector {
    fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
        flow.collectOn(owner, block)
}
