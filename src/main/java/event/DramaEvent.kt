package event

/**
 * Events sent to the drama detail screen.
 */
sealed class DramaEvent {
    /**
     * An episode picked in the episode picker: page is the 1-based page of 15 episodes, index the
     * 0-based position on that page.
     */
    data class EpisodeSelected(val page: Int, val index: Int) : DramaEvent()
}
