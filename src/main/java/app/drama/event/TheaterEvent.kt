package app.drama.event

import event.DramaEvent

/**
 * The episode picker's name for [DramaEvent]: a page selection is a [DramaEvent.EpisodeSelected].
 */
object TheaterEvent {
    @Suppress("FunctionName")
    fun PageSelected(page: Int, index: Int): DramaEvent.EpisodeSelected = DramaEvent.EpisodeSelected(page, index)
}
