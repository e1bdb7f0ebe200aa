package channels

/**
 * What a full buffer does with one more value: SUSPEND the sender, DROP_OLDEST or DROP_LATEST.
 */
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
