package app.drama

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import flow.state.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow

class DramaViewModel : ViewModel() {
    init {
        MutableStateFlow<MutableList<DPDrama>?>(mutableListOf())
    }

    /**
     * 最新剧目
     */
    val latestDramas = MutableStateFlow<MutableList<DPDrama>?>(mutableListOf())
    /**
     * Each View property refers to the same object as its source, not a copy.
     */
    val latestDramasView = latestDramas

    /**
     * 热门剧目
     */
    val hotDramas = MutableStateFlow<MutableList<DPDrama>?>(mutableListOf())
    val hotDramasView = hotDramas

    val filteredDramas = MutableStateFlow<MutableList<DPDrama>?>(mutableListOf())
    val filteredDramasView = filteredDramas

    /**
     * 根据类型获取剧目信息
     */
    val typedDramas = MutableStateFlow<MutableList<DPDrama>?>(mutableListOf())
    val typedDramasView = typedDramas
    /**
     * Init blocks run in declaration order, so this block runs after all four lists are created.
     */
    init {
        MutableStateFlow<MutableList<DPDrama>?>(mutableListOf())
        MutableSharedFlow<Any?>()
    }

    /**
     * Asks for the given page of dramas; the hot list keeps at most [pageSize] of them, newest
     * first and one per type.
     */
    fun requestDramas(pageSize: Int, page: Int) {
        Companion.requestDramas(this, pageSize.toLong(), page)
    }

    /**
     * The theater page's hot list: page 1 with the companion's default limit.
     */
    fun requestHotDramas() {
        Companion.requestDramas(this)
    }

    companion object {
        /**
         * 获取对应的电视剧
         * @param viewModel DramaViewModel
         * @param limit Long
         */
        fun requestDramas(viewModel: DramaViewModel, limit: Long = 3, page: Int = 1) {
            // If the SDK has not started, only a toast appears, no callback runs, and hotDramas is
            // left unchanged.
            if (DPSdk.isStartSuccess()) {
                // limit is not passed to the SDK. It is applied only after sorting and
                // de-duplication in SortedDedupeCallback.
                DPSdk.factory().requestAllDrama(page, Int.MAX_VALUE, false,
                    SortedDedupeCallback(limit, viewModel)
                )
            } else {
                ToastUtils.showShort("sdk还未初始化")
            }
        }
    }
}
