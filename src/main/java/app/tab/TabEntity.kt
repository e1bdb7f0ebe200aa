package app.tab

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of FlycoTabLayout's CommonTabLayout under the name HomeTabFragment uses.
 */
typealias TabEntity = CustomTabEntity
