package util

import androidx.lifecycle.LifecycleOwner
import app.flow.collectOn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects this flow while [owner] is started; the block gets the owner and each value. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, block: suspend (LifecycleOwner, T) -> Unit): Job =
    collectOn(owner) { block(owner, it) }
