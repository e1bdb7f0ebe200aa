package com.zenvezo.fox.helper

import android.app.Application
import app.util.FileUtils
import com.bytedance.sdk.dp.DPSdk
import sdk.SdkStartedEvent
import z6.EventBus

/**
 * Starts the drama SDK and tells the app when it has started: the outcome is kept for
 * isDPStarted and posted on the event bus as an SdkStartedEvent.
 */
object MediaInitHelper {

    @Volatile
    private var started = false

    fun init(application: Application) {
        DPSdk.start(application, object : DPSdk.StartListener {
            override fun onStartComplete(success: Boolean, message: String?) {
                FileUtils.log("DPSdk start complete, success = $success, message = $message")
                started = success
                EventBus.getInstance().post(SdkStartedEvent(success))
            }
        })
    }

    fun isDPStarted(): Boolean = started
}
