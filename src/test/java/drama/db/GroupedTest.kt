/*
 * Checks that a CacheEntry with a null drama survives a Room round trip and binds in
 * DramaSectionAdapter. It also checks how the adapter maps positions to sections and view types at
 * and past its end.
 */
package drama.db

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.drama.adapter.DramaSectionAdapter
import com.zenvezo.fox.R
import model.DramaSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupedTest {

    @Test
    fun rowWithoutDramaReadsBackWithoutOne() {
        Handler(Looper.getMainLooper()).post {}
        // The no-op post gives the looper something to run, so it goes idle and the app's idle
        // handler runs.
        shadowOf(Looper.getMainLooper()).idle() // the app's first idle builds the database
        val dao = DramaEntityStore.dao
        // The drama id is 9, the drama is null, and 33 and 44 come back as lookTime and
        // collectTime.
        dao.insert(CacheEntry(0, 9, null, false, true, 33, 44))
        val stored = dao.getByDramaId(9)!!
        assertNull(stored.drama)
        assertEquals(listOf(33L, 44L), listOf(stored.lookTime, stored.collectTime))
    }

    @Test
    fun rowWithoutDramaBindsAndPastTheLastRowIsEmpty() {
        val adapter = DramaSectionAdapter(RuntimeEnvironment.getApplication())
        adapter.sections2 = mutableListOf(DramaSection("a", mutableListOf(CacheEntry(0, 1, null, false, true, 0, 0))))
        adapter.notifyDataSetChanged()
        // One section with one entry spans three positions: the entry at 1 and the footer at 2.
        assertEquals(3, adapter.itemCount)
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1))
        adapter.bindViewHolder(row, 1)
        // With no drama, the status text shows the literal "null" where the episode count would
        // be.
        assertEquals("更新至null集", row.itemView.findViewById<TextView>(R.id.status_text).text.toString())
        // Position 3 is past the last item, so it belongs to no section (-1) and reports
        // type_empty.
        assertEquals(listOf(0, -1), listOf(adapter.sectionOf(2), adapter.sectionOf(3)))
        assertEquals(listOf(R.integer.type_footer, R.integer.type_empty), listOf(adapter.typeOf(2), adapter.typeOf(3)))
    }
}
