package net.cyritia.de.features

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import net.cyritia.de.app.R
import net.cyritia.de.app.StandIn
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helper of the messaging area: signs in through the app's own login and moves through the
 * screens as a member would.
 */
object Messaging {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Starts the app and signs in on its login screen; returns the screen the login opens, not yet started. */
    fun logIn(email: String, password: String): Intent {
        StandIn.logIn(StandIn.launchApp(), email, password)
        return StandIn.started()
    }

    /** Starts the app, signs in and returns the main screen; the screens shown over it after a login are closed. */
    fun signIn(email: String, password: String): NavigationActivity {
        val main = StandIn.launch(logIn(email, password)) as NavigationActivity
        StandIn.waitUntil { true }
        // What the main screen opens over itself after a login (paywall, photo wall), the member closes.
        while (app.nextStartedActivity != null) continue
        return main
    }

    /** Taps the bottom tab with the given tag (tag_inbox_tab, tag_kismet_tab, ...). */
    fun openTab(main: NavigationActivity, tag: String) {
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout_bottom)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == tag }.view.performClick()
        StandIn.waitUntil { true }
    }

    /** The next activity the screens started, launched as Android would. */
    fun next(): Activity = StandIn.launch(app.nextStartedActivity)

    /** Waits until the screen shows a text containing [part]. */
    fun waitForText(screen: Activity, part: String) =
        StandIn.waitUntil { StandIn.visibleTexts(screen).any { it.contains(part) } }

    /** Like StandIn.waitUntil, but lets the main looper's clock run too (animations, delayed posts). */
    fun settle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("the app did not get there in time")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The first shown text view whose text starts with [text]. */
    fun withText(root: View, text: String): TextView =
        StandIn.findShown(root) { it.startsWith(text) } ?: throw AssertionError("no view shows $text")

    /** Taps a view where a finger would: on it, or on the row or card around it that takes taps. */
    fun tap(view: View) {
        StandIn.click(view)
        StandIn.waitUntil { true }
    }

    /** Taps the row at [position] of a list once it is laid out. */
    fun tapRow(list: RecyclerView, position: Int) {
        StandIn.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        StandIn.waitUntil { true }
    }
}
