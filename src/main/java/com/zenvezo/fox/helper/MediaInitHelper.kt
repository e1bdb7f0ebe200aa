package com.zenvezo.fox.helper

import android.app.Application
import app.util.FileUtils
import com.bytedance.sdk.dp.DPSdk
import sdk.SdkStartedEvent
import eventbus.EventBus

/**
 * Starts the drama SDK and tells the app when it has started: the outcome is posted on the event
 * bus as an SdkStartedEvent; isDPStarted reads the SDK's own started flag.
 */
object MediaInitHelper {

    fun init(application: Application) {
        DPSdk.start(application, object : DPSdk.StartListener {
            override fun onStartComplete(success: Boolean, message: String?) {
                FileUtils.log("DPSdk start complete, success = $success, message = $message")
                EventBus.getInstance().post(SdkStartedEvent(success))
            }
        })
    }

    fun isDPStarted(): Boolean = DPSdk.isStartSuccess()
}
