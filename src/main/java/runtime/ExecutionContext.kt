package runtime

/**
 * The context a coroutine runs in: kotlin's CoroutineContext.
 */
typealias ExecutionContext = kotlin.coroutines.CoroutineContext
