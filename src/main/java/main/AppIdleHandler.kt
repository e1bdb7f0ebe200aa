/*
 * Runs the application's SDK setup when a message queue goes idle.
 */
package main

import android.os.MessageQueue
import com.zenvezo.fox.MyApplication

class AppIdleHandler(val application: MyApplication) :
        MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        application.initSdks()
        // Returning false unregisters the handler, so setup runs once.
        return false
    }
}
