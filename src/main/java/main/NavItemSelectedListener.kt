package main

import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.zenvezo.fox.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.zenvezo.fox.MainActivity
import app.viewbinding.MainTabBinding

class NavItemSelectedListener(val activity: MainActivity, val navView: BottomNavigationView) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every branch returns true, unknown ids included, so the tapped item is always shown as
        // selected.
        return when (item.itemId) {
            // 首页
            2131231132 -> {
                // Throws ClassCastException unless the activity's binding is a MainTabBinding.
                val binding = activity.binding as MainTabBinding
                // false skips the page-swipe animation, so the tab switch is immediate.
                binding.viewPager.setCurrentItem(0, false)
                // Home uses its own text colour list; the other two tabs share one.
                navView.setItemTextColor(
                    activity.resources.getColorStateList(2131165471)
                )
                true
            }
            // 第三个标签页
            2131231133 -> {
                val binding = activity.binding as MainTabBinding
                // This id opens page 2 and the next id opens page 1, so id order and page order
                // differ.
                binding.viewPager.setCurrentItem(2, false)
                activity.setNavBackground(R.color.white)

                (activity.binding as MainTabBinding).bottomNav.menu.getItem(0).icon =
                    ContextCompat.getDrawable(activity, 2131165381)
                // Every icon is reassigned, so no item keeps the drawable from an earlier
                // selection.
                navView.menu.getItem(2).icon =
                    ContextCompat.getDrawable(activity, 2131165384)
                navView.menu.getItem(1).icon =
                    ContextCompat.getDrawable(activity, 2131165392)

                navView.setItemTextColor(
                    activity.resources.getColorStateList(2131165472)
                )
                activity.setLightStatusBar()
                true
            }
            // 第二个标签页
            2131231134 -> {
                val binding = activity.binding as MainTabBinding
                binding.viewPager.setCurrentItem(1, false)

                activity.setNavBackground(R.color.white)
                (activity.binding as MainTabBinding).bottomNav.menu.getItem(0).icon =
                    ContextCompat.getDrawable(activity, 2131165381)
                navView.menu.getItem(1).icon =
                    ContextCompat.getDrawable(activity, 2131165390)
                navView.menu.getItem(2).icon =
                    ContextCompat.getDrawable(activity, 2131165386)

                navView.setItemTextColor(
                    activity.resources.getColorStateList(2131165472)
                )
                activity.setLightStatusBar()
                true
            }
            else -> true
        }
    }
}
