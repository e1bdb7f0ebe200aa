package com.zenvezo.fox

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.ui.base.App
import com.zenvezo.fox.media.MediaServiceImpl
import com.zenvezo.fox.room.AppDatabase
import config.AppConfig
import main.AppIdleHandler
import storage.KvStore
import java.util.UUID

/**
 * The application: App sets up storage; the SDKs and the database are set up once the main thread
 * first goes idle, so they do not hold up the first screen.
 */
class MyApplication : App() {

    companion object {
        lateinit var instance: MyApplication

        fun appContext(): Context = instance.applicationContext

        fun getContext(): Context = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Looper.myQueue().addIdleHandler(AppIdleHandler(this))
    }

    /**
     * Builds the database, starts the drama SDK (which posts SdkStartedEvent when it is done) and
     * sets the device id.
     */
    fun initSdks() {
        AppDatabase.instance = Room.databaseBuilder(this, AppDatabase::class.java, "drama.db")
            .allowMainThreadQueries()
            .build()
        MediaServiceImpl.instance.init(this)
        AppConfig.appDeviceId = deviceId()
    }

    /** A random id made on the first start and kept in the store from then on. */
    private fun deviceId(): String {
        val stored = KvStore.store().decodeString(DEVICE_ID_KEY)
        if (!stored.isNullOrEmpty()) {
            return stored
        }
        val id = UUID.randomUUID().toString()
        KvStore.put(id, DEVICE_ID_KEY)
        return id
    }
}

private const val DEVICE_ID_KEY = "device_id"
