package app.home.menu

/**
 * Holds the flag the event consumers fall back to when their flag index is not 0.
 */
object MenuState {
    const val defaultFlag = 0
}
