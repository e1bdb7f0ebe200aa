/*
 * Robolectric tests of MainActivity's bottom navigation and the home page's tab strip. A bottom
 * item tap moves the ViewPager to that page, whose fragment sits under the tag "f" plus its index,
 * and swaps the three menu icons. The bar background is black while home shows its default inner
 * page. A tap on home's second inner tab switches that inner page, its text colours, the bar
 * colour and the icons, and emits one TabEvent.
 */
package com.zenvezo.fox

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.drama.TheaterFragment
import app.drama.ui.DramaListFragment
import app.event.TabEvent
import app.event.TabEvents
import app.home.tabs.HomeTabFragment
import com.zenvezo.fox.ui.mine.MineFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own MainActivity,
     * already taken through setup.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Advances the main looper clock by 100 ms and runs whatever falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Compares constant states rather than drawables, because each getDrawable call returns a new
     * Drawable object. The icons are checked in menu order: home, theater, mine.
     */
    private fun assertIcons(vararg res: Int) = res.forEachIndexed { i, id ->
        assertEquals(ContextCompat.getDrawable(main, id)!!.constantState,
            main.binding.bottomNav.menu.getItem(i).icon!!.constantState)
    }

    private fun color(res: Int) = ContextCompat.getColor(main, res)

    @Test
    fun bottomItemTapShowsItsPageAndIcons() {
        idle()
        val nav = main.binding.bottomNav
        nav.findViewById<View>(R.id.navigation_theater).performClick()
        idle()
        // Theater is page 1, and its fragment is expected under the tag "f1".
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(main.supportFragmentManager.findFragmentByTag("f1") is TheaterFragment)
        // Only the tapped item gets a selected icon. The unselected icons expected here differ
        // from those on the home page.
        assertIcons(R.drawable.icon_home_selected_not, R.drawable.icon_theater_selected, R.drawable.icon_mine_selected_not_2)

        nav.findViewById<View>(R.id.navigation_mine).performClick()
        idle()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertTrue(main.supportFragmentManager.findFragmentByTag("f2") is MineFragment)
        assertIcons(R.drawable.icon_home_selected_not, R.drawable.icon_theater_selected_not_2, R.drawable.icon_mine_selected)

        // Back home, which still shows its recommended page on a black bar.
        nav.findViewById<View>(R.id.navigation_home).performClick()
        idle()
        assertEquals(0, main.binding.viewPager.currentItem)
        assertIcons(R.drawable.icon_home_selected_1, R.drawable.icon_theater_selected_not_1, R.drawable.icon_mine_selected_not_1)
        // The home page's bar background is checked through a ColorDrawable's colour, so a
        // background of any other kind fails the cast.
        assertEquals(color(R.color.black), (nav.background as ColorDrawable).color)
    }

    @Test
    fun homeTabTapShowsItsPageWithItsColours() {
        idle()
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeTabFragment
        val tabs = home.binding.tabLayout
        // Home opens on its inner page 2 with white selected text.
        assertEquals(2, home.binding.viewPager.currentItem)
        assertEquals(color(R.color.white), tabs.textSelectColor)

        val events = mutableListOf<TabEvent>()
        // The collector starts immediately on the main thread, before the tap, so the event
        // emitted during the tap is caught. It is cancelled right after.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { TabEvents.events.collect { events += it } }
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        idle()
        job.cancel()

        assertEquals(1, home.binding.viewPager.currentItem)
        assertTrue(home.childFragmentManager.findFragmentByTag("f1") is DramaListFragment)
        // Leaving inner page 2 switches the tab text colours and turns the bottom bar white, with
        // yet another set of unselected icons.
        assertEquals(color(R.color.selected_text), tabs.textSelectColor)
        assertEquals(color(R.color.selected_text_not), tabs.textUnselectColor)
        assertEquals(color(R.color.white), (main.binding.bottomNav.background as ColorDrawable).color)
        assertIcons(R.drawable.icon_home_selected_2, R.drawable.icon_theater_selected_not_2, R.drawable.icon_mine_selected_not_2)
        // The tap is expected to emit exactly one event, for index 1.
        assertEquals(listOf<TabEvent>(TabEvent.Selected(1)), events)
    }
}
