/*
 * Robolectric tests of the theater lists, fed by a JSON catalog file whose path reaches the SDK
 * through the dp.catalog system property. Before each test, six dramas are written and the main
 * looper idles until the SDK reports a successful start. The tests then host the theater fragment,
 * the hot list activity or the drama feed, and check list order and the screens that taps start.
 * They also check the failure panel and retry, and that the view model's callbacks keep or clear
 * lists.
 */
package app.drama

import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.drama.adapter.HotDramaAdapter
import app.drama.adapter.DramaScoreAdapter
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.zenvezo.fox.R
import com.zenvezo.fox.ui.theater.HotMoreActivity
import com.zenvezo.fox.view.DramaApiDetailActivity
import com.zenvezo.fox.view.DramaTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TheaterListsTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * The catalog sits in the temporary folder and is rewritten before each test. One test deletes
     * it and writes it again.
     */
    private lateinit var catalog: File

    /** id, type, createTime of the catalog's six dramas. */
    private val rows = listOf(Triple(1L, "逆袭", 100L), Triple(2L, "家庭情感", 500L), Triple(3L, "逆袭", 300L),
        Triple(4L, "都市", 200L), Triple(5L, "家庭情感", 50L), Triple(6L, "古装", 400L))

    /**
     * Writes the rows as one JSON array. status is id % 2 and total is 10 * id, so drama 3 gets
     * status 1 and total 30.
     */
    private fun writeCatalog() = catalog.writeText(rows.joinToString(",", "[", "]") { (id, type, time) ->
        """{"id":$id,"title":"剧$id","coverImage":"c$id.jpg","status":${id % 2},"total":${10 * id},"index":1,"type":"$type","createTime":$time}"""
    })

    /**
     * Each of the three rounds sleeps in real time, so work on other threads can post back, and
     * then advances the main looper clock by 100 ms.
     */
    private fun idle() {
        repeat(3) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * Returns the ids in adapter order. Any adapter that is not a DramaScoreAdapter is cast to
     * HotDramaAdapter, so an adapter of a third type fails the test with a ClassCastException.
     */
    private fun ids(rv: RecyclerView) = when (val a = rv.adapter) {
        is DramaScoreAdapter -> a.data()
        else -> (a as HotDramaAdapter).data()
    }.map { it.id }

    @Before
    fun startSdk() {
        catalog = File(tmp.root, "catalog.json")
        writeCatalog()
        System.setProperty("dp.catalog", catalog.path)
        // An empty message gives the main queue something to finish, after which it goes idle.
        Handler(Looper.getMainLooper()).post {}
        idle() // the main thread's first idle starts the SDK
        // Every test below relies on the SDK having read this catalog.
        assertTrue(DPSdk.isStartSuccess())
    }

    @After
    fun restoreCatalog() {
        // Cleared so that a later test does not read this test's temporary path.
        System.clearProperty("dp.catalog")
    }

    /**
     * commitNow adds the fragment synchronously under the activity's content view. The idle that
     * follows lets its loads finish before the test reads the lists.
     */
    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    @Test
    fun theaterListsFilledFromCatalog() {
        val fragment = TheaterFragment()
        val activity = host(fragment)
        val b = fragment.binding
        // The new list keeps catalog order. The hot list takes createTime newest first: 2 (500), 6
        // (400), 3 (300). The next list holds the two dramas sharing the type of 1 and 3, giving 3
        // (300) then 1 (100), and the title is that type with a suffix. The last list holds the
        // other shared type: 2 (500) and then 5 (50).
        assertEquals(listOf(1L, 2, 3, 4, 5, 6), ids(b.recyclerNew))
        assertEquals(listOf(2L, 6, 3), ids(b.recyclerHot))
        assertEquals(listOf(3L, 1), ids(b.recyclerAnime))
        assertEquals("逆袭剧场", b.titleText.text.toString())
        assertEquals(listOf(2L, 5), ids(b.recyclerPassThrough))

        (b.recyclerAnime.findViewHolderForAdapterPosition(1) as DramaScoreAdapter.DramaScoreViewHolder).binding.contentLayout.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DramaApiDetailActivity::class.java.name, detail.component?.className)
        assertEquals(1L, DramaApiDetailActivity.outerDrama?.id)
        assertEquals(1000, detail.getIntExtra("key_drama_free_set", 0))

        // The "more" text opens the full hot list.
        b.textMore.performClick()
        assertEquals(HotMoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * The full hot list holds the four newest dramas, with a ranked value text and a title
     * carrying one link. With the catalog removed, the activity shows a failure panel instead of
     * the list, and a tap on the panel's subtitle reloads it.
     */
    @Test
    fun hotListRankedFailsWithoutCatalogAndRetries() {
        val hot = Robolectric.buildActivity(HotMoreActivity::class.java).setup().get()
        idle()
        val b = hot.binding
        assertEquals(listOf(2L, 6, 3, 4), ids(b.itemList))
        val adapter = b.itemList.adapter as HotDramaAdapter
        fun row(i: Int) = (adapter.createViewHolder(b.itemList, 0) as HotDramaAdapter.DramaViewHolder).also { adapter.bindViewHolder(it, i) }.binding
        // The fourth row shows 4, while the first row hides its value text.
        assertEquals("4", row(3).valueText.text.toString())
        assertFalse(row(0).valueText.isVisible)
        row(1).cardContent.performClick()
        assertEquals(6L, DramaApiDetailActivity.outerDrama?.id)
        // single() fails unless the title carries exactly one clickable span.
        val title = b.titleText.text as Spanned
        val span = title.getSpans(0, title.length, ClickableSpan::class.java).single()
        assertEquals("综合流量", title.substring(title.getSpanStart(span), title.getSpanEnd(span)))

        // Deleting the catalog makes the next activity's load fail.
        catalog.delete()
        val failed = Robolectric.buildActivity(HotMoreActivity::class.java).setup().get()
        idle()
        val panel = failed.binding.includedPanel
        assertTrue(panel.contentLayout.isVisible)
        assertFalse(failed.binding.itemList.isVisible)
        assertEquals("加载失败", panel.titleText.text.toString())

        // The catalog is restored before the retry tap, so the reload finds the same six dramas.
        writeCatalog()
        panel.subtitleText.performClick()
        idle()
        // After the retry, the panel is hidden and the list holds the same four ids as before.
        assertFalse(panel.contentLayout.isVisible)
        assertEquals(listOf(2L, 6, 3, 4), ids(failed.binding.itemList))
    }

    @Test
    fun feedEntersDramaDetail() {
        val feed = DramaTabFragment()
        val activity = host(feed)
        val player = feed.childFragmentManager.findFragmentById(R.id.fl_container)!!
        player.requireView().performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DramaApiDetailActivity::class.java.name, detail.component?.className)
        assertEquals(1L, DramaApiDetailActivity.outerDrama?.id)
        assertEquals(100, detail.getIntExtra("key_drama_unlock_index", 0))
    }

    /**
     * Calls the callbacks directly on a DramaViewModel, without the SDK.
     */
    @Test
    fun errorKeepsTheListAndNoListClearsIt() {
        val vm = DramaViewModel()
        val hot = mutableListOf(DPDrama().also { it.id = 2 })
        vm.hotDramas.value = hot
        // An error leaves the existing list in place, the same instance that was set.
        SortedDedupeCallback(2, vm).onError(-1, "down")
        assertEquals(hot, vm.hotDramas.value)
        // A success carrying a null list sets latestDramas to null.
        LimitedDramaCallback(2, vm).onSuccess(null, null)
        assertNull(vm.latestDramas.value)
    }
}
