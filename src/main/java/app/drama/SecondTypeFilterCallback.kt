/*
 * Fills the view model's typed list from an SDK response: dramas sorted newest first by
 * createTime, only those whose type equals the given type, at most limit of them. Errors are
 * logged and leave the flow unchanged.
 */
package app.drama

import app.home.tabs.FilterPredicate
import app.home.tabs.LongMapper
import app.util.FileUtils
import app.util.StreamUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPWidgetFactory
import java.util.Comparator

/**
 * 过滤排序后的剧目列表
 * @param viewModel DramaViewModel
 * @param limit Long
 * @param type String
 */
class SecondTypeFilterCallback(
    private val limit: Long,
    private val viewModel: DramaViewModel,
    private val type: String
) : IDPWidgetFactory.DramaCallback {
    override fun onError(code: Int, msg: String?) {
        FileUtils.log("request failed, code = $code, msg = $msg")
    }

    /**
     * Sorting before filtering means the kept items are the newest of that type; a null list
     * publishes null.
     */
    override fun onSuccess(dramaList: List<DPDrama>?, info: MutableMap<String?, Any?>?) {
        viewModel.typedDramas.value = dramaList
            ?.stream()
            ?.sorted(Comparator.comparing(LongMapper(4, DPDrama::createTime)).reversed())
            ?.filter(FilterPredicate(4, { it: DPDrama -> it.type == type }))
            ?.limit(limit)
            ?.let { StreamUtils.toList(it) }
            ?.toMutableList()
    }

}
