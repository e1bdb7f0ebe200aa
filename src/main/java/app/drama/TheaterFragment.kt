/*
 * Shows four horizontal drama lists: newest, hottest and two filtered by type. Each list is bound
 * to its own adapter and is filled from a flow on the shared DramaViewModel. The lists are
 * requested only once the DPSdk reports a successful start, either straight away or when the SDK
 * start event arrives on the EventBus. A tap on any item stores the drama in
 * DramaApiDetailActivity.outerDrama, opens that screen with fixed playback extras, and reports an
 * episode analytics event for that list.
 */
package app.drama

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.drama.adapter.HotDramaAdapter
import app.drama.adapter.DramaScoreAdapter
import app.ui.base.BaseFragment
import app.viewbinding.GridBinding
import sdk.SdkStartedEvent
import eventbus.BusEvent
import eventbus.EventBus
import analytics.AnalyticsEvent
import analytics.Analytics
import app.flow.FlowCollector
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPSdk
import com.zenvezo.fox.view.DramaApiDetailActivity
import com.zenvezo.fox.ui.theater.HotMoreActivity

class TheaterFragment : BaseFragment<GridBinding>() {

    companion object {
        /**
         * Index of the first item in the filtered list; that item's type becomes the section
         * title.
         */
        const val LIST_START = 0
        /**
         * Passed to SortedTypeFilterCallback; the constant below goes to
         * SecondTypeFilterCallback.
         */
        private const val SORTED_LOOP = "逆袭"
        private const val SORTED_EMOTIONAL = "家庭情感"
    }

    /**
     * This value and the next four are sent unchanged as intent extras by all four item-click
     * handlers in requestDramaLists.
     */
    private val unlockIndex = 100
    private val mode = "specific"
    private val freeSet = 1000
    private val lockSet = 10
    private val currentDuration = 1

    /**
     * All three SDK callbacks and requestHotDramas write into this view model, and initData reads
     * its four flows back, so this instance is where results meet the screen.
     */
    private val viewModel by viewModels<DramaViewModel>()
    /**
     * Each adapter below belongs to exactly one RecyclerView (set in initViews) and one view-model
     * flow (set in initData).
     */
    private val recommendAdapter = DramaScoreAdapter()
    private val hotAdapter = HotDramaAdapter()
    private val typeAdapter1 = DramaScoreAdapter()
    private val typeAdapter2 = DramaScoreAdapter()

    /**
     * This is kept in a field so that onDestroy can unregister the same lambda instance. Other
     * event types and failed starts are ignored.
     */
    private val sdkStartListener = { event: BusEvent ->
        if (event is SdkStartedEvent && event.isSuccess) {
            requestDramaLists()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GridBinding {
        return GridBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // A null value is skipped, so the adapter keeps its earlier data and no analytics event is
        // sent.
        FlowCollector.collectInLifecycle(viewModel.latestDramasView, this, Lifecycle.State.RESUMED) {
            if (it!=null) {
                recommendAdapter.setData(it)
                Analytics.reportEvent(AnalyticsEvent.THEATER_NEW_RECOMMEND_LIST, it)
            }
        }
        FlowCollector.collectInLifecycle(viewModel.hotDramasView, this, Lifecycle.State.RESUMED) {
            if (it!=null) {
                hotAdapter.setData(it)
                Analytics.reportEvent(AnalyticsEvent.THEATER_HOT_LIST, it)
            }
        }

        // An empty list is skipped as well as null, because the title reads it[LIST_START]. An
        // empty list would throw IndexOutOfBoundsException there.
        FlowCollector.collectInLifecycle(viewModel.filteredDramasView, this, Lifecycle.State.RESUMED) {
            if (!it.isNullOrEmpty()) {
                // The title is the first drama's type followed by a fixed suffix. The title
                // therefore follows whatever type the filtered result holds, not the filter
                // constant.
                binding.titleText.text = "${it[LIST_START].type}剧场"
                typeAdapter1.setData(it)
                Analytics.reportEvent(AnalyticsEvent.THEATER_TYPE_LIST_1, it)
            }
        }
        FlowCollector.collectInLifecycle(viewModel.typedDramasView, this, Lifecycle.State.RESUMED) {
            if (it!=null) {
                typeAdapter2.setData(it)
                Analytics.reportEvent(AnalyticsEvent.THEATER_TYPE_LIST_2, it)
            }
        }
    }

    override fun initViews() {
        requireActivity().window.apply {
            // A colour of 0 is fully transparent. With the layout flags below, content draws
            // behind the status bar, so the title needs the inset padding added next.
            statusBarColor = 0
            binding.gridLayout.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // This moves only the top padding to the status-bar height and keeps the other three
        // paddings. For example, with a 24px status bar, paddingTop becomes 24. The insets are
        // returned unconsumed, so other views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tvTitle) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        // sdk启动成功时请求短剧列表；若已启动则立即请求
        EventBus.getInstance().register(sdkStartListener)
        // The SDK may have started before this listener was registered, in which case its event
        // has already passed. This check covers that case.
        if (DPSdk.isStartSuccess()) {
            requestDramaLists()
        }

        // These adapters start empty and are filled by the collectors set up in initData.
        binding.recyclerNew.adapter = recommendAdapter
        binding.recyclerHot.adapter = hotAdapter
        binding.recyclerAnime.adapter = typeAdapter1
        binding.recyclerPassThrough.adapter = typeAdapter2
        binding.textMore.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, HotMoreActivity::class.java))
        }
    }

