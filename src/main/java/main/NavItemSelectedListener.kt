/*
 * Handles bottom navigation taps by switching the activity's pager to the matching page without
 * animation and restyling the bar. The home, third and second tabs map to pages 0, 2 and 1. The
 * two non-home tabs also set a white nav background, swap all three tab icons to their selected or
 * unselected forms, switch text colors and request a light status bar.
 */
package main

import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.zenvezo.fox.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.zenvezo.fox.MainActivity

class NavItemSelectedListener(val activity: MainActivity, val navView: BottomNavigationView) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every branch returns true, so the tapped item is shown as selected, even for unknown
        // ids.
        return when (item.itemId) {
            // 首页
            R.id.navigation_home -> {
                val binding = activity.binding
                binding.viewPager.setCurrentItem(0, false)
                // Home only resets the text colors; it leaves icons, background and status bar as
                // the last tab set them.
                navView.setItemTextColor(
                    activity.resources.getColorStateList(R.drawable.select_bottom_tab_text)
                )
                true
            }
            // 第三个标签页
            R.id.navigation_mine -> {
                val binding = activity.binding
                binding.viewPager.setCurrentItem(2, false)
                activity.setNavBackground(R.color.white)

                // Icons are addressed by menu position rather than by id, so the icon chosen for
                // each position must match the menu's order.
                binding.bottomNav.menu.getItem(0).icon =
                    ContextCompat.getDrawable(activity, R.drawable.icon_home_selected_not)
                navView.menu.getItem(2).icon =
                    ContextCompat.getDrawable(activity, R.drawable.icon_mine_selected)
                navView.menu.getItem(1).icon =
                    ContextCompat.getDrawable(activity, R.drawable.icon_theater_selected_not_2)

                navView.setItemTextColor(
                    activity.resources.getColorStateList(R.drawable.select_bottom_tab_text_1)
                )
                activity.setLightStatusBar()
                true
            }
            // 第二个标签页
            R.id.navigation_theater -> {
                val binding = activity.binding
                binding.viewPager.setCurrentItem(1, false)

                activity.setNavBackground(R.color.white)
                binding.bottomNav.menu.getItem(0).icon =
                    ContextCompat.getDrawable(activity, R.drawable.icon_home_selected_not)
                navView.menu.getItem(1).icon =
                    ContextCompat.getDrawable(activity, R.drawable.icon_theater_selected)
                navView.menu.getItem(2).icon =
                    ContextCompat.getDrawable(activity, R.drawable.icon_mine_selected_not_2)

                navView.setItemTextColor(
                    activity.resources.getColorStateList(R.drawable.select_bottom_tab_text_1)
                )
                activity.setLightStatusBar()
                true
            }
            else -> true
        }
    }
}
