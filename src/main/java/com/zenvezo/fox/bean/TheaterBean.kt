package com.zenvezo.fox.bean

/**
 * One episode cell of the episode picker. idx is the episode number; isPlaying marks the current
 * episode.
 */
data class TheaterBean(
    val idx: Int,
    val hasPlayed: Boolean = false,
    val isPlaying: Boolean = false,
    val isLock: Boolean = false,
) {
    val number: Int get() = idx
    val isCurrentLook: Boolean get() = isPlaying
}
