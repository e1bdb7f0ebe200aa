/*
 * Robolectric tests of WebActivity, started with a url extra. The page loads that URL. The back
 * icon goes back one step through WebView history, and finishes the activity when there is no
 * history left. Each file chooser request starts a GET_CONTENT activity for result, and its
 * callback is answered once, with the picked Uri or with null when the pick is cancelled.
 */
package com.zenvezo.fox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import org.robolectric.RuntimeEnvironment
import com.zenvezo.fox.ui.web.WebActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val url = "http://127.0.0.1:1/agreement.html"
    /**
     * A new activity is built for each test, with its url extra already set.
     */
    private val web = Robolectric.buildActivity(WebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("url", url)
    ).setup().get()

    @Test
    fun loadsUrlAndBackLeavesWhenNoHistory() {
        // ShadowWebView records the last loaded URL, a history list that the test can push to, and
        // the number of goBack calls.
        val view = shadowOf(web.binding.webView)
        assertEquals(url, view.lastLoadedUrl)

        // The page went on to a link: one step of history to go back through.
        view.pushEntryToHistory(url)
        view.pushEntryToHistory("http://127.0.0.1:1/next.html")
        // With two history entries, the first tap goes back once and the activity stays open.
        web.binding.iconImage.performClick()
        assertEquals(1, view.goBackInvocations)
        assertFalse(web.isFinishing)

        // After that step back there is no history left, so this tap finishes the activity.
        web.binding.iconImage.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun eachFileRequestIsAnsweredOnceWithItsPickOrNullWhenCancelled() {
        // These are minimal chooser parameters. Only createIntent matters here, since the test
        // expects its GET_CONTENT intent to be started.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        // Each request has its own list, so an answer that goes to the wrong callback or arrives
        // twice shows up in the counts.
        val answers = List(3) { mutableListOf<Array<Uri>?>() }
        for (i in 0..2) {
            shadowOf(web.binding.webView).webChromeClient
                .onShowFileChooser(web.binding.webView, ValueCallback { answers[i].add(it) }, params)
            val request = shadowOf(web).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            val file = Uri.parse("content://files/$i.png")
            // The first two picks return a content Uri, numbered by the request's index.
            if (i < 2) shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
            else shadowOf(web).receiveResult(request.intent, Activity.RESULT_CANCELED, null) // the third pick is cancelled
        }
        // The cancelled request receives exactly one null.
        assertEquals(listOf<Array<Uri>?>(null), answers[2])
        for (i in 0..1) {
            assertEquals(1, answers[i].size)
            assertArrayEquals(arrayOf(Uri.parse("content://files/$i.png")), answers[i][0])
        }
    }
}
