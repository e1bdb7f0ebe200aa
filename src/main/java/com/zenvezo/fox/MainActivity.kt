package com.zenvezo.fox

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.drama.TheaterFragment
import app.home.tabs.HomeTabFragment
import app.ui.base.BaseActivity
import app.viewbinding.MainTabBinding
import com.zenvezo.fox.ui.mine.MineFragment
import main.NavItemSelectedListener

/**
 * Main screen: home, theater and mine pages, switched by the bottom bar (items home, theater, mine).
 */
class MainActivity : BaseActivity<MainTabBinding>() {

    override fun getViewBinding(): MainTabBinding = MainTabBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeTabFragment()
                1 -> TheaterFragment()
                else -> MineFragment()
            }
        }
        // Pages change only through the bottom bar.
        binding.viewPager.isUserInputEnabled = false
        // The icons carry their own colours, swapped per page.
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnItemSelectedListener(NavItemSelectedListener(this, binding.bottomNav))
    }

    fun setNavBackground(@ColorRes color: Int) {
        binding.bottomNav.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    /**
     * Icons while the home page shows its sub page position: 0 and 1 sit on a white bar (the _2
     * icons, as NavItemSelectedListener uses there), 2 on a black one (the _1 icons).
     */
    fun updateMenuIcons(position: Int) {
        val menu = binding.bottomNav.menu
        if (position == 2) {
            menu.getItem(0).icon = ContextCompat.getDrawable(this, R.drawable.icon_home_selected_1)
            menu.getItem(1).icon = ContextCompat.getDrawable(this, R.drawable.icon_theater_selected_not_1)
            menu.getItem(2).icon = ContextCompat.getDrawable(this, R.drawable.icon_mine_selected_not_1)
        } else {
            menu.getItem(0).icon = ContextCompat.getDrawable(this, R.drawable.icon_home_selected_2)
            menu.getItem(1).icon = ContextCompat.getDrawable(this, R.drawable.icon_theater_selected_not_2)
            menu.getItem(2).icon = ContextCompat.getDrawable(this, R.drawable.icon_mine_selected_not_2)
        }
    }
}
