/*
 * Passes each bus event to the action by flagIndex: 1 and 2 go through DramaTabFragment's destroy
 * and view-created forwarders, any other value calls the action directly.
 */
package app.drama

import eventbus.BusEvent
import eventbus.EventSubscriber
import app.home.menu.MenuState
import app.drama.TheaterFragment.Companion.LIST_START
import com.zenvezo.fox.view.DramaTabFragment

class SwitchingConsumer(
    private val flagIndex: Int,
    private val action: (BusEvent) -> Unit
) : EventSubscriber {
    override fun onEvent(event: BusEvent) {
        when (flagIndex) {
            0 -> {
                LIST_START
                action(event)
            }
            1 -> DramaTabFragment.forwardDestroyEvent(action, event)
            2 -> DramaTabFragment.forwardViewCreatedEvent(action, event)
            else -> {
                MenuState.defaultFlag
                action(event)
            }
        }
    }
}
