package model

import drama.db.CacheEntry

/**
 * One section of the recent list: a header title and its rows.
 */
class DramaSection(val title: String, val entries: MutableList<CacheEntry>) {
    val children: MutableList<CacheEntry> get() = entries
    val items: MutableList<CacheEntry> get() = entries
}
