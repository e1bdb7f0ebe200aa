/*
 * A base activity that sets a subclass's view binding as its content, keeps itself in
 * ActivityStack from onCreate until onDestroy, and offers helpers for the system bars and for a
 * loading dialog. onCreate runs the hooks in a fixed order: initSplashScreen, then binding and
 * content, then initViews and initData. The loading dialog is made on first use through a lazily
 * built DialogUtils and is then reused.
 */
package app.ui.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.util.FileUtils
import widget.LoadingDialog
import utils.ActivityStack
import utils.DialogUtils

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    private lateinit var _binding: T

    /**
     * Throws until onCreate has assigned _binding.
     */
    val binding: T get() = _binding
    private val dialogUtils by lazy { DialogUtils(this) }

    abstract fun getViewBinding(): T
    open fun initData() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding exists, so an override must not read binding.
        initSplashScreen()
        _binding = getViewBinding()
        setContentView(binding.root)
        // Added here and removed in onDestroy, so the stack holds only activities between these
        // two calls.
        ActivityStack.activities.add(this)
        initViews()
        initData()
    }


    open fun initViews() {
    }

    open fun initSplashScreen() {
    }
    open fun onMultiplePermissionsResult(results: Map<String, Boolean>?) {
       FileUtils.log("onMultiplePermissionsResult --------->$results")
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.activities.remove(this)
    }

    fun closeNavigationBar() {
        // Hides the navigation bar; a swipe brings it back only for a moment.
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightNavigationBars = true
            hide(WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
    fun setStatusBarColor(@ColorInt color: Int) {
        window.statusBarColor = color
    }
    fun setDarkStatusBar() {
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // OR then XOR clears the light-status-bar flag whatever its earlier value, so the status
        // bar icons turn light.
        systemUiVisibility = systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = systemUiVisibility
    }

    fun setLightStatusBar() {
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = systemUiVisibility
    }

    fun setNavigationBarColor(@ColorInt color: Int) {
        window.navigationBarColor = color
        // The divider colour is only set from API 28 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = color
        }
    }
    //显示加载
    fun showLoading() {
        showLoading("加载中...")
    }
    //显示加载
    fun showLoading(msg: String?) {
        // A dialog that is already showing is dismissed and shown again with the new title; a null
        // or empty message keeps the last title.
        val activity = dialogUtils.context
        if (dialogUtils.dialog == null) {
            dialogUtils.dialog = LoadingDialog(activity)
        }
        if (dialogUtils.dialog?.isShowing == true) {
            dialogUtils.dialog?.dismiss()
        }
        if (!TextUtils.isEmpty(msg)) {
            dialogUtils.dialog?.setTitle(msg as CharSequence)
        }
        // Showing is skipped while the activity is finishing; a context that is not an Activity
        // always gets the dialog.
        if (activity !is Activity || !(activity as Activity).isFinishing) {
            dialogUtils.dialog?.show()
        }
    }

    fun dismissLoading() {
        val activity = dialogUtils.context
        // Dismisses only when a dialog exists, is showing and the activity is not finishing.
        if (activity !is Activity || !(activity as Activity).isFinishing) {
            if (dialogUtils.dialog != null && dialogUtils.dialog!!.isShowing) {
                dialogUtils.dialog!!.dismiss()
            }
        }
    }
}
