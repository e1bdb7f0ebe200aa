package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The app's lifecycle-aware flow collection: the flow is collected while the owner is at least in
 * [state], stopped below it and restarted when the owner comes back, and dropped when the owner is
 * destroyed.
 */
object FlowCollector {

    fun <T> collectInLifecycle(
        flow: Flow<T>,
        owner: LifecycleOwner,
        state: Lifecycle.State,
        block: suspend (T) -> Unit,
    ): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { block(it) }
        }
    }
}

/** Collects this flow while [owner] is started. */
fun <T> Flow<T>.collectOn(owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    FlowCollector.collectInLifecycle(this, owner, Lifecycle.State.STARTED, block)
