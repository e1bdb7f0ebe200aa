/*
 * Publishes the first limit dramas of an SDK response, in the order received, to the view model's
 * latest list; failures are only logged.
 */
package app.drama

import app.util.FileUtils
import app.util.StreamUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPWidgetFactory

/**
 * 获取长度限制的剧目列表
 * @param limit Long
 * @param viewModel DramaViewModel
 */
class LimitedDramaCallback(
    private val limit: Long,
    private val viewModel: DramaViewModel
) : IDPWidgetFactory.DramaCallback {
    override fun onError(code: Int, msg: String?) {
        FileUtils.log("request failed, code = $code, msg = $msg")
    }

    /**
     * A null list sets the flow to null, not empty; limit 3 on five dramas keeps the first three.
     */
    override fun onSuccess(dramaList: List<DPDrama>?, info: MutableMap<String?, Any?>?) {
        viewModel.latestDramas.value = dramaList
            ?.stream()
            ?.limit(limit)
            ?.let { StreamUtils.toList(it) }
            ?.toMutableList()
    }

}
