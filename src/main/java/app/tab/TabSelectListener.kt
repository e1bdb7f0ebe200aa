package app.tab

import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * CommonTabLayout's tab click listener under the name HomeTabFragment uses.
 */
typealias TabSelectListener = OnTabSelectListener
