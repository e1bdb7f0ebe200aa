/*
 * Shows a drama detail screen by hosting a detail widget from the DPSdk content SDK for the drama
 * placed in the companion field outerDrama before launch. initViews reads the drama and the intent
 * extras. It calls init only once the SDK has started, and init builds the widget through
 * initWidget, mounts its fragment and wires the buttons. Playback callbacks in dramaListener
 * update the current episode, title and total, save the index in KvStore and upsert a CacheEntry
 * in DramaEntityStore on the IO dispatcher. isNeedBlock and showAdIfNeeded drive episode locking,
 * and EpisodeSelected events arrive through a shared flow handled while the activity is at least
 * STARTED.
 */
package com.zenvezo.fox.view

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.EditText
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import app.ui.base.BaseActivity
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.zenvezo.fox.R
import app.viewbinding.LoginFormBinding
import drama.db.CacheEntry
import drama.db.DramaEntityStore
import app.theater.ui.EpisodeTabsFragment
import event.DramaEvent
import event.EventFlowRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.KvStore

@Keep
class DramaApiDetailActivity : BaseActivity<LoginFormBinding>() {

    /**
     * False both when there is no intent and when the extra is absent; passed to fromCard in
     * initWidget.
     */
    private val isFromCard: Boolean by lazy {
        intent?.getBooleanExtra(IS_FROM_CARD, false) ?: false
    }
    /**
     * -1 when the extra is absent and null only when there is no intent; it reaches the SDK as a
     * string via toString().
     */
    private val fromGid: Long? by lazy {
        intent?.getLongExtra(FROM_GID, -1L)
    }
    /**
     * Copied from outerDrama in initViews; every step that needs the drama id is skipped while
     * this is null.
     */
    private var drama: DPDrama? = null
    private var mTitle = ""
    /**
     * mTotal and mTitle start as 0 and empty and are only filled from onDPVideoPlay maps; the
     * header text and the episode dialog read them.
     */
    private var mTotal = 0
    /**
     * Fallback unlock bound for isNeedBlock when a drama id has no entry in mUnlockIndexMap.
     */
    private var mInitUnlockIndex = 0
    /**
     * Last played episode index, starting at 1; it is saved to KvStore and copied into the cached
     * entity on play and on collect.
     */
    var lastIndex = 1
    private var currentDuration = 0
    private var enableInfiniteScroll = true
    private var enableCustomReport = false
    private var hideLeftTopTips = false
    private var hideMore = true
    private var freeSet = 5
    private var lockSet = 2
    private var mode = "specific"
    /**
     * Guards init so the widget and its fragment are created at most once.
     */
    private var isInited = false

    private var unlockBtn: Button? = null
    private var leaveBtn: Button? = null
    private var indexEt: EditText? = null
    private var goBtn: Button? = null
    /**
     * A single dialog instance, reused on every tap of the form layout.
     */
    val bottomApiDialog = EpisodeTabsFragment()

    /**
     * Per drama id, the highest episode index that plays without unlocking.
     */
    private var mUnlockIndexMap: MutableMap<Long, Int> = mutableMapOf()
    /**
     * Per drama id, episode indices above the bound that isNeedBlock still lets through.
     */
    var mHasUnlockIndexMap: MutableMap<Long, MutableList<Int>> = mutableMapOf()
    /**
     * Created in initWidget only when drama is non-null, and destroyed in onDestroy.
     */
    var dpWidget: IDPWidget? = null

    override fun getViewBinding(): LoginFormBinding {
        val inflate = LoginFormBinding.inflate(
            layoutInflater
        )
        return inflate
    }

    private val dramaAdListener = DramaAdListener()

