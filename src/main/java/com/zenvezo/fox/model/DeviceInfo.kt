/*
 * Snapshot of the running Android device, where each field defaults to a constant or an
 * android.os.Build value when an instance is constructed.
 */
package com.zenvezo.fox.model

import android.os.Build
import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val platfrom: String = "1",
    val osVersion: String = "Android ${Build.VERSION.RELEASE}",
    val mobileBrand: String = Build.BRAND,
    val mobileDevice: String = Build.PRODUCT,
    val mobileModel: String = Build.MODEL,
)
