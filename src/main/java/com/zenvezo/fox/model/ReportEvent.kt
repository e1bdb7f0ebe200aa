/*
 * Carries package, device and event info; only packageInfo affects equality.
 */
package com.zenvezo.fox.model

import androidx.annotation.Keep

@Keep
data class ReportEvent(
    val packageInfo: PackageInfo = PackageInfo()
){
    var deviceInfo: DeviceInfo? = null
    var eventInfo: EventInfo? = null
}
