package analytics

import com.bytedance.sdk.dp.DPDrama
import com.umeng.analytics.MobclickAgent
import com.zenvezo.fox.MyApplication

/**
 * Sends the app's events to Umeng, each as an event id with its parameters.
 */
object Analytics {

    fun track(event: AnalyticsEvent) {
        send(event, linkedMapOf())
    }

    /** A drama list shown on a screen, under the key "list" as the screens send it themselves. */
    fun reportEvent(event: AnalyticsEvent, list: List<DPDrama>?) {
        send(event, linkedMapOf("list" to list))
    }

    /** One drama episode: its id, episode index, title, type and episode count. */
    fun reportEpisodeEvent(event: AnalyticsEvent, id: Long, index: String, title: String?, type: String?, total: Int) {
        send(
            event, linkedMapOf(
                "id" to id,
                "index" to index,
                "title" to title,
                "type" to type,
                "total" to total
            )
        )
    }

    private fun send(event: AnalyticsEvent, map: Map<String, Any?>) {
        MobclickAgent.onEventObject(MyApplication.appContext(), event.type, map)
    }
}
