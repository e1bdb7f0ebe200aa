package utils

import android.app.Activity

/**
 * The activities created and not yet destroyed, oldest first (BaseActivity adds and removes them).
 */
object ActivityStack {
    val activities: MutableList<Activity> = mutableListOf()
}
