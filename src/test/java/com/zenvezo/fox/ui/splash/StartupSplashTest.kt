/*
 * Robolectric tests of the app start. They cover the idle-time start of the SDK and the database,
 * the privacy dialog on a first start with its agreement link and agree and disagree buttons, and
 * the permission prompt. They also cover skipping the dialog once it has been agreed, an expired
 * login, a server that is down, and the loading dialog. HTTP is served either by BackendServer
 * with the stub data file or by MockWebServer with queued bodies. app.base.url points at whichever
 * one a test uses, and tearDown stops both and clears the property.
 */
package com.zenvezo.fox.ui.splash

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import analytics.AnalyticsEvent
import backend.BackendServer
import com.umeng.analytics.MobclickAgent
import com.zenvezo.fox.MainActivity
import com.zenvezo.fox.R
import com.zenvezo.fox.room.AppDatabase
import com.zenvezo.fox.ui.web.WebActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sdk.SdkStartedEvent
import splash.PrivacyDialogFragment
import storage.KvStore
import widget.LoadingDialog
import eventbus.BusEvent
import eventbus.EventBus
import java.io.File
import java.net.InetAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartupSplashTest {

    /**
     * Set only by useBackend, so it stays null in the tests that use the mock server.
     */
    private var backend: BackendServer? = null
    private val server = MockWebServer()

    @After
    fun tearDown() {
        backend?.stop()
        server.shutdown()
        System.clearProperty("app.base.url")
    }

    private fun useBackend() {
        // The data path is relative, so it resolves against the test's working directory.
        val b = BackendServer.start(0, File("stubs/data/backend.json"))
        backend = b
        System.setProperty("app.base.url", "http://127.0.0.1:${b.port()}/")
    }

    /**
     * The bodies are queued before start and served in order, one per request.
     */
    private fun useMockServer(vararg bodies: String) {
        bodies.forEach { server.enqueue(MockResponse().setBody(it)) }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // url("/") gives the base address with a trailing slash.
        System.setProperty("app.base.url", server.url("/").toString())
    }

    /** Runs the main looper (100 ms of its clock a step) until [find] gives a value. */
    private fun <T> waitFor(find: () -> T?): T {
        // Tries up to 200 times, with 20 ms of real sleep and 100 ms of looper time each. If find
        // never gives a value, it throws an AssertionError.
        repeat(200) {
            find()?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Collects the text of the leaf TextViews only, in child order. Leaves of any other kind add
     * nothing.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) {
        (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    } else {
        listOfNotNull((v as? TextView)?.text?.toString())
    }

    /**
     * Takes the next intent started from the application, or null if none is waiting.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Returns the privacy dialog under the tag "show" only while it is showing, so waitFor keeps
     * polling until it appears.
     */
    private fun privacyDialog(activity: SplashActivity) =
        (activity.supportFragmentManager.findFragmentByTag("show") as PrivacyDialogFragment?)
            ?.dialog?.takeIf { it.isShowing }

    private fun startSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun startUpStartsSdkBuildsDatabaseAndPostsEvent() {
        // The instance is cleared first, so the later assertNotNull proves that this start built
        // the database.
        AppDatabase.instance = null
        val events = mutableListOf<BusEvent>()
        val subscriber: (BusEvent) -> Unit = { events.add(it) }
        // The subscriber is registered before the post, so the event cannot be sent before anyone
        // listens.
        EventBus.getInstance().register(subscriber)
        // Any message lets the main queue go idle after it, which runs the app's idle handler.
        Handler(Looper.getMainLooper()).post { }
        val event = waitFor { events.filterIsInstance<SdkStartedEvent>().firstOrNull() }
        EventBus.getInstance().unregister(subscriber)
        assertTrue(event.isSuccess)
        assertNotNull(AppDatabase.instance)
    }

    @Test
    fun firstStartShowsPrivacyThenAgreeAndConfirmReachMain() {
        useBackend()
        val activity = startSplash()
        val privacy = waitFor { privacyDialog(activity) }
        // The links sit on their own words, after the text's "\n" is dropped, and open the web page.
        val text = privacy.findViewById<TextView>(R.id.tvPrivacy_content)
        val spanned = text.text as Spanned
        // single() fails unless exactly one clickable span covers that exact text.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single {
            spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == "《用户协议》"
        }
        link.onClick(text)
        val web = nextStarted()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1:8080/agreement.html", web.getStringExtra("url"))

        // The count is taken before the tap, so only the events logged by this tap are compared.
        val before = MobclickAgent.events().size
        privacy.findViewById<TextView>(R.id.tvPrivacy_confirm).performClick()
        assertEquals(listOf(AnalyticsEvent.AGREEMENT_AGREE.type), MobclickAgent.events().drop(before).map { it.id })
        val prompt = waitFor {
            // The permission prompt is the fragment tagged "launchDialog". Its view appearing
            // means agreeing has moved the app on.
            activity.supportFragmentManager.findFragmentByTag("launchDialog")?.view
        }
        // Agreeing stores 1 under wordV. The later-start test sets this same value to skip the
        // dialog.
        assertEquals(1, KvStore.get("wordV", 0))
        // Granted before the confirm tap, so the permission is already held when the prompt moves
        // on.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        prompt.findViewById<TextView>(R.id.prompt_confirm).performClick()
        assertEquals(MainActivity::class.java.name, waitFor { nextStarted() }.component!!.className)
        // The splash finishes itself after starting MainActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeIsRecordedAndClosesTheApp() {
        useBackend()
        val activity = startSplash()
        val privacy = waitFor { privacyDialog(activity) }
        val before = MobclickAgent.events().size
        privacy.findViewById<TextView>(R.id.tvPrivacy_cancel).performClick()
        assertEquals(listOf(AnalyticsEvent.AGREEMENT_DISAGREE.type), MobclickAgent.events().drop(before).map { it.id })
        assertTrue(activity.isFinishing)
        // Disagreeing starts no other activity.
        assertNull(nextStarted())
    }

    @Test
    fun laterStartSkipsPrivacyDialog() {
        useBackend()
        // The value comes first and the key second.
        KvStore.put(1, "wordV")
        val activity = startSplash()
        assertEquals(MainActivity::class.java.name, waitFor { nextStarted() }.component!!.className)
        assertNull(activity.supportFragmentManager.findFragmentByTag("show"))
    }

    @Test
    fun expiredLoginClearsItAndLoadsAgain() {
        // The first answer's errCode 1001 is what this test treats as an expired login. The second
        // answer is the load after that, which still fails but must not stop the app from reaching
        // MainActivity.
        useMockServer("""{"errCode":1001,"errMsg":"login expired"}""", """{"errCode":2,"errMsg":"busy"}""")
        KvStore.put("70", "token")
        KvStore.put(true, "is_login")
        startSplash()
        assertEquals(MainActivity::class.java.name, waitFor { nextStarted() }.component!!.className)
        assertEquals(2, server.requestCount)
        // The first request is the init call.
        assertEquals("/app/init", server.takeRequest().path)
        // -1 is the default passed in, so getting it back means no value is left under token.
        assertEquals(-1, KvStore.get("token", -1))
        assertFalse(KvStore.getBoolean("is_login"))
    }

    @Test
    fun serverDownStillReachesMain() {
        // The server is started only to get a free local URL and is then shut down, so requests go
        // to a port with nothing listening.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("app.base.url", server.url("/").toString())
        server.shutdown()
        startSplash()
        assertEquals(MainActivity::class.java.name, waitFor { nextStarted() }.component!!.className)
    }

    @Test
    fun loadingDialogShowsAndHides() {
        useBackend()
        val activity = startSplash()
        // showLoading and dismissLoading are called directly on the activity, and the dialog is
        // taken from Robolectric's record of the latest dialog.
        activity.showLoading()
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        // The loading message is expected among the dialog's texts.
        assertTrue("加载中..." in texts(dialog.window!!.decorView))
        activity.dismissLoading()
        assertFalse(dialog.isShowing)
    }
}
