package concurrent

/**
 * A handler run with the cause when a wait is cancelled; usable wherever a (Throwable?) -> Unit
 * handler is taken.
 */
abstract class CancelCallback : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)
}
