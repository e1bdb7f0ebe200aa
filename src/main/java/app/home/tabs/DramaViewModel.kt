/*
 * Each load launches on viewModelScope with Dispatchers.IO and publishes by assigning a StateFlow
 * value. Both values stay null until their first load finishes. likedDramas is filled through
 * CollectSortedLikes, which is given this view model and the launching scope. listFlow and
 * sections are read-only views of the two mutable flows.
 */
package app.home.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import drama.db.CacheEntry
import drama.db.DramaDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.DramaSection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home page's lists from the Room database: collected dramas (newest collected first) and
 * watched dramas (newest first, one section per day). Both load off the main thread.
 */
class DramaViewModel : ViewModel() {

    /**
     * Public and mutable, and null until a load assigns it.
     */
    val likedDramas = MutableStateFlow<MutableList<CacheEntry>?>(null)

    val listFlow: StateFlow<MutableList<CacheEntry>?> get() = likedDramas

    private val watchedSections = MutableStateFlow<MutableList<DramaSection>?>(null)

    val sections: StateFlow<MutableList<DramaSection>?> get() = watchedSections

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            CollectSortedLikes(this@DramaViewModel).collectSortedLikes(this)
        }
    }

    fun loadDramas() {
        viewModelScope.launch(Dispatchers.IO) {
            // A new formatter is built for each load and used only inside this coroutine.
            val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Only watched entries count. groupBy keeps first-seen order, so after the sort the
            // days run newest first and each day's entries stay newest first. Day keys use the
            // default time zone.
            watchedSections.value = DramaDao.getAll()
                .filter { it.isLook }
                .sortedByDescending { it.lookTime }
                .groupBy { dayFormat.format(Date(it.lookTime)) }
                .map { (day, entries) -> DramaSection(day, entries.toMutableList()) }
                .toMutableList()
        }
    }
}