    /**
     * drama and the extras must be set before init runs, because initWidget reads them to build
     * the widget config.
     */
    override fun initViews() {
        unlockBtn = findViewById(R.id.btn_unlock)
        leaveBtn = findViewById(R.id.btn_leave_detail)
        indexEt = findViewById(R.id.et_detail_index)
        goBtn = findViewById(R.id.btn_seek_index)
        binding.buttonRow.isClickable = true
        binding.buttonRow.visibility = View.GONE
        drama = outerDrama
        drama?.run {
            // With the default of 1, every episode above the first is locked unless listed in
            // mHasUnlockIndexMap.
            mInitUnlockIndex = intent.getIntExtra("key_drama_unlock_index", 1)
            mUnlockIndexMap[id] = mInitUnlockIndex
            binding.hintText.text = "《${title}》第${index}集/共${total}集"
        }
        currentDuration = intent.getIntExtra("drama_current_duration", 0)
        enableInfiniteScroll = intent.getBooleanExtra("key_drama_infinite_scroll_enabled", true)
        enableCustomReport = intent.getBooleanExtra("key_drama_custom_report_enabled", false)
        mode = intent.getStringExtra("key_drama_mode") ?: "specific"
        hideLeftTopTips = intent.getBooleanExtra("key_drama_hide_left_top_tips", false)
        // When absent, these extras give -1 rather than the field initializers 5 and 2, and that
        // value goes to the config.
        freeSet = intent.getIntExtra("key_drama_free_set", -1)
        lockSet = intent.getIntExtra("key_drama_lock_set", -1)
        // If the SDK has not started, no widget is built and the seek, go, leave and unlock
        // buttons stay unwired.
        if (DPSdk.isStartSuccess()) {
            init()
        }
        binding.formLayout.setOnClickListener(onEpisodeListClick())
        // collect never returns on its own; it runs until lifecycleScope is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // One shared flow per event type, keyed by the event class name
            val key = DramaEvent.EpisodeSelected::class.java.simpleName
            // The flow is created and registered when missing, so emitters and this collector
            // share one instance; a MutableSharedFlow() has no replay, so events emitted before
            // collection starts are not delivered.
            var flow = EventFlowRegistry.flows[key]
            if (flow == null) {
                flow = MutableSharedFlow()
                EventFlowRegistry.flows[key] = flow
            }
            flow.collect(
                EventCollector(
                    this@DramaApiDetailActivity,
                    Lifecycle.State.STARTED,
                    this@DramaApiDetailActivity
                )
            )
        }
        binding.imageCollect.setOnClickListener(onCollectClick())
    }

    private fun init() {
        if (isInited) return
        initWidget()
        // If drama was null, dpWidget is null and nothing is mounted, yet isInited is still set to
        // true below.
        dpWidget?.let { widget ->
            supportFragmentManager.beginTransaction().replace(R.id.fl_drama, widget.fragment)
                .commit()
            goBtn?.setOnClickListener {
                // Input that is not a whole number gives null from toIntOrNull and is ignored.
                indexEt?.editableText.toString().toIntOrNull()?.let { widget.setCurrentDramaIndex(it) }
            }
            leaveBtn?.setOnClickListener { finish() }
            binding.submitButton.setOnClickListener(onSeekClick(widget))
        }
        isInited = true
    }

    private var dramaListener: IDPDramaListener = object : IDPDramaListener() {

        override fun onDPClose() {
            super.onDPClose()
            Log.d(TAG, "onDPClose")
        }

        override fun onDPRequestStart(map: Map<String?, Any?>?) {
            super.onDPRequestStart(map)
            Log.d(TAG, "onDPRequestStart:" + map.toString())
        }

        override fun onDPRequestSuccess(list: List<Map<String?, Any?>?>?) {
            super.onDPRequestSuccess(list)
            if (list != null) {
                for (map in list) {
                    Log.d(TAG, "onDPRequestSuccess:" + map.toString())
                }
            }
        }

        override fun onDPRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {
            super.onDPRequestFail(code, msg, map)
            Log.d(TAG, "onDPRequestFail:" + map.toString())
        }

        // Map values are turned into strings and parsed. For example index 3, total 20 and title
        // "A" set the header to 《A》第3集/共20集. A value that does not parse throws
        // NumberFormatException.
        override fun onDPVideoPlay(map: Map<String?, Any?>?) {
            super.onDPVideoPlay(map)
            Log.d(TAG, "onDPVideoPlay:" + map.toString())
            if (map != null) {
                for ((key, value) in map) {
                    when (key) {
                        "index" -> {
                            lastIndex = value.toString().toInt()
                        }
                        "total" -> {
                            mTotal = value.toString().toInt()
                        }
                        "title" -> {
                            mTitle = value.toString()
                        }
                    }

                }
            }
            // Saved on every play, so the stored index follows the most recent episode started.
            KvStore.put(lastIndex, "current_index")
            binding.hintText.text = String.format("《%s》第%d集/共%d集", mTitle, lastIndex, mTotal)
            // A fresh DPDrama built only from the map; keys that are absent keep the DPDrama
            // defaults, including the id used for the lookup below.
            val drama = DPDrama()
            if (map != null) {
                for ((key, value) in map) {
                    when (key) {
                        "drama_id" -> {
                            drama.id = value.toString().toLong()
                        }
                        "title" -> {
                            drama.title = value.toString()
                        }
                        "desc" -> {
                            drama.desc = value.toString()
                        }
                        "cover_image" -> {
                            drama.coverImage = value.toString()
                        }
                        "status" -> {
                            drama.status = value.toString().toInt()
                        }
                        "index" -> {
                            drama.index = value.toString().toInt()
                        }
                        "total" -> {
                            drama.total = value.toString().toInt()
                        }
                        "type" -> {
                            drama.type = value.toString()
                        }
                        "createTime" -> {
                            drama.createTime = value.toString().toLong()
                        }
                    }
                }
            }


            // Upserts the record. An existing entity keeps its isLike flag, gets the current index
            // and lookTime, and hides the collect icon when liked. A missing one shows the icon
            // and is inserted with flags false, true.
            lifecycleScope.launch(Dispatchers.IO) {
                val entity = DramaEntityStore.dao.getByDramaId(drama.id)
                if (entity != null) {
                    if (entity.isLike) {
                        withContext(Dispatchers.Main) {
                            binding.imageCollect.visibility = View.GONE
                            binding.labelText.visibility = View.GONE
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            binding.imageCollect.visibility = View.VISIBLE
                            binding.labelText.visibility = View.VISIBLE
                        }
                    }
                    entity.drama?.index = lastIndex
                    entity.lookTime = System.currentTimeMillis()
                    DramaEntityStore.dao.update(entity)
                } else {
                    withContext(Dispatchers.Main) {
                        binding.imageCollect.visibility = View.VISIBLE
                        binding.labelText.visibility = View.VISIBLE
                    }
                    DramaEntityStore.dao.insert(CacheEntry(drama.id, drama, false, true))
                }
            }

        }

        override fun onDPVideoPause(map: Map<String?, Any?>?) {
            super.onDPVideoPause(map)
            Log.d(TAG, "onDPVideoPause:" + map.toString())
        }

        override fun onDPVideoContinue(map: Map<String?, Any?>?) {
            super.onDPVideoContinue(map)
            Log.d(TAG, "onDPVideoContinue:" + map.toString())
        }

        override fun onDPVideoCompletion(map: Map<String?, Any?>?) {
            super.onDPVideoCompletion(map)
            Log.d(TAG, "onDPVideoCompletion:" + map.toString())
        }

        override fun onDPVideoOver(map: Map<String?, Any?>?) {
            super.onDPVideoOver(map)
            Log.d(TAG, "onDPVideoOver:" + map.toString())
        }

        override fun onDPPageChange(index: Int, map: Map<String?, Any?>?) {
            super.onDPPageChange(index, map)
            Log.d(TAG, "onDPPageChange:" + map.toString())
        }

        override fun onDramaSwitch(params: Map<String?, Any?>?) {
            super.onDramaSwitch(params)
            Log.d(TAG, "onDramaSwitch:" + params.toString())
        }

        override fun onDPSeekTo(pos: Int, totalDuration: Long) {
            super.onDPSeekTo(pos, totalDuration)
            Log.d(TAG, "onDPSeekTo:")
        }

        // Blocks an episode above the unlock bound unless it is listed as unlocked. With bound 1
        // and an empty list, index 2 returns true and index 1 returns false. A null drama never
        // blocks.
        override fun isNeedBlock(drama: DPDrama?, index: Int, extra: Map<String?, Any?>?): Boolean {
            drama ?: return false
            Log.d(TAG, "isNeedBlock: index = $index")
            val unlockIndex = (mUnlockIndexMap[drama.id] ?: mInitUnlockIndex)
            val hasUnlockIndexList = mHasUnlockIndexMap[drama.id] ?: mutableListOf()
            return index > unlockIndex && !hasUnlockIndexList.contains(index)
        }

        // Reveals the button row and rebinds the unlock button. Each call replaces the click
        // listener, so only the latest callback is used; a tap unlocks through the widget with the
        // callback's summary and then calls dismiss.
        override fun showAdIfNeeded(
            drama: DPDrama?,
            callback: IDPDramaListener.Callback?,
            extra: Map<String?, Any?>?
        ) {
            super.showAdIfNeeded(drama, callback, extra)
            drama ?: return

            Log.d(TAG, "showAdIfNeeded:" + extra.toString())
            binding.buttonRow.visibility = View.VISIBLE
            dpWidget?.let { widget ->
                unlockBtn?.setOnClickListener {
                    callback?.run {
                        widget.unlockDrama(drama.id, summary) {
                            dismiss()
                        }
                    }
                }
            }
        }

        override fun onRewardDialogShow(params: Map<String?, Any?>?) {
            super.onRewardDialogShow(params)
            params ?: return
            Log.d(TAG, "onRewardDialogShow: $params")
        }

        override fun onUnlockDialogAction(action: String?, params: Map<String?, Any?>?) {
            super.onUnlockDialogAction(action, params)
            params ?: return
            Log.d(TAG, "onUnlockDialogAction: action=${action} map=$params")
        }

        override fun onDramaGalleryShow(params: Map<String?, Any?>?) {
            super.onDramaGalleryShow(params)
            params ?: return
            Log.d(TAG, "onDramaGalleryShow: $params")
        }

        override fun onDramaGalleryClick(params: Map<String?, Any?>?) {
            super.onDramaGalleryClick(params)
            params ?: return
            Log.d(TAG, "onDramaGalleryClick: $params")
        }


    }

    /**
     * Builds the widget only when drama is non-null. It uses the drama's id and index, the extras
     * read in initViews, a bottom offset of 20 and tipsTopMargin, which defaults to -1. The custom
     * report hook opens enterCustomReport.
     */
    private fun initWidget() {
        drama?.run {
            dpWidget = DPSdk.factory().createDramaDetail(
                DPWidgetDramaDetailParams.obtain().detailConfig(
                    DPDramaDetailConfig.obtain(mode).bottomOffset(20)
                        .infiniteScrollEnabled(enableInfiniteScroll)
                        .scriptTipsTopMargin(tipsTopMargin)
                        .hideLeftTopTips(hideLeftTopTips, null)
                        .showCellularToast(true)
                        .hideMore(hideMore)
                        .freeSet(freeSet)
                        .lockSet(lockSet)
                        .listener(dramaListener)
                        .adListener(dramaAdListener)
                        .setCustomReport(enableCustomReport) { context, gid ->
                            enterCustomReport(context, gid)
                        }
                ).id(id).index(index).currentDuration(currentDuration)
                    .fromCard(isFromCard, fromGid.toString())
            )
        }
    }

    /**
     * Logs each ad event with its map and changes no state.
     */
    private class DramaAdListener : IDPAdListener() {

        override fun onDPAdRequest(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdPlayStart(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        override fun onDPAdShow(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

    }

    /**
     * Releases the widget after the activity's own teardown; dpWidget may be null if init never
     * built it.
     */
    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
    }

    /**
     * The typed text is parsed as a Long for seekTo; a parse failure or any exception from seekTo
     * is caught and ignored.
     */
    private fun onSeekClick(dpWidget: IDPWidget) = View.OnClickListener {
        try {
            dpWidget.seekTo(binding.inputField.text.toString().toLong())
        } catch (_: Exception) {
        }
    }

    /**
     * Toggles the collected state on the IO dispatcher. With no entity, a liked entry is inserted.
     * Otherwise isLike is flipped and the index and collectTime are refreshed. The animations
     * below run even when drama is null.
     */
    private fun onCollectClick() = View.OnClickListener {
        drama?.run {
            lifecycleScope.launch(Dispatchers.IO) {
                val entity = DramaEntityStore.dao.getByDramaId(id)
                if (entity == null) {
                    ToastUtils.showShort("收藏成功")
                    binding.imageCollect.load(R.drawable.collect)
                    DramaEntityStore.dao.insert(CacheEntry(id, this@run, true, false))
                } else {
                    if (entity.isLike) {
                        ToastUtils.showShort("取消收藏")
                        entity.isLike = false
                        binding.imageCollect.load(R.drawable.uncollect)
                    } else {
                        ToastUtils.showShort("收藏成功")
                        entity.isLike = true
                        binding.imageCollect.load(R.drawable.collect)
                    }
                    entity.drama?.index = lastIndex
                    entity.collectTime = System.currentTimeMillis()
                    DramaEntityStore.dao.update(entity)
                }
            }
        }
        clickToScale(binding.imageCollect)
        clickToAlpha(binding.imageCollect)
    }

    /**
     * emit suspends until the lifecycle reaches the given state; whenStateAtLeast pauses the block
     * while the state is lower.
     */
    private class EventCollector(
        private val lifecycleOwner: LifecycleOwner,
        private val state: Lifecycle.State,
        private val activity: DramaApiDetailActivity
    ) : FlowCollector<DramaEvent> {
        override suspend fun emit(value: DramaEvent) {
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle.whenStateAtLeast(state) {
                handleDramaEvent(value, activity)
            }
        }
    }

    /**
     * Passes the current title and total to the dialog; before the first play callback these are
     * empty and 0.
     */
    private fun onEpisodeListClick() = View.OnClickListener {
        bottomApiDialog.title = mTitle
        bottomApiDialog.totalEpisodes = mTotal
        bottomApiDialog.show(supportFragmentManager, "selected")

    }

    /**
     * Hides the label at once, fades the view from opaque to transparent over one second, and then
     * sets the collect icon to GONE.
     */
    private fun clickToAlpha(view: View) {
        binding.labelText.visibility = View.INVISIBLE
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 1000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.imageCollect.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(animation)
    }

    /**
     * This constructor takes absolute pivot coordinates, so the view doubles in both axes over one
     * second around the point (2, 2) near its top-left corner.
     */
    private fun clickToScale(view: View) {
        val animation: Animation = ScaleAnimation(1f, 2f, 1f, 2f, 2f, 2f)
        animation.duration = 1000
        view.startAnimation(animation)
    }

    /**
     * Opens DramaCustomReportActivity with the SDK-provided gid as "drama_group_id", but only
     * while drama is non-null.
     */
    private fun enterCustomReport(context: Context, gid: Long) {
        drama?.run {
            val detailIntent = Intent(context, DramaCustomReportActivity::class.java)
            detailIntent.putExtra("drama_group_id", gid)
            startActivity(detailIntent)
        }
    }


    /**
     * outerDrama and tipsTopMargin are static and must be set by the caller before launch;
     * FROM_GID and IS_FROM_CARD are the intent keys read lazily above.
     */
    companion object {
        private const val TAG = "DramaApiDetailActivity"
        var tipsTopMargin = -1
        var outerDrama: DPDrama? = null
        const val FROM_GID = "from_gid"
        const val IS_FROM_CARD = "is_from_card"
    }

}
