package app.coroutine

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a suspending job is launched from.
 */
typealias LaunchScope = CoroutineScope
