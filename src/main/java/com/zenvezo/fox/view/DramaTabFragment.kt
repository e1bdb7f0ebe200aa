/*
 * Hosts the SDK's drama draw feed as a child fragment, built once the SDK has started and the
 * media service reports it is initialised. Creation can start from onViewCreated or from a
 * successful SdkStartedEvent on the event bus. isInited lets only one attempt run at a time, and
 * initDrawWidget polls every 100 ms on the fragment's view until the media service is ready. Once
 * the widget exists, its fragment receives this fragment's pause, resume, hidden and visibility
 * changes. Opening a drama goes through openDramaDetail, which hands the drama to
 * DramaApiDetailActivity through a static field. The nested listeners only log SDK callbacks,
 * except video play in the drama listener, which also reports an analytics event.
 */
package com.zenvezo.fox.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import analytics.Analytics
import analytics.AnalyticsEvent
import eventbus.BusEvent
import eventbus.EventBus
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.zenvezo.fox.R
import com.zenvezo.fox.media.MediaServiceImpl
import sdk.SdkStartedEvent
import app.util.FileUtils

/**
 * Tab that hosts the SDK's drama draw feed once the SDK has been initialised.
 */
@Keep
class DramaTabFragment : Fragment() {

    companion object {
        private const val TAG = "DramaTabFragment"

        /**
         * Both values are passed unchanged to freeSet and lockSet of the detail config built in
         * initDrawWidget.
         */
        private const val FREE_SET = 1000
        private const val LOCK_SET = -1

        /**
         * Enter delegate for the detail config. It starts DramaApiDetailActivity with the
         * SDK-supplied current value as "drama_current_duration" and a fixed
         * "key_drama_unlock_index" of 100. NEW_TASK is added so the start also works when the
         * supplied context is not an Activity.
         */
        @JvmStatic
        internal fun openDramaDetail(mContext: Context, drama: DPDrama, current: Int) {
            FileUtils.log("DPDrama drama = " + drama + ", current Int = " + current)
            val intent = Intent(mContext, DramaApiDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The drama is passed through this static field, not as an intent extra, so a later
            // call overwrites it.
            DramaApiDetailActivity.outerDrama = drama
            intent.putExtra("key_drama_unlock_index", 100)
            intent.putExtra("drama_current_duration", current)
            mContext.startActivity(intent)
        }

        /**
         * Passes the event on to the listener (SwitchingConsumer's flag 1).
         */
        fun forwardDestroyEvent(action: (BusEvent) -> Unit, event: BusEvent) {
            // Invokes action with the event unchanged, on the caller's thread, with no filtering.
            action(event)
        }

        /**
         * Passes the event on to the listener (SwitchingConsumer's flag 2).
         */
        fun forwardViewCreatedEvent(action: (BusEvent) -> Unit, event: BusEvent) {
            action(event)
        }
    }

    /**
     * Bus callback: only a successful SdkStartedEvent triggers init; failed starts and any other
     * event type are ignored.
     */
    private val listener: (BusEvent) -> Unit = { event: BusEvent ->
        if (event is SdkStartedEvent && event.success) {
            init()
        }
    }

    /**
     * Set at the start of each creation attempt. It is cleared only when initDrawWidget gives up
     * because the view is gone or the fragment is detached.
     */
    private var isInited = false

    /**
     * Null until initDrawWidget creates the draw widget. Pause, resume and hidden changes made
     * before then are not replayed to it; only the user-visible hint is copied at creation.
     */
    private var dpWidget: IDPWidget? = null
    /**
     * These listener instances are created with the fragment and reused by every config built in
     * initDrawWidget. The drama pair goes into the detail config, and the draw pair goes into the
     * feed params.
     */
    private var dramaListener: IDPDramaListener = DramaListener()
    private val drawListener = DrawListener()
    private val dramaAdListener: IDPAdListener = DramaAdListener()
    private val drawAdListener: IDPAdListener = DrawAdListener()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout must contain fl_container, which initDrawWidget fills with the widget's
        // fragment.
        return inflater.inflate(R.layout.fragment_drama_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering before checking isStartSuccess means a start that completes afterwards still
        // arrives as an event. If both paths fire, the isInited check in init drops the second
        // call.
        EventBus.getInstance().register(listener)
        if (DPSdk.isStartSuccess()) {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on, bus events no longer reach init for the rest of the fragment's life.
        EventBus.getInstance().unregister(listener)
    }

    /**
     * This override and the next three pass the same lifecycle or visibility change to the
     * widget's fragment; each is a no-op while dpWidget is null.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")

        dpWidget?.getFragment()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        dpWidget?.getFragment()?.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.getFragment()?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.getFragment()?.setUserVisibleHint(isVisibleToUser)
    }

    private fun init() {
        // Both onViewCreated and an SdkStartedEvent can call this. The flag keeps it to one
        // widget while creation may still be deferred; initDrawWidget clears it when it gives up.
        if (isInited) {
            return
        }
        isInited = true
        initDrawWidget()
    }

    private fun initDrawWidget() {
        // Retry shortly until the media service has initialised the SDK
        if (!MediaServiceImpl.instance.isDPInited()) {
            // Retries are posted on the fragment's view every 100 ms. Once the view is gone, no
            // retry is posted and the next init starts over.
            val mHandler = view
            if (mHandler != null) {
                // Example: if the media service becomes ready 350 ms after the first check, checks
                // run at 0, 100, 200, 300 and 400 ms, and the widget is built on the fifth check.
                mHandler.postDelayed({
                    initDrawWidget()
                }, 100)
            } else {
                isInited = false
            }
            return
        }
        // This detail config applies to dramas opened from the feed. The enter delegate passes the
        // SDK-supplied context, drama and current value straight to openDramaDetail, and the
        // drama-side listeners are attached here.
        val dramaDetailConfig = DPDramaDetailConfig
            .obtain("specific")
            .freeSet(FREE_SET)
            .lockSet(LOCK_SET)
            .hideMore(true)
            .setEnterDelegate { mContext: Context, drama: DPDrama, current: Int ->
                openDramaDetail(
                    mContext,
                    drama,
                    current
                )
            }
            .hideLeftTopTips(false, null)
            .listener(dramaListener)
            .adListener(dramaAdListener)

        // The feed params wrap the detail config and attach the draw-side listeners. The ad
        // offset, content type and channel type are passed through as given.
        val params = DPWidgetDrawParams.obtain()
            .adOffset(0)
            .drawContentType(4)
            .drawChannelType(1)
            .hideClose(true, null)
            .hideChannelName(true)
            .dramaDetailConfig(dramaDetailConfig)
            .listener(drawListener)
            .adListener(drawAdListener)

        // If createDraw returns null, nothing is attached and isInited stays true, so later init
        // calls return early.
        dpWidget = DPSdk.factory().createDraw(params)
        if (this.dpWidget != null) {
            // Copies the current visibility hint, so a widget created after setUserVisibleHint was
            // called starts in the same state.
            this.dpWidget?.getFragment()?.setUserVisibleHint(getUserVisibleHint());
        }

        dpWidget?.let {
            // childFragmentManager throws when the fragment is not attached, so a detached
            // fragment stops here. Clearing the flag lets a later init try again, while dpWidget
            // keeps the widget already created.
            if (!isAdded) {
                isInited = false
                return
            }
            val fragmentManager = childFragmentManager
            val beginTransaction = fragmentManager.beginTransaction()
            // replace removes any fragment already in fl_container. commitNowAllowingStateLoss
            // runs the transaction immediately and does not throw if state has already been saved.
            beginTransaction.replace(R.id.fl_container, it.getFragment())
            beginTransaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Detail-page callbacks: every override calls super before logging.
     */
    class DramaListener : IDPDramaListener() {
        override fun onDPClose() {
            super.onDPClose()
            Log.d(TAG, "onDPClose")
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            // A null map is logged as "null" rather than throwing, because Kotlin's toString
            // accepts a nullable receiver.
            Log.d(TAG, "onDPVideoPlay:" + map.toString())

            // Defaults are reported for missing keys or a null map. Example: {drama_id=42,
            // index=3, total=80} reports id 42, index "3", an empty title and type, and total 80;
            // unknown keys are ignored.
            var id: Long = 0
            var index = ""
            var title = ""
            var type = ""
            var total = 0

            map?.forEach {
                when (it.key) {
                    "drama_id" -> {
                        // Values pass through toString before parsing. A non-numeric drama_id, or
                        // a total outside Int range, makes toLong or toInt throw
                        // NumberFormatException, and no event is reported.
                        id = it.value.toString().toLong()
                    }

                    "index" -> {
                        index = it.value.toString()
                    }

                    "title" -> {
                        title = it.value.toString()
                    }

                    "type" -> {
                        type = it.value.toString()
                    }

                    "total" -> {
                        total = it.value.toString().toInt()
                    }
                }
            }

            // Reports under EPISODE_RECOMMEND with whatever values the loop collected.
            Analytics.reportEpisodeEvent(
                AnalyticsEvent.EPISODE_RECOMMEND,
                id,
                index,
                title,
                type,
                total
            )
        }

        override fun onDPVideoPause(map: Map<String, Any>?) {
            super.onDPVideoPause(map)
            Log.d(TAG, "onDPVideoPause:" + map.toString())

        }

        override fun onDPVideoContinue(map: Map<String, Any>?) {
            super.onDPVideoContinue(map)
            Log.d(TAG, "onDPVideoContinue:" + map.toString())

        }

        override fun onDPVideoOver(map: Map<String, Any>?) {
            super.onDPVideoOver(map)
            Log.d(TAG, "onDPVideoOver:" + map.toString())
        }

        override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
            super.onDPRequestSuccess(list)

            // Each item gets its own log line; a null list logs nothing.
            list?.forEach {
                Log.d(TAG, "onDPRequestSuccess:" + it.toString())
            }
        }

        override fun onDPRequestFail(i: Int, s: String?, map: Map<String, Any>?) {
            super.onDPRequestFail(i, s, map)
            Log.d(TAG, "onDPRequestFail:" + map.toString())
        }

        override fun onDPRequestStart(map: Map<String, Any>?) {
            super.onDPRequestStart(map)
            Log.d(TAG, "onDPRequestStart:" + map.toString())
        }

        override fun onDPPageChange(i: Int, map: Map<String, Any>?) {
            super.onDPPageChange(i, map)
            Log.d(TAG, "onDPPageChange:" + map.toString())
        }

        override fun onDPVideoCompletion(map: Map<String, Any>?) {
            super.onDPVideoCompletion(map)
            Log.d(TAG, "onDPVideoCompletion:" + map.toString())
        }

        override fun onDPSeekTo(i: Int, l: Long) {
            super.onDPSeekTo(i, l)
            Log.d(TAG, "onDPSeekTo: $i time: $l")

        }

        override fun onDramaSwitch(
            map: Map<String, Any>?
        ) {
            super.onDramaSwitch(map)
            Log.d(TAG, "onDramaSwitch:" + map.toString())
        }
    }

    /**
     * Feed callbacks: unlike DramaListener, these overrides do not call super and only log.
     */
    class DrawListener : IDPDrawListener() {
        override fun onDPRequestSuccess(list: List<Map<String, Any>>) {
            Log.d(TAG, "onDPRequestSuccess: $list")
        }

        /**
         * Here msg is declared non-null, while DramaListener's onDPRequestFail takes a nullable
         * String.
         */
        override fun onDPRequestFail(i: Int, msg: String, map: Map<String, Any>?) {
            Log.d(TAG, "onDPRequestFail: code = $i, msg = $msg, map = $map")
        }

        override fun onDPRequestStart(map: Map<String, Any>?) {
            Log.d(TAG, "onDPRequestStart: $map")
        }

        override fun onDPClickAuthorName(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickAuthorName: $map")
        }

        override fun onDPRefreshFinish() {
            Log.d(TAG, "onDPRefreshFinish")
        }

        override fun onDPVideoPlay(
            map: Map<String, Any>
        ) {
            Log.d(TAG, "onDPVideoPlay: $map")
        }

        override fun onDPVideoPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoPause: $map")
        }

        override fun onDPVideoContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoContinue: $map")
        }

