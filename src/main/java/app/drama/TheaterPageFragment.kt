/*
 * Shows one page of episode numbers in a five-column grid. The page number startIndex and the
 * episode count give a range of indexes, each turned into a TheaterBean, with the one equal to the
 * stored current index marked as playing. Tapping an item posts a PageSelected event with the page
 * number and tapped position.
 */
package app.drama

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.drama.adapter.TheaterAdapter
import app.drama.event.TheaterEvent
import app.drama.event.TheaterEventBus
import storage.KvStore
import app.ui.base.BaseFragment
import app.viewbinding.RecyclerBinding
import com.zenvezo.fox.bean.TheaterBean

class TheaterPageFragment(private val startIndex: Int, private val count: Int) : BaseFragment<ViewBinding>() {
    private val adapter = TheaterAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RecyclerBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        requireBinding<RecyclerBinding>().recyclerView.layoutManager = GridLayoutManager(requireContext(), 5)
        requireBinding<RecyclerBinding>().recyclerView.adapter = adapter
    }

    override fun initData() {
        adapter.onItemClick = { index ->
            TheaterEventBus.post(TheaterEvent.PageSelected(startIndex, index))
        }

        // 每页 15 集：startIndex 为从 1 开始的页码，count 为本页集数
        val first = (startIndex - 1) * 15 + 1
        // end is exclusive: page 2 with count 15 gives 16 to 30; with count 7, end is 23, giving
        // 16 to 22.
        val end = startIndex * 15 + 1 - (15 - count)
        val list = ArrayList<TheaterBean>()
        // Defaults to 0, which for any startIndex of 1 or more lies below first, so no item is
        // marked playing.
        val theaterDataIndex = KvStore.get("current_index", 0)

        for (i in first until end) {
            if (i == theaterDataIndex) {
                list.add(TheaterBean(idx = i, hasPlayed = false, isPlaying = true))
            } else {
                list.add(TheaterBean(idx = i))
            }
        }

        adapter.setItems(list)
    }

}
