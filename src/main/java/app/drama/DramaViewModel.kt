package app.drama

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import flow.state.z_2
import media.load.MediaLoader

class DramaViewModel : ViewModel() {
    init {
        z_2.a<MutableList<DPDrama>?>(mutableListOf())
    }

    /**
     * 最新剧目
     */
    val latestDramas = z_2.a<MutableList<DPDrama>?>(mutableListOf())
    /**
     * Each View property refers to the same object as its source, not a copy.
     */
    val latestDramasView = latestDramas

    /**
     * 热门剧目
     */
    val hotDramas = z_2.a<MutableList<DPDrama>?>(mutableListOf())
    val hotDramasView = hotDramas

    val filteredDramas = z_2.a<MutableList<DPDrama>?>(mutableListOf())
    val filteredDramasView = filteredDramas

    /**
     * 根据类型获取剧目信息
     */
    val typedDramas = z_2.a<MutableList<DPDrama>?>(mutableListOf())
    val typedDramasView = typedDramas
    /**
     * Init blocks run in declaration order, so this block runs after all four lists are created.
     */
    init {
        z_2.a<MutableList<DPDrama>?>(mutableListOf())
        MediaLoader.preload(0, null, 7)
    }
    companion object {
        /**
         * 获取对应的电视剧
         * @param viewModel DramaViewModel
         * @param limit Long
         */
        fun requestDramas(viewModel: DramaViewModel, limit: Long = 3) {
            // If the SDK has not started, only a toast appears, no callback runs, and hotDramas is
            // left unchanged.
            if (DPSdk.isStartSuccess()) {
                // limit is not passed to the SDK. It is applied only after sorting and
                // de-duplication in SortedDedupeCallback.
                DPSdk.factory().requestAllDrama(1, Int.MAX_VALUE, false,
                    SortedDedupeCallback(limit, viewModel)
                )
            } else {
                ToastUtils.a("sdk还未初始化")
            }
        }
    }
}
