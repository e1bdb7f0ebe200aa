/*
 * Drives a first launch from the splash to the main screen. It starts BackendServer with a JSON
 * data file and points app.base.url at it. It opens SplashActivity, confirms the privacy dialog
 * and then the permission prompt, and builds MainActivity from the intent the splash started. The
 * server is stopped in finally, even when a wait throws.
 */
package com.zenvezo.fox

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvezo.fox.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric as a first-time user would, against
 * the backend stand-in, and prints what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Port 0 takes any free port. The data file comes from the backend.data property, with a
        // relative default path.
        val server = BackendServer.start(0, File(System.getProperty("backend.data", "stubs/data/backend.json")))
        System.setProperty("app.base.url", "http://127.0.0.1:${server.port()}/")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show("Splash", splash)
            // The privacy dialog is the first dialog fragment that is showing.
            val privacy = waitFor { dialogs(splash).firstOrNull() }
            show("Privacy agreement", privacy.requireDialog().window!!.decorView)
            privacy.requireDialog().findViewById<View>(R.id.tvPrivacy_confirm).performClick()
            // The identity check stops a privacy dialog that is still showing from being taken for
            // the prompt.
            val prompt = waitFor { dialogs(splash).firstOrNull { it !== privacy } }
            show("Permission prompt", prompt.requireDialog().window!!.decorView)
            prompt.requireDialog().findViewById<View>(R.id.prompt_confirm).performClick()
            // Robolectric only records the started intent and does not create the activity, so
            // MainActivity is built from that intent on the next line.
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // Gives the main screen 2 s of looper time for its loads before printing.
            idle(2000)
            show("Main screen", main)
        } finally {
            server.stop()
        }
    }

    /**
     * Keeps only the dialog fragments whose dialog is showing at this moment.
     */
    private fun dialogs(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .filter { it.dialog?.isShowing == true }

    /**
     * Tries up to 100 times, with 100 ms of looper time each, which is about 10 s of app clock.
     */
    private fun <T> waitFor(find: () -> T?): T {
        repeat(100) {
            find()?.let { return it }
            idle(100)
        }
        throw AssertionError("the app did not get there")
    }

    private fun idle(millis: Long) {
        // The real-time sleep lets other threads post their results before the main looper clock
        // moves on.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun show(title: String, activity: Activity) = show(title, activity.window.decorView)

    private fun show(title: String, root: View) {
        println("== $title")
        // isShown is false if any ancestor is hidden, so text in a hidden subtree is left out.
        texts(root).filter { it.isShown && it.text.isNotBlank() }.forEach { println("  ${it.text}") }
        views(root).filterIsInstance<BottomNavigationView>().forEach { nav ->
            val menu = nav.menu
            // Prints the menu titles in order and marks the checked one with " *".
            println("  [bottom tabs] " + (0 until menu.size()).joinToString(" | ") {
                menu.getItem(it).title.toString() + if (menu.getItem(it).isChecked) " *" else ""
            })
        }
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>()

    /**
     * Lists the views depth first, each parent before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
