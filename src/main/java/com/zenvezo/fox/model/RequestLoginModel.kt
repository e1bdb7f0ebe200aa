/*
 * Gathers login request fields, prefilled with the bundle name, device ID and the phone's brand,
 * product and model, leaving the rest for callers.
 */
package com.zenvezo.fox.model

import android.os.Build
import androidx.annotation.Keep
import config.AppConfig

@Keep
class RequestLoginModel{
    var bundleName = "fox"
    var code: String? = null
    /**
     * Read from AppConfig when each instance is constructed, not later.
     */
    var deviceId: String? = AppConfig.appDeviceId
    var loginType = 1
    var mobileBrand = Build.BRAND
    var mobileDevice = Build.PRODUCT
    var mobileModel = Build.MODEL
    var mobileType:String?=null
    var msgType = 1
    var phone:String? = null
    var platform = "1"
    var seqNo:String? = null
    var state = 3
    var token:String? = null
    var verifyId:String? = null
}
