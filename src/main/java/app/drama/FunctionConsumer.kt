/*
 * Subscribes to bus events and hands each one unchanged to the supplied action, whatever value
 * flagIndex holds.
 */
package app.drama

import eventbus.BusEvent
import eventbus.EventSubscriber
import app.home.menu.MenuState
import app.drama.TheaterFragment.Companion.LIST_START

class FunctionConsumer(
    private val flagIndex: Int,
    private val action: (BusEvent) -> Unit
) : EventSubscriber {
    override fun onEvent(event: BusEvent) {
        when (flagIndex) {
            0 -> LIST_START
            else -> MenuState.defaultFlag
        }.let { action(event) }
    }
}
