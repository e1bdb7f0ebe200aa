/*
 * Shows a full-screen list of hot dramas. initViews lays the screen out edge to edge, requests the
 * first 20 dramas, shows the failure panel until results arrive, and builds a dated headline.
 * initData collects viewModel.hotDramasView: a null or empty result shows the failure panel again
 * with a retry link, and a non-empty one fills the adapter and logs an analytics event. Tapping a
 * row opens DramaApiDetailActivity, passing the drama through a static field and fixed extras.
 */
package com.zenvezo.fox.ui.theater

import app.drama.adapter.HotDramaAdapter
import analytics.AnalyticsEvent
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ui.base.BaseActivity
import coil.load
import com.zenvezo.fox.MyApplication
import com.zenvezo.fox.R
import com.zenvezo.fox.view.DramaApiDetailActivity
import com.umeng.analytics.MobclickAgent
import core.FlowCollector
import app.ui.decoration.BottomSpaceDecoration
import app.drama.DramaViewModel
import java.time.LocalDate
import span.TextColorSpan
import app.viewbinding.HomeBinding

class HotMoreActivity : BaseActivity<HomeBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val viewModel: DramaViewModel by viewModels()

    /**
     * Holds the list the click handler indexes into; the collector replaces it whole on each
     * non-empty result.
     */
    private val adapter = HotDramaAdapter()

    override fun getViewBinding(): HomeBinding {
        return HomeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        window.statusBarColor = Color.TRANSPARENT
        binding.contentLayout.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The layout is drawn under the status bar, so the divider's bottom margin is set to the
        // status bar height to keep it clear of the bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.divider) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = statusBarInsets.top }
            insets
        }
        setDarkStatusBar()
        binding.iconImage.setOnClickListener {
            finish()
        }

        binding.closeImage.load(R.drawable.icon_close)
        // Results do not come back here; they arrive through hotDramasView, which initData
        // collects.
        viewModel.requestDramas(page = 1, pageSize = 20)

        // The list stays hidden behind the failure panel until a non-empty result arrives.
        showEmptyState()

        // 设置RecyclerView
        binding.itemList.addItemDecoration(BottomSpaceDecoration())
        binding.itemList.adapter = adapter

        val currentDate = LocalDate.now()
        // Month and day are not zero-padded; on 5 March this gives "3月5日更新，根据近期综合流量排序".
        val month = (currentDate.monthValue).toString() + "月" + (currentDate.dayOfMonth) + "日更新，根据近期综合流量排序"
        val targetText = "综"
        // In the 5 March example, start is 11, so the span below covers indices 11 to 15, the four
        // characters "综合流量".
        val start = month.indexOf(targetText)
        val spannableStringBuilder = SpannableStringBuilder(month)
        // 高亮“综合流量”四个字
        spannableStringBuilder.setSpan(
            TextColorSpan(null, ContextCompat.getColor(this,
                R.color.FA451B)
            ), start, start + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannableStringBuilder
    }

    override fun initData() {
        // 数据观察
        FlowCollector.collectWithLifecycle(viewModel.hotDramasView, this) { rs ->
            if (rs.isNullOrEmpty()) {
                // A null or empty result is treated as a failure and shows the retry panel.
                showEmptyState()
            } else {
                binding.includedPanel.contentLayout.isVisible = false
                binding.itemList.isVisible = true
                if (rs != null) {
                    // notifyDataSetChanged redraws every row, because the whole list is swapped.
                    adapter.dramas = rs
                    adapter.notifyDataSetChanged()
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["list"] = rs
                    // Every non-empty result sends the full list as the "list" attribute of the
                    // HOT_LIST event.
                    MobclickAgent.onEventObject(MyApplication.getContext(), AnalyticsEvent.HOT_LIST.type, map)
                }
            }
        }

        // The lambda's argument is the adapter position. The drama is handed over through the
        // static outerDrama field, which has to be set before startActivity.
        adapter.onItemClick = {
            val intent = Intent(this@HotMoreActivity, DramaApiDetailActivity::class.java)
            DramaApiDetailActivity.outerDrama = adapter.dramas[it]
            intent.putExtra("key_drama_unlock_index", 100)
            intent.putExtra("key_drama_mode", "specific")
            intent.putExtra("key_drama_free_set", 1000)
            intent.putExtra("key_drama_lock_set", 10)
            intent.putExtra("drama_current_duration", 1)
            intent.putExtra("key_drama_infinite_scroll_enabled", false)
            intent.putExtra("key_drama_custom_report_enabled", false)
            intent.putExtra("key_drama_hide_left_top_tips", false)
            this@HotMoreActivity.startActivity(intent)
        }

    }


    /**
     * 显示空状态
     */
    fun showEmptyState() {
        binding.includedPanel.contentLayout.isVisible = true
        binding.itemList.isVisible = false
        binding.includedPanel.iconImage.load(R.drawable.icon_error_cat)
        binding.includedPanel.subtitleText.isVisible = true
        binding.includedPanel.subtitleText.text = "点击重新加载"
        binding.includedPanel.titleText.text = "加载失败"
        // Retry repeats the page-1 request; each call of showEmptyState sets a new listener,
        // replacing the old one.
        binding.includedPanel.subtitleText.setOnClickListener { viewModel.requestDramas(page = 1, pageSize = 20) }
    }
}
