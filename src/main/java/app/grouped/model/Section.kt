package app.grouped.model

/**
 * Row counts of one section of a GroupedAdapter.
 */
data class Section(val hasHeader: Boolean, val hasFooter: Boolean, val childCount: Int)
