package app.ui.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must come first: App.instant is lateinit and throws if read earlier.
        instant = this
        MMKV.initialize(this, Utils.getApp().filesDir?.absolutePath?: "")
    }

    companion object {
        lateinit var instant: App
    }
}
