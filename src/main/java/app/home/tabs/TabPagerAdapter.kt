/*
 * Serves HomeTabFragment's fragments list to ViewPager2 by position, with the page count equal to
 * that list's size.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(val owner: HomeTabFragment) : FragmentStateAdapter(owner) {
    override fun createFragment(position: Int): Fragment {
        return owner.fragments.get(position)
    }

    override fun getItemCount(): Int {
        return owner.fragments.size
    }
}
