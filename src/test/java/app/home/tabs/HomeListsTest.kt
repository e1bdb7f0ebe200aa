/*
 * Robolectric tests of the home recent and collected lists, which are read from a local database.
 * Before each test, an idle lets the app build the database, and four CacheEntry rows with flags
 * and times relative to now are inserted through DramaEntityStore.dao. Each test hosts its
 * fragment, waits until the adapter fills, and lays out the RecyclerView so its rows are bound. It
 * then checks row texts and order, and that tapping a row starts DramaApiDetailActivity with that
 * drama in outerDrama.
 */
package app.home.tabs

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.drama.adapter.DramaAdapter
import app.drama.ui.DramaListFragment
import app.episode.EpisodeListFragment
import com.bytedance.sdk.dp.DPDrama
import com.zenvezo.fox.R
import com.zenvezo.fox.view.DramaApiDetailActivity
import drama.db.CacheEntry
import drama.db.DramaEntityStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeListsTest {
    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L
    /**
     * Read once per test instance. Every inserted time is relative to it, so the expected date
     * headers are formatted from the same value.
     */
    private val now = System.currentTimeMillis()

    /**
     * Each of the three rounds posts an empty message, idles the main looper and sleeps, so
     * results from other threads get delivered.
     */
    private fun idle() {
        repeat(3) { Handler(Looper.getMainLooper()).post {}; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
    }

    /**
     * Tries up to 100 times, idling between tries. Throws an AssertionError if find never returns
     * a value.
     */
    private fun <T> waitFor(find: () -> T?): T {
        repeat(100) { find()?.let { return it }; idle() }
        throw AssertionError("not reached")
    }

    /**
     * index is set to the id, so drama 4 carries 4, the number that row 2's title text is expected
     * to show.
     */
    private fun drama(id: Long) = DPDrama().apply { this.id = id; title = "剧$id"; total = 30; index = id.toInt() }

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return activity
    }

    private fun openedDramaId(activity: FragmentActivity): Long {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DramaApiDetailActivity::class.java.name, next.component!!.className)
        return DramaApiDetailActivity.outerDrama!!.id
    }

    @Before
    fun fillDatabase() {
        idle() // the app's first idle builds the database
        val dao = DramaEntityStore.dao
        dao.insert(CacheEntry(0, 1, drama(1), false, true, now - day, 0))
        dao.insert(CacheEntry(0, 2, drama(2), true, true, now, now - 5))
        dao.insert(CacheEntry(0, 3, drama(3), true, false, 0, now))
        dao.insert(CacheEntry(0, 4, drama(4), false, true, now - 10, 0))
    }

    @Test
    fun recentShowsWatchedByDayAndOpensDetail() {
        val fragment = EpisodeListFragment()
        val activity = host(fragment)
        val list: RecyclerView = activity.findViewById(R.id.rv_list)
        // The recent list is expected to reach 7 items: two date headers plus the rows between
        // them.
        waitFor { fragment.mAdapter.takeIf { it.itemCount == 7 } }
        // A fixed 1080 x 5000 layout is tall enough to bind every row, so
        // findViewHolderForAdapterPosition returns holders.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        fun text(row: Int, id: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Dramas 2 and 4 are expected under today's header and drama 1 under yesterday's. These
        // match the sixth values now, now - 10 and now - day. Drama 3 has its fifth value false
        // and a sixth value of 0, and is not expected.
        assertEquals(format.format(Date(now)), text(0, R.id.headerText))
        assertEquals(listOf("剧2", "剧4"), listOf(text(1, R.id.date_text), text(2, R.id.date_text)))
        assertEquals("观看到第4集", text(2, R.id.title_text))
        assertEquals(format.format(Date(now - day)), text(4, R.id.headerText))
        assertEquals("剧1", text(5, R.id.date_text))
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals(1L, openedDramaId(activity))
    }

    @Test
    fun collectedShowsLikedNewestFirstAndOpensDetail() {
        // This row has no drama object and is still expected to appear in the collected list.
        DramaEntityStore.dao.insert(CacheEntry(0, 5, null, true, false, 0, now - 9)) // a row without its drama
        val fragment = DramaListFragment()
        val activity = host(fragment)
        val list = fragment.binding.recyclerView
        val adapter = list.adapter as DramaAdapter
        waitFor { adapter.items.takeIf { it.isNotEmpty() } }
        // The order follows the last value, newest first: 3 (now), 2 (now - 5), 5 (now - 9).
        // Dramas 1 and 4 have their first flag false and are left out.
        assertEquals(listOf(3L, 2L, 5L), adapter.items.map { it.dramaId })
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the card
        assertEquals(2L, openedDramaId(activity))
    }
}
