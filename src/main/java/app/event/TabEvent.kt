package app.event

/**
 * Events of the home tab strip.
 */
sealed class TabEvent {
    /**
     * A tab was tapped; position is its page index.
     */
    data class Selected(val position: Int) : TabEvent()
}
