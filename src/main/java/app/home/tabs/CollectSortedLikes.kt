/*
 * Loads every drama from DramaDao, orders by collectTime descending, keeps only liked ones, and
 * stores the resulting list in the view model's likedDramas.
 */
package app.home.tabs

import kotlinx.coroutines.CoroutineScope
import app.stream.StreamCollector
import drama.db.DramaDao

class CollectSortedLikes(private val viewModel: DramaViewModel) {
    suspend fun collectSortedLikes(scope: CoroutineScope) {
        val all = DramaDao.getAll().stream()
        // newest collected first, liked entries only
        val sorted = all
            .sorted { left, right ->
                java.lang.Long.compare(right.collectTime, left.collectTime)
            }
            .filter { it.isLike }
        val filtered = StreamCollector.collect(sorted).toMutableList()
        viewModel.likedDramas.value = filtered
    }
}
