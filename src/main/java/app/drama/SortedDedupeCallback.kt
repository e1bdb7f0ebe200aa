/*
 * Builds the view model's hot list: dramas sorted by createTime descending, the first of each type
 * kept, then cut to limit. distinctByKey's seen-set lives inside its returned predicate, so each
 * predicate must serve one stream only.
 */
package app.drama

import app.util.FileUtils
import app.util.StreamUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.IDPWidgetFactory
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Predicate

/**
 * 按创建时间倒序排列、按类型去重的剧目
 * @property limit Long
 * @property viewModel DramaViewModel
 */
class SortedDedupeCallback(private val limit: Long,
                           private val viewModel: DramaViewModel) : IDPWidgetFactory.DramaCallback {
    override fun onError(code: Int, msg: String?) {
        FileUtils.log("request failed, code = $code, msg = $msg")
    }

    override fun onSuccess(dramaList: List<DPDrama>?, info: MutableMap<String?, Any?>?) {
        FileUtils.log("request success, drama size = ${dramaList?.size}")
        // Example: A(t=5), B(t=9), A(t=7) sort to B9, A7, A5; dedupe drops A5, so limit 3 yields
        // two items.
        viewModel.hotDramas.value = dramaList
            ?.stream()
            ?.sorted(Comparator.comparing(LongKeyFunction(DPDrama::createTime)).reversed())
            ?.filter(distinctByKey(DPDrama::type))
            ?.limit(limit)
            ?.let { StreamUtils.toList(it) }
            ?.toMutableList()
    }

}

/**
 * 只保留 keyExtractor 取出的键首次出现的元素
 */
fun <T> distinctByKey(keyExtractor: (T) -> Any?): Predicate<T> {
    val seen: MutableSet<Any?> = Collections.newSetFromMap(ConcurrentHashMap<Any?, Boolean>())
    // Set.add returns false for a key already seen, so later duplicates are rejected.
    return Predicate { seen.add(keyExtractor(it)) }
}
