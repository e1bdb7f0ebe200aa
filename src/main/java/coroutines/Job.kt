package coroutines

/**
 * kotlinx.coroutines' Job; as an expression it is the key of the job in a coroutine context.
 */
typealias Job = kotlinx.coroutines.Job
