/*
 * Shows the launch screen, has the view model load the startup configuration, and picks the next
 * step from the response: open the main screen, show the privacy agreement, or clear login data
 * and load again. initViews starts loadSplash in the view model's scope and collects eventFlow
 * tied to this activity's lifecycle. Configuration from a successful response is saved to KvStore
 * and AppConfig before the agreement check, so it is kept even if the user then disagrees.
 * navigateToMain is the single exit: it starts MainActivity and finishes this activity.
 */
package com.zenvezo.fox.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import analytics.Analytics
import analytics.AnalyticsEvent
import app.ui.base.BaseActivity
import com.zenvezo.fox.MainActivity
import config.AppConfig
import app.viewbinding.RootOnlyBinding
import app.theater.ui.PromptDialogFragment
import flow.collectWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import splash.PermissionRequester
import splash.PrivacyDialogFragment
import splash.SplashViewModel
import splash.loadSplash
import storage.KvStore

/**
 * 启动页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ViewBinding>() {

    companion object {
        private const val defaultTransition = 0
    }

    /**
     * Every delayed exit waits 3000 ms; the permission result and agreement dialog paths do not
     * use it.
     */
    private val splashDelayMillis = 3000L // 闪屏显示时间
    //隐私弹窗
    private val privacyDialog = PrivacyDialogFragment()
    //权限申请弹窗
    private val launchDialog = PromptDialogFragment()

    /**
     * Scoped to this activity, so the loadSplash call and the eventFlow collection below share one
     * instance.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun getViewBinding(): ViewBinding {
        return RootOnlyBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the callback navigates whatever permissions were granted.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onMultiplePermissionsResult(it)
            navigateToMain()
        }

    override fun initSplashScreen() {
        installSplashScreen()
    }

    override fun initViews() {

        setStatusBarColor(ContextCompat.getColor(this, com.zenvezo.fox.R.color.white))

        //加载开屏
        viewModel.viewModelScope.launch {
            loadSplash(viewModel)
        }

        // 收集事件
        viewModel.eventFlow.collectWithLifecycle(this) { response ->
            if (response != null) {
                // On code 0 with null data nothing runs, so the screen stays with no navigation.
                if (response.code == 0) {
                    response.data?.let {
                        // 保存初始化配置
                        KvStore.put(it.laShow, "laShow")
                        KvStore.put(it.laChecked, "laChecked")
                        KvStore.put(it.timeout, "timeout")
                        KvStore.put(it.retry, "retry")
                        KvStore.put(it.dlOn, "dlOn")
                        // Each entry is put in front with a trailing comma, so home ["a","b"]
                        // gives "a," then "b,a,", and dropping the last character stores "b,a".
                        var str = ""
                        for(s in it.home) {
                            str = "$s,$str"
                        }
                        val host = str.substring(0, str.length - 1)
                        KvStore.put(host, "host_home")
                        // Reads indexes 0 and 1, so jump needs at least two entries; the dialog
                        // links below use the same two.
                        AppConfig.firstJumpDesc = it.jump[0].desc
                        AppConfig.firstJumpUrl = it.jump[0].url
                        AppConfig.secondJumpDesc = it.jump[1].desc
                        AppConfig.secondJumpUrl = it.jump[1].url
                        //用户是否已同意
                        val privacyAgreed = KvStore.getBoolean("is_privacy_dialog")
                        // Skips the dialog only when the stored wordV is exactly 1; onAgree stores
                        // the server's wordV, so any other stored value falls back to the
                        // is_privacy_dialog flag.
                        if(1 == KvStore.store().decodeInt("wordV", 0)) {
                            //用户已同意协议
                            delay(splashDelayMillis) // 延时 3s
                            navigateToMain()
                        } else {
                            if(privacyAgreed) {
                                //之前同意过协议，直接显示主界面
                                delay(splashDelayMillis) // 延时 3s
                                navigateToMain()
                            } else {
                                //显示用户协议
                                privacyDialog.apply {
                                    // wordUp is preferred when it is non-empty; otherwise word is
                                    // shown.
                                    fullText = if(it.wordUp.isNullOrEmpty()) {
                                        it.word
                                    } else {
                                        it.wordUp
                                    }
                                    firstLinkText = it.jump[0].desc
                                    firstLinkUrl = it.jump[0].url
                                    secondLinkText = it.jump[1].desc
                                    secondLinkUrl = it.jump[1].url
                                    // Disagreeing closes the activity without starting
                                    // MainActivity.
                                    onDisagree = {
                                        Analytics.track(AnalyticsEvent.AGREEMENT_DISAGREE)
                                        privacyDialog.dismissAllowingStateLoss()
                                        finish()
                                    }
                                    // Agreeing saves wordV and shows the permission prompt with a
                                    // PermissionRequester as its dismiss listener, but does not
                                    // call navigateToMain here.
                                    onAgree = {
                                        Analytics.track(AnalyticsEvent.AGREEMENT_AGREE)
                                        KvStore.put(it.wordV, "wordV")
                                        privacyDialog.dismissAllowingStateLoss()
                                        launchDialog.dismissListener = PermissionRequester(this@SplashActivity)
                                        launchDialog.show(supportFragmentManager, "launchDialog")
                                    }
                                }
                                // The same dialog instance is reused across emissions, for example
                                // after a 1001 reload, so an already-added one is dismissed before
                                // showing it again.
                                if (!privacyDialog.isAdded) {
                                    // Fragment 没有被添加，正常显示
                                    privacyDialog.show(supportFragmentManager, "show")
                                } else {
                                    // Fragment 已被添加，先关闭再显示
                                    privacyDialog.dismiss()
                                    privacyDialog.show(supportFragmentManager, "show")
                                }
                            }
                        }
                    }
                } else if (response.code == 1001 || response.code == 1002 || response.code == 1003) {
                    //登录失效，清除登录信息后重新加载
                    KvStore.store().removeValueForKey("token")
                    KvStore.store().removeValueForKey("is_login")
                    viewModel.viewModelScope.launch {
                        loadSplash(viewModel)
                    }
                } else {
                    // Other codes, and null responses below, still lead to the main screen after
                    // the delay, so a failed load does not stop startup.
                    delay(splashDelayMillis) // 延时 3s
                    navigateToMain()
                }
            } else {
                delay(splashDelayMillis) // 延时 3s
                navigateToMain()
            }
        }

        //上报 app 启动事件
        Analytics.track(AnalyticsEvent.APP_LAUNCH)
    }

    /**
     * 跳转
     */
    fun navigateToMain() {
        // Both values of is_login start MainActivity, so login state does not change where the
        // user lands.
        val islogin = KvStore.getBoolean("is_login")
        if (islogin) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            if(!islogin) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        // Finishing takes the splash off the back stack, and passing 0 for both animations turns
        // off the transition.
        finish()
        // 禁用过渡动画
        overridePendingTransition(defaultTransition, defaultTransition)
    }

}
