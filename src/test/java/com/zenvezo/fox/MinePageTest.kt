/*
 * Robolectric tests of the mine tab's agreement list, loaded from BackendServer over HTTP.
 * openMine writes a data file with an init answer and an agreements answer, starts the server on a
 * free port and points app.base.url at it. It then opens MainActivity, taps the mine item and
 * polls until the given condition holds. One test expects two rows, and that a tap on a row opens
 * WebActivity with that row's url. The other expects a non-zero errCode to show its errMsg as a
 * toast and to leave the list empty.
 */
package com.zenvezo.fox

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drama.adapter.AgreementAdapter
import app.viewbinding.RecyclerListBinding
import backend.BackendServer
import com.zenvezo.fox.ui.mine.MineFragment
import com.zenvezo.fox.ui.web.WebActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("app.base.url")
    }

    /** Starts the backend serving [agreements], opens the mine tab and waits for [done]. */
    private fun openMine(agreements: String, done: (RecyclerView) -> Boolean): Pair<MainActivity, RecyclerView> {
        val data = File(tmp.root, "backend.json")
        // Each answer has errCode, errMsg and body. The init answer succeeds with an empty body,
        // so only the agreements answer varies between tests.
        data.writeText("""{"init":{"errCode":0,"errMsg":"ok","body":{}},"agreements":$agreements}""")
        server = BackendServer.start(0, data)
        System.setProperty("app.base.url", "http://127.0.0.1:${server!!.port()}/")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNav.findViewById<View>(R.id.navigation_mine).performClick()
        var list: RecyclerView? = null
        // Runs up to 100 rounds of 50 ms of looper time plus a 20 ms sleep, and stops early once
        // done holds. If the mine fragment's list is never found, list!! throws.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The mine fragment is page 2, so it sits under the tag "f2". It is null until the
            // ViewPager creates it.
            val mine = main.supportFragmentManager.findFragmentByTag("f2") as MineFragment?
            list = (mine?.binding as RecyclerListBinding?)?.recyclerView
            if (list != null && done(list)) break
            Thread.sleep(20)
        }
        return main to list!!
    }

    @Test
    fun listsAgreementsAndTapOpensItsPage() {
        val (main, list) = openMine("""{"errCode":0,"errMsg":"ok","body":{"list":[
            {"agreementId":1,"name":"用户协议","required":true,"url":"http://127.0.0.1:1/user.html","version":1},
            {"agreementId":2,"name":"隐私政策","required":true,"url":"http://127.0.0.1:1/privacy.html","version":1}]}}"""
        ) { it.findViewHolderForAdapterPosition(1) != null }
        // The condition passed above waits until row 1 is bound, so both rows are laid out here.
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1) as AgreementAdapter.AgreementViewHolder
        assertEquals("隐私政策", row.binding.labelText.text.toString())

        row.binding.contentLayout.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        // The url extra is the agreement's url, unchanged.
        assertEquals("http://127.0.0.1:1/privacy.html", started.getStringExtra("url"))
    }

    @Test
    fun backendErrorCodeReachesErrorCallbackAndKeepsList() {
        // errCode 1005 is non-zero, so the request's error callback runs, and MineViewModel keeps
        // its list null.
        val (_, list) = openMine("""{"errCode":1005,"errMsg":"服务繁忙","body":null}""") {
            // Waits for any toast. The next line checks that its text is the backend's errMsg.
            ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list.adapter!!.itemCount)
    }
}