    /**
     * Sends three SDK requests, each with page 1, a size of Int.MAX_VALUE and false, plus one
     * view-model request for the hot list. Results arrive asynchronously through the callbacks and
     * the view model, not as return values. Item clicks are also wired here, so items respond only
     * after this method has run. Each call replaces the earlier handlers.
     */
    private fun requestDramaLists() {
        // 最新推荐
        if (DPSdk.isStartSuccess()) {
            // The callback is given 10L and the view model. Whatever it passes on reaches
            // recommendAdapter through latestDramasView.
            DPSdk.factory().requestAllDrama(1,Int.MAX_VALUE,false,
                LimitedDramaCallback(10L, viewModel))
        } else {
            // Each request checks the SDK state on its own and can show its own toast.
            ToastUtils.showShort("sdk还未初始化")
        }
        // 最热
        viewModel.requestHotDramas()
        if (DPSdk.isStartSuccess()) {
            DPSdk.factory().requestAllDrama(1,Int.MAX_VALUE,false,
                SortedTypeFilterCallback(10L, viewModel, SORTED_LOOP))
        } else {
            ToastUtils.showShort("sdk还未初始化")
        }
        if (DPSdk.isStartSuccess()) {
            // This result reaches typeAdapter2 through typedDramasView.
            DPSdk.factory().requestAllDrama(1,Int.MAX_VALUE,false,
                SecondTypeFilterCallback(10L, viewModel, SORTED_EMOTIONAL))
        } else {
            ToastUtils.showShort("sdk还未初始化")
        }

        // The drama is passed through the static DramaApiDetailActivity.outerDrama, not through an
        // extra, and must be set before startActivity. data()[position] is read at click time, so
        // it reflects the list shown at that moment.
        recommendAdapter.onItemClick = { position ->
            val intent = Intent(requireContext(), DramaApiDetailActivity::class.java)

            DramaApiDetailActivity.outerDrama = recommendAdapter.data()[position]
            intent.putExtra("key_drama_unlock_index", unlockIndex)
            intent.putExtra("key_drama_mode", mode)
            intent.putExtra("key_drama_free_set", freeSet)
            intent.putExtra("key_drama_lock_set", lockSet)
            intent.putExtra(
                "drama_current_duration",
                currentDuration
            )
            intent.putExtra(
                "key_drama_infinite_scroll_enabled",
                false
            )
            intent.putExtra(
                "key_drama_hide_left_top_tips",
                false
            )
            intent.putExtra(
                "key_drama_custom_report_enabled",
                false
            )

            requireContext().startActivity(intent)

            // 埋点
            Analytics.reportEpisodeEvent(
                AnalyticsEvent.EPISODE_NEW_RECOMMEND,
                recommendAdapter.data()[position].id,
                recommendAdapter.data()[position].index.toString(),
                recommendAdapter.data()[position].title,
                recommendAdapter.data()[position].type,
                recommendAdapter.data()[position].total
            )
        }
        // This handler works the same way as the recommend handler, but for hotAdapter, and
        // reports EPISODE_HOT.
        hotAdapter.onItemClick = { position ->

            val intent = Intent(requireContext(), DramaApiDetailActivity::class.java)

            DramaApiDetailActivity.outerDrama = hotAdapter.data()[position]
            intent.putExtra("key_drama_unlock_index", unlockIndex)
            intent.putExtra("key_drama_mode", mode)
            intent.putExtra("key_drama_free_set", freeSet)
            intent.putExtra("key_drama_lock_set", lockSet)
            intent.putExtra(
                "drama_current_duration",
                currentDuration
            )
            intent.putExtra(
                "key_drama_infinite_scroll_enabled",
                false
            )
            intent.putExtra(
                "key_drama_hide_left_top_tips",
                false
            )
            intent.putExtra(
                "key_drama_custom_report_enabled",
                false
            )

            requireContext().startActivity(intent)

            // 埋点
            Analytics.reportEpisodeEvent(
                AnalyticsEvent.EPISODE_HOT,
                hotAdapter.data()[position].id,
                hotAdapter.data()[position].index.toString(),
                hotAdapter.data()[position].title,
                hotAdapter.data()[position].type,
                hotAdapter.data()[position].total
            )
        }
        // This handler works the same way as the recommend handler, but for typeAdapter1, and
        // reports EPISODE_TYPE_1.
        typeAdapter1.onItemClick = { position ->

            val intent = Intent(requireContext(), DramaApiDetailActivity::class.java)

            DramaApiDetailActivity.outerDrama = typeAdapter1.data()[position]
            intent.putExtra("key_drama_unlock_index", unlockIndex)
            intent.putExtra("key_drama_mode", mode)
            intent.putExtra("key_drama_free_set", freeSet)
            intent.putExtra("key_drama_lock_set", lockSet)
            intent.putExtra(
                "drama_current_duration",
                currentDuration
            )
            intent.putExtra(
                "key_drama_infinite_scroll_enabled",
                false
            )
            intent.putExtra(
                "key_drama_hide_left_top_tips",
                false
            )
            intent.putExtra(
                "key_drama_custom_report_enabled",
                false
            )

            requireContext().startActivity(intent)

            // 埋点
            Analytics.reportEpisodeEvent(
                AnalyticsEvent.EPISODE_TYPE_1,
                typeAdapter1.data()[position].id,
                typeAdapter1.data()[position].index.toString(),
                typeAdapter1.data()[position].title,
                typeAdapter1.data()[position].type,
                typeAdapter1.data()[position].total
            )
        }
        // This handler works the same way as the recommend handler, but for typeAdapter2, and
        // reports EPISODE_TYPE_2.
        typeAdapter2.onItemClick = { position ->

            val intent = Intent(requireContext(), DramaApiDetailActivity::class.java)

            DramaApiDetailActivity.outerDrama = typeAdapter2.data()[position]
            intent.putExtra("key_drama_unlock_index", unlockIndex)
            intent.putExtra("key_drama_mode", mode)
            intent.putExtra("key_drama_free_set", freeSet)
            intent.putExtra("key_drama_lock_set", lockSet)
            intent.putExtra(
                "drama_current_duration",
                currentDuration
            )
            intent.putExtra(
                "key_drama_infinite_scroll_enabled",
                false
            )
            intent.putExtra(
                "key_drama_hide_left_top_tips",
                false
            )
            intent.putExtra(
                "key_drama_custom_report_enabled",
                false
            )

            requireContext().startActivity(intent)

            // 埋点
            Analytics.reportEpisodeEvent(
                AnalyticsEvent.EPISODE_TYPE_2,
                typeAdapter2.data()[position].id,
                typeAdapter2.data()[position].index.toString(),
                typeAdapter2.data()[position].title,
                typeAdapter2.data()[position].type,
                typeAdapter2.data()[position].total
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This passes the same lambda reference that initViews registered, so the bus can match
        // and remove it.
        EventBus.getInstance().unregister(sdkStartListener)
    }
}
