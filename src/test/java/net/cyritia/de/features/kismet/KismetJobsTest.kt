/*
 * Robolectric tests of the Discover card stack, with one server shared by the class and a
 * different member for each test. The helpers sign in, open the Discover tab, close the first info
 * dialog and find the card list in the overview fragment. They read the top card's name, the
 * position/total counter and the activity-scoped view model, and they wait with Messaging.settle
 * so that animations and delayed posts run. Server state is checked by calling the member's
 * Discover list or a partner's interactions directly. The test that empties a stack restarts the
 * server afterwards, because that change would otherwise reach later tests.
 */
package net.cyritia.de.features.kismet

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.R
import net.cyritia.de.app.StandIn
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.Messaging
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment
import net.cyritia.de.features.kismet.ui.KismetProfileFragment
import net.cyritia.de.server.Members
import net.cyritia.de.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Kismet (Discover) from the app's start: the card stack, discard, smile, message, the profile
 * detail and the empty view. Each job runs with another member, so the server state of one does
 * not touch the next.
 */
@RunWith(RobolectricTestRunner::class)
class KismetJobsTest {

    companion object {
        private lateinit var server: StandInServer
        /**
         * Passwords keyed by the lower-case name, so a test can sign in as the member on a card by
         * using the card's name.
         */
        private val passwords = mapOf("anna" to "anna1234", "ben" to "ben12345", "clara" to "clara123",
            "david" to "david123", "eva" to "eva12345", "felix" to "felix123", "greta" to "greta123", "jonas" to "jonas123")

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
     * JUnit creates a new instance for each test, so these lateinit fields are set by openDiscover
     * each time.
     */
    private lateinit var main: NavigationActivity
    private lateinit var cards: RecyclerView
    private lateinit var infoDialog: Dialog

    /** Opens Discover and waits for the first card. */
    private fun discover(name: String) {
        // Waits until the view model reports SUCCESS and the first card is laid out; either alone
        // is not enough to read the top card.
        openDiscover(name)
        Messaging.settle { viewModel().results.value?.status == Status.SUCCESS && cards.findViewHolderForAdapterPosition(0) != null }
    }

    /** Signs in and opens the Discover tab; the info dialog of the first visit is closed. */
    private fun openDiscover(name: String) {
        main = Messaging.signIn("$name@example.org", passwords.getValue(name))
        Messaging.openTab(main, "tag_kismet_tab")
        // The latest dialog just after the tab opens is taken to be the info dialog; it is kept so
        // confirmDiscard can tell it apart from the confirmation.
        infoDialog = lastDialog()
        (infoDialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The overview fragment is found by the tag that equals its simple class name.
        cards = (main.supportFragmentManager.findFragmentByTag(KismetOverviewFragment::class.java.simpleName)
            as KismetOverviewFragment).binding.recyclerView
    }

    /**
     * Scoped to the activity, so this is the same view model instance that the fragment uses.
     */
    private fun viewModel() = ViewModelProvider(main)[KismetViewModel::class.java]

    /**
     * Always position 0; the !! throws if the top card is not laid out yet.
     */
    private fun topCard(): View = cards.findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * Takes the text before the first comma, trimmed; for example, "Name, 30" becomes "Name".
     */
    private fun topName() = topCard().findViewById<TextView>(R.id.nickname_age).text.toString().substringBefore(",").trim()

    /**
     * The counter reads position/total, for example "1/7".
     */
    private fun counter() = main.findViewById<TextView>(R.id.toolbar_text_right).text.toString()

    /** The names on the member's Discover list as the server has it now. */
    private fun serverCards(name: String) =
        Members.get(server, "$name@example.org", passwords.getValue(name), "secure/kismet/list?c=20&o=0")

    private fun lastDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The confirmation that the first discard asks for. */
    private fun confirmDiscard() {
        // Waits for a showing dialog that is not the info dialog and confirms it with its positive
        // button.
        Messaging.settle { lastDialog() !== infoDialog && lastDialog().isShowing }
        (lastDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theCardStackShowsTheFirstSuggestionAndTheCount() {
        discover("anna")
        // Reads the total from the server's list; for example, "count":7 gives "7".
        val total = Regex("\"count\":(\\d+)").find(serverCards("anna"))!!.groupValues[1]

        assertEquals("1/$total", counter())
        assertTrue(topName().isNotEmpty() && serverCards("anna").contains("\"nickname\":\"${topName()}\""))
    }

    @Test
    fun withoutSuggestionsTheEmptyViewLeadsToTheMatches() {
        // This member has no suggestions, so the load ends in ERROR and the empty view is shown in
        // place of the cards.
        openDiscover("greta")
        Messaging.settle { viewModel().results.value?.status == Status.ERROR && main.findViewById<View>(R.id.empty).isShown }
        assertFalse(cards.isShown)
        main.findViewById<View>(R.id.button_empty_matches).performClick()
        // The button leads to the people host, found by its tag.
        Messaging.settle { main.supportFragmentManager.findFragmentByTag("PeopleFragment")?.isResumed == true }
    }

    @Test
    fun aDiscardedCardLeavesAfterTheFirstConfirmation() {
        discover("clara")
        val first = topName()
        val count = counter()
        topCard().findViewById<View>(R.id.discard).performClick()
        confirmDiscard()

        Messaging.settle { topName() != first }
        // The position stays at 1 while the total drops by one; for example, "1/7" becomes "1/6".
        assertEquals("1/" + (count.substringAfter("/").toInt() - 1), counter())
        // The discarded member is gone from the server's list as well.
        assertFalse(serverCards("clara").contains("\"nickname\":\"$first\""))
    }

    @Test
    fun aSmileGoesToTheTopCardsMember() {
        discover("eva")
        val first = topName()
        topCard().findViewById<View>(R.id.smile).performClick()

        Messaging.settle { "You sent $first a smile." in StandIn.visibleTexts(main) && topName() != first }
        // The recipient signs in with the lower-cased card name, which also picks the password
        // from the map.
        val inbox = Members.get(server, "${first.lowercase()}@example.org", passwords.getValue(first.lowercase()), "secure/message/interactions")
        assertTrue(inbox.contains("\"nickname\":\"Eva\"") && inbox.contains("SMILE"))
    }

    @Test
    fun aMessageFromACardReachesItsMember() {
        // Premium is needed before sign-in; without it the message button opens the paywall, as a
        // later test shows.
        Members.makePremium(server, "ben@example.org")
        discover("ben")
        val first = topName()
        topCard().findViewById<View>(R.id.discoverMessage).performClick()
        Messaging.settle { main.findViewById<View>(R.id.edt_text_message)?.isShown == true }
        main.findViewById<EditText>(R.id.edt_text_message).setText("Hello from Discover")
        main.findViewById<View>(R.id.btn_send).performClick()

        // A dialog with the sent message is expected; it is dismissed so the cards come back.
        Messaging.settle { lastDialog().isShowing && "Message sent" in StandIn.visibleTexts(lastDialog().window!!.decorView) }
        lastDialog().dismiss()
        Messaging.settle { cards.isShown && topName() != first }
        val inbox = Members.get(server, "${first.lowercase()}@example.org", passwords.getValue(first.lowercase()), "secure/message/interactions")
        assertTrue(inbox.contains("Hello from Discover"))
    }

    @Test
    fun aTappedCardOpensTheProfileDetail() {
        discover("david")
        val first = topName()
        topCard().performClick()

        // The detail is a fragment of the main screen, and the bottom tabs are hidden while it
        // shows.
        Messaging.settle { main.supportFragmentManager.fragments.any { it is KismetProfileFragment && it.isResumed } }
        assertTrue(StandIn.visibleTexts(main).any { it.startsWith(first) })
        assertFalse(main.findViewById<View>(R.id.tab_layout_bottom).isShown)
    }

    @Test
    fun aTappedCardWithoutPhotosShowsItsProfileDetail() {
        // Discards two members directly on the server, so that the member named in the next
        // assertion is on top of the stack.
        for (woman in listOf("anna", "clara")) {
            Members.get(server, "jonas@example.org", "jonas123", "secure/kismet/discard?r=" + Members.id(server, "$woman@example.org"))
        }
        discover("jonas")
        assertEquals("Eva", topName())
        topCard().performClick()

        // no photo loads here: the detail resumes only if its postponed enter transition is started all the same
        Messaging.settle { main.supportFragmentManager.fragments.any { it is KismetProfileFragment && it.isResumed } }
        assertTrue(StandIn.visibleTexts(main).any { it.startsWith("Eva") })
    }

    @Test
    fun withoutPremiumTheMessageButtonOpensThePaywall() {
        discover("felix")
        topCard().findViewById<View>(R.id.discoverMessage).performClick()
        Messaging.settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(PaywallActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDiscardTheServerRefusesPutsTheCardBack() {
        // The server refuses while maintenance is on; the finally block turns it off even if the
        // wait times out, so later tests are not affected.
        discover("jonas")
        val first = topName()
        val count = counter()
        server.backend().maintenance = true
        try {
            topCard().findViewById<View>(R.id.discard).performClick()
            // The card view is captured before the confirmation so that its alpha can be checked
            // after the refusal.
            val card = topCard()
            confirmDiscard()
            // The card leaves at once; the server's refusal brings it back, with the count.
            Messaging.settle { card.alpha == 0f && viewModel().kismetProfiles.value!![0].nickname == first }
        } finally {
            server.backend().maintenance = false
        }
        // The refused discard leaves the counter as it was.
        assertEquals(count, counter())
    }

    @Test
    fun whenTheLastCardIsDiscardedTheStackIsEmpty() {
        discover("david")
        try {
            // Discards as many cards as the total shows; only the first discard asks for a
            // confirmation.
            repeat(counter().substringAfter("/").toInt()) { i ->
                val name = topName()
                topCard().findViewById<View>(R.id.discard).performClick()
                if (i == 0) confirmDiscard()
                // Each round ends when the empty view shows or when a different card is on top.
                Messaging.settle { main.findViewById<View>(R.id.empty).isShown || cards.findViewHolderForAdapterPosition(0)?.let { topName() != name } == true }
            }

            Messaging.settle { main.findViewById<View>(R.id.empty).isShown }
            // The adapter holds no items once the last card is gone.
            assertEquals(0, cards.adapter!!.itemCount)
        } finally {
            // David's Discover is empty now: a fresh server gives the other jobs his cards back.
            stopServer()
            // Stopping and starting the server in place gives later tests a server with fresh
            // data.
            startServer()
        }
    }
}
