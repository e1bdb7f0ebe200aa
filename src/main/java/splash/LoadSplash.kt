package splash

/** Loads the init config into the view model's events (see loadSplashCoroutine). */
suspend fun loadSplash(viewModel: SplashViewModel) {
    viewModel.loadSplashCoroutine()
}
