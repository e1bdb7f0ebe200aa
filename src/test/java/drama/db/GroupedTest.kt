package drama.db

import android.os.Handler
import android.os.Looper
import app.drama.adapter.DramaSectionAdapter
import com.bytedance.sdk.dp.DPDrama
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
    fun daoRoundTripWithAndWithoutDrama() {
        Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle() // the app's first idle builds the database
        val dao = DramaEntityStore.dao
        val drama = DPDrama().apply {
            id = 8; title = "剧8"; coverImage = "c8.jpg"; status = 1; total = 40; index = 6
            type = "逆袭"; desc = null; scriptName = "本"; scriptAuthor = "作者"; createTime = 77
        }
        dao.insert(CacheEntry(0, 8, drama, true, false, 11, 22))
        dao.insert(CacheEntry(0, 9, null, false, true, 33, 44))

        val stored = dao.getByDramaId(8)!!
        val d = stored.drama!!
        assertEquals(listOf(8L, 1L, 40L, 6L, 77L), listOf(d.id, d.status.toLong(), d.total.toLong(), d.index.toLong(), d.createTime))
        assertEquals(listOf("剧8", "c8.jpg", "逆袭", null, "本", "作者"), listOf(d.title, d.coverImage, d.type, d.desc, d.scriptName, d.scriptAuthor))
        assertEquals(listOf(true, false), listOf(stored.isLike, stored.isLook))
        assertEquals(listOf(11L, 22L), listOf(stored.lookTime, stored.collectTime))
        assertNull(dao.getByDramaId(9)!!.drama)

        stored.drama = null
        stored.isLike = false
        dao.update(stored)
        val all = dao.getAll().sortedBy { it.dramaId }
        assertEquals(listOf(8L, 9L), all.map { it.dramaId })
        assertEquals(listOf(null, null), all.map { it.drama })
        assertEquals(false, all[0].isLike)
        assertNull(dao.getByDramaId(10))
    }

    @Test
    fun rowArithmeticOverTwoSections() {
        val adapter = DramaSectionAdapter(RuntimeEnvironment.getApplication())
        fun entry(id: Long) = CacheEntry(0, id, null, false, true, 0, 0)
        adapter.sections2 = mutableListOf(
            DramaSection("a", mutableListOf(entry(1), entry(2))),
            DramaSection("b", mutableListOf(entry(3))),
        )
        adapter.notifyDataSetChanged()

        assertEquals(7, adapter.itemCount)
        val h = R.integer.type_header
        val c = R.integer.type_child
        val f = R.integer.type_footer
        assertEquals(listOf(h, c, c, f, h, c, f), (0 until 7).map { adapter.getItemViewType(it) })
        assertEquals(listOf(0, 0, 0, 0, 1, 1, 1, -1), (0..7).map { adapter.sectionOf(it) })
        assertEquals(listOf(0, 1), listOf(adapter.childIndex(0, 1), adapter.childIndex(0, 2)))
        assertEquals(0, adapter.childIndex(1, 5))
        assertEquals(listOf(0, 4), listOf(adapter.headerPosition(0), adapter.headerPosition(1)))
        assertEquals(R.integer.type_empty, adapter.typeOf(7))
    }
}
