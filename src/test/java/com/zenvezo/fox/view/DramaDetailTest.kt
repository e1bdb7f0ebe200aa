/*
 * Robolectric tests that drive DramaApiDetailActivity against a one-drama catalog and check what
 * it writes to the Room row, KvStore, the hint text and toasts. startApp writes the catalog and
 * points the dp.catalog property at it before the first idle, which starts the SDK and builds the
 * database. open sets the static outerDrama and launches the activity with the unlock and report
 * extras. Writes and toasts land later, so each test polls them through waitFor, which idles the
 * main looper between tries.
 */
package com.zenvezo.fox.view

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drama.TheaterPageFragment
import app.viewbinding.RecyclerBinding
import com.bytedance.sdk.dp.DPDrama
import com.zenvezo.fox.R
import drama.db.CacheEntry
import drama.db.DramaEntityStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storage.KvStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DramaDetailTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun startApp() {
        val catalog = File(tmp.root, "catalog.json")
        // One drama, id 7, with 20 episodes and episode 3 current, matching the DPDrama that open
        // passes, so the catalog and the screen describe the same drama.
        catalog.writeText("""[{"id":7,"title":"剧7","coverImage":"c7.jpg","status":1,"total":20,"index":3,"type":"逆袭","createTime":9}]""")
        // The SDK's catalog reader takes its file from this property, so it must be set before the
        // first idle starts the SDK.
        System.setProperty("dp.catalog", catalog.path)
        idle() // the app's first idle starts the SDK and builds the database
    }

    @After
    fun restoreCatalog() {
        // Cleared so that later tests in the same JVM fall back to the default catalog path.
        System.clearProperty("dp.catalog")
    }

    /** Runs the main looper; the posted no-op makes it go idle, which the app's idle handler needs. */
    private fun idle() {
        // The sleep between the three rounds gives work on other threads time to post back before
        // the next idle.
        repeat(3) { Handler(Looper.getMainLooper()).post {}; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
    }

    private fun <T> waitFor(find: () -> T?): T {
        // Returns the first non-null result. It gives up after 100 tries, which is at least 100 ×
        // 3 × 30 ms = 9 s of sleep.
        repeat(100) { find()?.let { return it }; idle() }
        throw AssertionError("not reached")
    }

    /** The toast library shows its text in the toast view's message TextView. */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Stays null until the activity has stored drama 7.
     */
    private fun row(): CacheEntry? = DramaEntityStore.dao.getByDramaId(7)

    /** Opens the detail as the lists do, with the drama in outerDrama. */
    private fun open(unlockIndex: Int = 100, report: Boolean = false): DramaApiDetailActivity {
        // outerDrama is static and read during setup, so it must be set before buildActivity. Its
        // index 3 is the episode the hint and row are checked against.
        DramaApiDetailActivity.outerDrama = DPDrama().apply { id = 7; title = "剧7"; total = 20; index = 3 }
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaApiDetailActivity::class.java)
            .putExtra("key_drama_unlock_index", unlockIndex).putExtra("key_drama_custom_report_enabled", report)
        val activity = Robolectric.buildActivity(DramaApiDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun playWritesRowAndHint() {
        val activity = open()
        val row = waitFor { row() }
        assertEquals("《剧7》第3集/共20集", activity.binding.hintText.text.toString())
        // The played episode is also kept under "current_index".
        assertEquals(3, KvStore.get("current_index", 0))
        assertTrue(row.isLook)
        assertFalse(row.isLike)
        assertEquals(3, row.drama!!.index)
        assertTrue(row.lookTime > 0)
    }

    @Test
    fun collectTogglesTwice() {
        val activity = open()
        waitFor { row() }
        // The first click sets isLike and collectTime and shows the first toast. The second click
        // clears isLike and shows the second toast.
        activity.binding.clearImage.performClick()
        val liked = waitFor { row()?.takeIf { it.isLike } }
        assertTrue(liked.collectTime > 0)
        assertEquals("收藏成功", waitFor { toast() })
        activity.binding.clearImage.performClick()
        waitFor { row()?.takeIf { !it.isLike } }
        // The latest toast may still be the first one, so the wait holds out for a different text.
        assertEquals("取消收藏", waitFor { toast()?.takeIf { it != "收藏成功" } })
    }

    @Test
    fun pickingEpisode17SetsIndex17() {
        val activity = open()
        activity.binding.formLayout.performClick()
        idle()
        val picker = activity.bottomApiDialog
        // The 20 episodes are split into tabs of at most 15: 1–15 and 16–20.
        assertEquals(listOf("1-15集", "16-20集"), picker.tabTitles)
        picker.binding!!.viewPager.currentItem = 1
        idle()
        val page = picker.tabFragments[1] as TheaterPageFragment
        val grid: RecyclerView = page.requireBinding<RecyclerBinding>().recyclerView
        // In the second tab, position 0 is episode 16, so position 1 is episode 17.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // episode 17
        waitFor { activity.lastIndex.takeIf { it == 17 } }
        assertEquals("《剧7》第17集/共20集", activity.binding.hintText.text.toString())
        // Choosing an episode also dismisses the picker.
        assertFalse(picker.isAdded)
        waitFor { row()?.takeIf { it.drama?.index == 17 } }
    }

    @Test
    fun blockedEpisodeUnlocksThroughTheButton() {
        val activity = open(unlockIndex = 2)
        waitFor { activity.binding.buttonRow.takeIf { it.visibility == View.VISIBLE } }
        // While the episode is blocked, nothing is stored for the drama.
        assertEquals(null, row())
        activity.findViewById<View>(R.id.btn_unlock).performClick()
        waitFor { row() }
        assertEquals("《剧7》第3集/共20集", activity.binding.hintText.text.toString())
    }

    @Test
    fun customReportShowsTheGroupId() {
        val activity = open(report = true)
        // The click only records an intent on the shadow application. The test then builds the
        // started activity itself.
        activity.window.decorView.findViewWithTag<View>("dp_report").performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val report = Robolectric.buildActivity(DramaCustomReportActivity::class.java, next).setup().get()
        idle()
        val text = report.binding.textView
        // The group id passed to the report screen is the drama id, 7.
        assertEquals("gid = 7", text.text.toString())
        assertTrue(text.isShown && text.width > 0 && text.height > 0)
    }
}
