/*
 * Robolectric test of sending an icebreaker from a match's profile, with one server shared by the
 * class. Before it signs in, the test sets the remote config value and turns on the icebreaker
 * switch on the login screen's developer settings. Then it signs in, opens the profile, picks a
 * question and sends it. It hands the icebreaker screen's result back to the profile by hand and
 * checks the message in the recipient's interactions on the server. The remote values are cleared
 * after the test so they do not carry over.
 */
package net.cyritia.de.features.icebreaker

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.RemoteValues
import net.cyritia.de.app.R
import net.cyritia.de.app.StandIn
import net.cyritia.de.app.mvp.profile.view.ProfileActivity
import net.cyritia.de.features.Messaging
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity
import net.cyritia.de.server.Members
import net.cyritia.de.server.StandInServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Send an icebreaker, from the app's start: a match's profile (the older profile screen, which the
 * remote config picks when "Match_profile_new" is off) offers icebreakers when the "icebreakers"
 * switch of the developer settings is on. No code of the app sets the remote value, so the test
 * does, as the config server would.
 */
@RunWith(RobolectricTestRunner::class)
class IcebreakerTest {

    /**
     * The server lives in the companion so that the JvmStatic class rules can start and stop one
     * instance for all tests.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandIn.stop(server)
    }

    /**
     * Runs after each test, so a value set with RemoteValues.set does not reach the next one.
     */
    @After
    fun configDefaults() = RemoteValues.clear()

    @Test
    fun anIcebreakerChosenOnAProfileReachesTheMember() {
        // Set before the app starts, so that the older profile screen is picked.
        RemoteValues.set("Match_profile_new", "false")
        val login = StandIn.launchApp()
        // The developer settings are opened from the login screen's toolbar menu, which starts
        // them as a new activity.
        login.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_debug_settings, 0)
        // Launches that settings screen and taps the switch labelled Icebreakers.
        StandIn.tap(StandIn.launch(StandIn.started()).window.decorView, "Icebreakers")
        // signIn launches the app again and clears the started-activity queue, so the login screen
        // from above served only to reach the settings.
        val main = Messaging.signIn("anna@example.org", "anna1234")
        Messaging.waitForText(main, "Felix, ")
        Messaging.tap(Messaging.withText(main.window.decorView, "Felix, "))

        val profile = Messaging.next()
        assertEquals(ProfileActivity::class.java, profile.javaClass)
        // settle also runs the main looper's clock, which the send button needs before it is
        // shown; findViewById may return null until then, hence the safe call.
        Messaging.settle { profile.findViewById<android.view.View>(R.id.sendIC)?.isShown == true }
        profile.findViewById<android.view.View>(R.id.sendIC).performClick()
        // Peeking leaves the intent in the queue, so next() below still launches it, while started
        // keeps it for receiveResult.
        val started = shadowOf(profile).peekNextStartedActivity()
        val icebreaker = Messaging.next() as IcebreakerActivity
        Messaging.waitForText(icebreaker, "Felix, which place would you love to travel to next?")
        val questions = icebreaker.findViewById<RecyclerView>(R.id.recyclerView)
        val send = Messaging.withText(icebreaker.window.decorView, "Send") as Button
        // Send stays disabled until a question is picked.
        assertFalse(send.isEnabled)
        Messaging.tap(Messaging.withText(questions, "Felix, which place"))
        StandIn.waitUntil { send.isEnabled }
        send.performClick()

        StandIn.waitUntil { icebreaker.isFinishing }
        // Only the result code goes back to the profile; the data is null.
        shadowOf(profile).receiveResult(started, shadowOf(icebreaker).resultCode, null)
        Messaging.waitForText(profile, "Icebreaker sent successfully")
        // After a successful send, the profile hides the icebreaker button.
        assertFalse(profile.findViewById<android.view.View>(R.id.sendIC).isShown)
        // The proof of delivery is the recipient's own interactions as the server returns them.
        assertTrue(Members.get(server, "felix@example.org", "felix123", "secure/message/interactions")
            .contains("Felix, which place would you love to travel to next?"))
    }
}
