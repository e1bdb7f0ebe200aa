package app.ui.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must come first: App.instance is lateinit and throws if read earlier.
        instance = this
        // utilcode's own start-up provider is not merged into this app's manifest, so it is
        // initialised here, before Utils.getApp() is read.
        Utils.init(this)
        MMKV.initialize(this, Utils.getApp().filesDir?.absolutePath?: "")
    }

    companion object {
        lateinit var instance: App
    }
}