        override fun onDPVideoOver(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoOver: $map")
        }

        override fun onDPVideoCompletion(map: Map<String, Any>) {
            Log.d(TAG, "onDPVideoCompletion: $map")
        }

        override fun onDPClickAvatar(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickAvatar: $map")
        }

        /**
         * Receives only the page index, while DramaListener's version also gets a map.
         */
        override fun onDPPageChange(i: Int) {
            Log.d(TAG, "onDPPageChange: $i")
        }

        override fun onDPClose() {
            Log.d(TAG, "onDPClose")
        }

        override fun onDPClickLike(isLike: Boolean, map: Map<String, Any>) {
            Log.d(TAG, "onDPClickLike: isLike = $isLike, map = $map")
        }

        override fun onDPClickComment(map: Map<String, Any>) {
            Log.d(TAG, "onDPClickComment: $map")
        }

        override fun onDPClickShare(
            map: Map<String, Any>?
        ) {
            Log.d(TAG, "onDPClickShare $map")
        }
    }

    /**
     * Ad callbacks for the detail config. They log the same text under the same tag as
     * DrawAdListener, so the two cannot be told apart in the log.
     */
    class DramaAdListener : IDPAdListener() {
        override fun onDPAdRequest(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")

        }

        override fun onDPAdRequestFail(errorCode: Int, errorMsg: String?, map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")

        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdFillFail map = $map")

        }

        override fun onDPAdShow(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdShow map = $map")

        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdClicked map = $map")

        }

        override fun onDPAdPlayStart(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")

        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")

        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")

        }

        /**
         * This map is nullable, unlike the other ad callbacks, and the string template prints
         * "null" for it.
         */
        override fun onSkippedVideo(map: Map<String, Any>?) {
            Log.d(TAG, "onSkippedVideo map = $map")

        }

        override fun onRewardVerify(map: Map<String, Any>?) {
            Log.d(TAG, "onRewardVerify map = $map")

        }
    }

    /**
     * Ad callbacks for the feed params; overrides the same methods as DramaAdListener except
     * onSkippedVideo and onRewardVerify.
     */
    class DrawAdListener : IDPAdListener() {
        override fun onDPAdRequest(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdRequestFail(errorCode: Int, errorMsg: String?, map: Map<String, Any>) {
            Log.d(TAG, "onDPAdRequestFail map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdFillFail map = $map")
        }

        override fun onDPAdShow(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdShow map = $map")
        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdClicked map = $map")
        }

        override fun onDPAdPlayStart(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayComplete map = $map")
        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            Log.d(TAG, "onDPAdPlayContinue map = $map")
        }
    }
}
