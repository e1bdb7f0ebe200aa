package app.tab.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A text-only tab: the title is shown and no icon is set.
 */
class TabTitle(val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
