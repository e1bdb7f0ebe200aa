package config

/**
 * Process-wide settings filled at start-up: the device id (initSdks) and the two jump links of the
 * init config (SplashActivity).
 */
object AppConfig {
    var appDeviceId: String = ""

    var firstJumpDesc: String = ""
    var firstJumpUrl: String = ""
    var secondJumpDesc: String = ""
    var secondJumpUrl: String = ""
}
