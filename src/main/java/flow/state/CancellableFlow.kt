package flow.state

import kotlinx.coroutines.flow.Flow

/**
 * A flow whose collect checks for cancellation itself, so no extra check need wrap it.
 */
interface CancellableFlow<out T> : Flow<T>
