/*
 * Bundles device identity, defaulting to the app's device id and Android's Build brand, device and
 * model; mobileType stays empty unless passed.
 */
package com.zenvezo.fox.model

import android.os.Build
import androidx.annotation.Keep
import config.AppConfig

@Keep
data class AccountRecovery(
    val bundleName: String = "fox",
    val deviceId: String = AppConfig.appDeviceId,
    val mobileBrand: String = Build.BRAND,
    val mobileDevice: String = Build.DEVICE,
    val mobileModel: String = Build.MODEL,
    val mobileType: String = ""
)
