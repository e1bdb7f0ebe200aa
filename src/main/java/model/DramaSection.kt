package model

import drama.db.CacheEntry

/**
 * One section of the recent list: a header title and its rows.
 */
class DramaSection(val title: String, val entries: MutableList<CacheEntry>)
