package app.tab.entity

import app.tab.TabEntity

/**
 * A text-only tab: the title is shown and no icon is set.
 */
class TabTitle(val title: String) : TabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
