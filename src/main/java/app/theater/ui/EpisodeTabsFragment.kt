/*
 * A dialog that splits totalEpisodes into tabs of up to 15 episodes each, backs each tab with a
 * TheaterPageFragment and shows them in a view pager under a sliding tab strip. initViews rebuilds
 * tabTitles and tabFragments in step, so index i of both lists describes the same page, and
 * EpisodePagerAdapter reads both lists by position. title and totalEpisodes are read only in
 * initViews, so they need setting before it runs.
 */
package app.theater.ui

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.drama.TheaterPageFragment
import app.ui.base.BaseDialogFragment
import app.viewbinding.SlidingTabBinding

class EpisodeTabsFragment() : BaseDialogFragment<SlidingTabBinding>() {

    var title: String = "示例影院"

    var totalEpisodes: Int = 0
    val tabTitles = ArrayList<String>()

    val tabFragments = ArrayList<Fragment>()


    override fun inflateBinding(inflater: LayoutInflater): SlidingTabBinding {
        return SlidingTabBinding.inflate(inflater)
    }

    override fun initViews() {
        binding!!.titleText.text = title
        binding!!.subtitleText.text = "${totalEpisodes}集全"
        val episodeCount = totalEpisodes
        val pageSize = 15

        // For example, 37 episodes give 2 full pages (1-15 and 16-30) and a remainder of 7, which
        // makes a last tab titled 31-37.
        val fullPages = episodeCount / pageSize
        val remainder = episodeCount % pageSize

        // Both lists are cleared so that a repeat call does not append duplicate tabs to the lists
        // the adapter reads.
        tabTitles.clear()
        tabFragments.clear()


        for (i in 0 until fullPages) {
            val start = i * pageSize + 1
            tabTitles.add("$start-${i * pageSize + pageSize}集")
            tabFragments.add(
                TheaterPageFragment(i + 1, pageSize)
            )
        }
        if (remainder > 0) {
            val start = fullPages * pageSize + 1
            tabTitles.add("$start-${start + remainder - 1}集")
            tabFragments.add(
                TheaterPageFragment(fullPages + 1, remainder)
            )
        }

        binding!!.viewPager.adapter = EpisodePagerAdapter(childFragmentManager)

        binding!!.tabLayout.setViewPager(binding!!.viewPager)
        binding!!.backImage.setOnClickListener { dismiss() }

    }

    inner class EpisodePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getCount(): Int = tabFragments.size

        override fun getItem(position: Int): Fragment = tabFragments[position]

        override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
    }

    companion object {

    }
}
