/*
 * Hosts a three-page ViewPager2 under a tab strip, with tab titles and the fragments list aligned
 * by index and served through TabPagerAdapter. Tapping a tab moves the pager. Each page change
 * syncs the tab back and restyles both the tab strip and MainActivity's navigation and status
 * bars: light for pages 0 and 1, dark for page 2. initViews sets up insets and the adapter,
 * initData wires the listeners and opens page 2, and onResume reapplies the bar styling for the
 * page showing.
 */
package app.home.tabs

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.drama.ui.DramaListFragment
import app.episode.EpisodeListFragment
import app.event.TabEvent
import app.event.TabEvents
import app.tab.entity.TabTitle
import app.ui.base.BaseFragment
import app.viewbinding.TabLayoutPagerBinding
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zenvezo.fox.R
import com.zenvezo.fox.MainActivity
import com.zenvezo.fox.view.DramaTabFragment

class HomeTabFragment : BaseFragment<TabLayoutPagerBinding>() {

    /**
     * Order must match fragments, since tab and pager positions are used interchangeably.
     */
    val tabTitles = arrayListOf<CustomTabEntity>(
        TabTitle("最近"),
        TabTitle("收藏"),
        TabTitle("推荐")
    )

    /**
     * Created once with this fragment and handed out by TabPagerAdapter by position.
     */
    val fragments = arrayListOf<Fragment>(
        EpisodeListFragment(),
        DramaListFragment(),
        DramaTabFragment()
    )

    /**
     * Built on first access in initViews, once the binding exists.
     */
    val pagerAdapter = lazy {
        TabPagerAdapter(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: android.view.ViewGroup?): TabLayoutPagerBinding {
        return TabLayoutPagerBinding.inflate(inflater, parent, false)
    }

    override fun initData() {
        binding.tabLayout.setTabData(tabTitles)
        // Tap handler: moves the pager and recolors the tabs; for pages 0 and 1 it also posts a
        // TabEvent with the position.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position)

                when (position) {
                    0, 1 -> {
                        binding.tabLayout.setTextSelectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.selected_text
                            )
                        )
                        binding.tabLayout.setTextUnselectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.selected_text_not
                            )
                        )
                        binding.tabLayout.setIndicatorColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        // Only the first two pages are announced; page 2 posts no event.
                        TabEvents.post(TabEvent.Selected(position))
                    }

                    2 -> {
                        binding.tabLayout.setTextSelectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.tabLayout.setTextUnselectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white_80
                            )
                        )
                        binding.tabLayout.setIndicatorColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Keeps the tab strip in step with the pager and applies the activity's bar styling for
        // the new page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.setCurrentTab(position)
                // The cast requires this fragment to be hosted by MainActivity.
                val mainAct = requireActivity() as MainActivity
                when (position) {
                    0, 1 -> {
                        binding.tabLayout.setTextSelectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.selected_text
                            )
                        )
                        binding.tabLayout.setTextUnselectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.selected_text_not
                            )
                        )
                        binding.tabLayout.setIndicatorColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.selected_text
                            )
                        )
                        mainAct.setNavBackground(R.color.white)
                        mainAct.setLightStatusBar()
                    }

                    2 -> {
                        binding.tabLayout.setTextSelectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        binding.tabLayout.setTextUnselectColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white_80
                            )
                        )
                        binding.tabLayout.setIndicatorColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        mainAct.setNavBackground(R.color.black)
                        mainAct.setDarkStatusBar()
                    }
                }
                // Menu icons are refreshed on every page change.
                mainAct.updateMenuIcons(position)
            }
        })
        // Starts on page 2 without a scroll animation.
        binding.viewPager.setCurrentItem(2, false)
    }

    override fun initViews() {
        // With a transparent status bar, the insets listener below pads the tab strip by the
        // system bar height so the tabs stay clear of it.
        requireActivity().window.setStatusBarColor(Color.TRANSPARENT)
        binding.contentLayout.systemUiVisibility = 1280
        ViewCompat.setOnApplyWindowInsetsListener(binding.tabLayout) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemInsets.top)
            insets
        }

        // A limit of 2 with three pages keeps every page alive whichever one is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter.value
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * Bar styling lives on the shared activity, so it is reapplied for the current page whenever
     * this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        val position = binding.viewPager.currentItem
        val mainAct = requireActivity() as MainActivity
        when (position) {
            0, 1 -> {
                mainAct.setNavBackground(R.color.white)
                mainAct.setLightStatusBar()
            }

            2 -> {
                mainAct.setNavBackground(R.color.black)
                mainAct.setDarkStatusBar()
            }
        }
        mainAct.updateMenuIcons(position)
    }

    companion object {
        const val defaultTab = 0
    }

}
