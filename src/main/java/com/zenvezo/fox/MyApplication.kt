package com.zenvezo.fox

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.ui.base.App
import com.zenvezo.fox.media.MediaServiceImpl
import com.zenvezo.fox.room.AppDatabase
import main.AppIdleHandler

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
     * Builds the database and starts the drama SDK (which posts SdkStartedEvent when it is done).
     */
    fun initSdks() {
        AppDatabase.instance = Room.databaseBuilder(this, AppDatabase::class.java, "drama.db")
            .allowMainThreadQueries()
            .build()
        MediaServiceImpl.instance.init(this)
    }
}
