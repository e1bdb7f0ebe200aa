/*
 * Fetches splash data and sends it on the view model's channel, sending null if any step throws.
 */
package splash

import app.util.FileUtils

suspend fun SplashViewModel.loadSplashCoroutine() {
    try {
        val apiCall = networkState.apiService.value
        // Gives null without a request when no service is available, and that null is sent as
        // well.
        val response = apiCall?.getSplash()
        events.send(response)
    } catch (e: Throwable) {
        FileUtils.log("SplashViewModel = ${e.message}")
        events.send(null)
    }
}
