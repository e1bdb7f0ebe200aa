package com.zenvezo.fox.view

import event.DramaEvent

/**
 * Pages of the episode picker hold this many episodes (EpisodeTabsFragment).
 */
private const val EPISODES_PER_PAGE = 15

/**
 * Switches the detail widget to the picked episode and closes the picker. Page 2, position 1 is
 * episode 17.
 */
fun handleDramaEvent(event: DramaEvent, activity: DramaApiDetailActivity) {
    when (event) {
        is DramaEvent.EpisodeSelected -> {
            val episode = (event.page - 1) * EPISODES_PER_PAGE + event.index + 1
            activity.dpWidget?.setCurrentDramaIndex(episode)
            activity.bottomApiDialog.dismiss()
        }
    }
}
