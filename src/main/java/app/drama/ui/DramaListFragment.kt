/*
 * Shows the user's favorited dramas in a list and opens a detail screen for the tapped one.
 * initViews attaches a DramaAdapter to the RecyclerView. initData collects
 * DramaViewModel.listFlow: a null or empty list shows an empty-state panel, and a non-empty list
 * replaces the adapter items and sends an analytics event. Each onResume asks the view model to
 * load again, so the list is reloaded whenever the fragment returns to the foreground. A tap
 * passes the chosen drama through a static field on the detail activity plus intent extras.
 */
package app.drama.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.drama.adapter.DramaAdapter
import analytics.AnalyticsEvent
import app.ui.base.BaseFragment
import com.zenvezo.fox.MyApplication
import com.zenvezo.fox.view.DramaApiDetailActivity
import com.umeng.analytics.MobclickAgent
import app.viewbinding.ListPanelBinding
import app.ui.decoration.BottomSpaceDecoration
import flow.FlowCollector
import coil.Coil
import coil.request.ImageRequest
import app.home.tabs.DramaViewModel
import com.zenvezo.fox.R

/**
 * 收藏列表界面
 * 展示用户已收藏的剧集列表，并支持点击进入详情页
 */
class DramaListFragment : BaseFragment<ListPanelBinding>() {

    private val dramaViewModel by viewModels<DramaViewModel>()
    private val adapter = DramaAdapter()

    companion object {
        const val pageIndex = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ListPanelBinding {
        return ListPanelBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The !! assertions throw if the binding is still null, so this must run after
        // inflateBinding has produced it.
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addItemDecoration(BottomSpaceDecoration())
    }

    override fun initData() {
        // 监听数据源：空列表则展示空态提示，否则展示列表并上报收藏事件
        FlowCollector.collect(dramaViewModel.listFlow, this) { list ->
            if (list.isNullOrEmpty()) {
                // The empty branch only reveals the placeholder and leaves the adapter's previous
                // items in place.
                binding!!.includeEmpty.contentLayout.visibility = View.VISIBLE
                val imageEmpty = binding!!.includeEmpty.imageEmpty
                val imageLoader = Coil.imageLoader(imageEmpty.context)
                val request = ImageRequest.Builder(imageEmpty.context)
                request.data(R.drawable.bg_like_default)
                request.target(imageEmpty)
                imageLoader.enqueue(request.build())
                binding!!.includeEmpty.titleText.text = "暂无收藏"
            } else {
                binding!!.includeEmpty.contentLayout.visibility = View.GONE
                adapter.items = list
                // The adapter items are swapped wholesale, so the whole list is redrawn rather
                // than individual rows.
                adapter.notifyDataSetChanged()
                MobclickAgent.onEventObject(
                    MyApplication.instance,
                    AnalyticsEvent.EPISODE_COLLECT.type,
                    linkedMapOf<String, Any>("list" to adapter.items)
                )
            }
        }

        // 点击回调：取出被点击条目的剧集，跳转详情页
        adapter.onItemClick = { pos ->
            val item = adapter.items[pos].drama
            val dramaId = item?.index
            val context = requireContext()
            context.startActivity(
                Intent(context, DramaApiDetailActivity::class.java).apply {
                    // apply runs while the Intent is built, so this static field is set before
                    // startActivity launches the activity.
                    DramaApiDetailActivity.outerDrama = adapter.items[pos].drama
                    putExtra("key_drama_unlock_index", 100)
                    putExtra("key_drama_mode", "specific")
                    putExtra("key_drama_free_set", 1000)
                    putExtra("key_drama_lock_set", 10)
                    putExtra("drama_current_duration", dramaId)
                    putExtra("key_drama_infinite_scroll_enabled", false)
                    putExtra("key_drama_custom_report_enabled", false)
                    putExtra("key_drama_hide_left_top_tips", false)
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Calling this on every resume refreshes favorites after returning from the detail screen.
        dramaViewModel.loadData()
    }
}
