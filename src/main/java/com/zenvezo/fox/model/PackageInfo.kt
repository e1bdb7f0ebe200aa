/*
 * Describes the app package; each field has a default used when omitted.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class PackageInfo(
    val bundleName: String = "fox",
    val appName: String = "优优乐租",
    val appVersionName: String = "1.0",
    val appVersionCode: Int = 1
)
