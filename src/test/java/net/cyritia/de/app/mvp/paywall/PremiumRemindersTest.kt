/*
 * Tests the timing of the two premium nudges against real shared preferences. The benefits checker
 * decides from the membership type and the stored date it was last shown. The navigation presenter
 * decides from the stored purchase start time, a flag that allows the reminder and the saved
 * user's membership. The reminder tests record calls through a proxy view and set the stored
 * values before each check, so each step of the test is independent of how the previous one left
 * them.
 */
package net.cyritia.de.app.mvp.paywall

import com.google.gson.Gson
import java.lang.reflect.Proxy
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter
import net.cyritia.de.app.mvp.navigation.view.NavigationMvpView
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The two nudges towards premium for members who are not premium: the premium benefits come back
 * four days after they were last shown; the purchase reminder shows once, more than a day after a
 * purchase was started.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumRemindersTest {

    private val prefs = SharedPreferencesUtil(RuntimeEnvironment.getApplication())

    /**
     * A user model carrying only a membership type, which is all both checks read from it.
     */
    private fun member(type: UserModel.MembershipType) = UserModel().apply { membershipType = type }

    @Test
    fun benefitsComeBackAfterFourDays() {
        fun shouldShow(type: UserModel.MembershipType) =
            PremiumBenefitsActivity.Checker(prefs, member(type)).shouldShow()

        // Stores the last-shown date as an ISO local date string, counted back from today.
        fun shownDaysAgo(days: Int) = prefs.putString(
            PremiumBenefitsActivity.KEY_PREMIUM_BENEFITS_SHOWN_AT, LocalDate.now().minusDays(days).toString()
        )

        val basic = UserModel.MembershipType.NO_ABO
        // With no date stored, the benefits are due at once.
        assertEquals(true, shouldShow(basic))
        shownDaysAgo(3)
        assertEquals(false, shouldShow(basic))
        // Three days after showing, the benefits are still hidden; at four days they come back, so
        // four days is the first day they are due.
        shownDaysAgo(4)
        assertEquals(true, shouldShow(basic))
        // Premium members never get the benefits, whatever the date.
        assertEquals(false, shouldShow(UserModel.MembershipType.PREMIUM))
    }

    @Test
    fun purchaseReminderShowsOnceAfterOneDay() {
        // One hour in milliseconds, 3,600,000, used to place the purchase start a number of hours
        // back.
        val hour = 60 * 60 * 1000L
        val users = UserModelHelper(prefs, Gson())
        var shown = 0
        // A dynamic proxy implements the whole view interface: it counts only reminder calls and
        // returns null from every method, so the presenter can call any view method without
        // failing.
        val view = Proxy.newProxyInstance(
            NavigationMvpView::class.java.classLoader, arrayOf(NavigationMvpView::class.java)
        ) { _, method, _ ->
            if (method.name == "showReminderPurchaseDialog") shown++
            null
        } as NavigationMvpView
        // The presenter reads the stored values and the saved user through the same preferences as
        // the test.
        val presenter = NavigationPresenter(prefs, null, users).apply { attachView(view) }

        // Sets both the start time and the flag each time, so each phase starts with the reminder
        // allowed again.
        fun startedHoursAgo(hours: Long) {
            prefs.putLong(PaywallViewModel.START_PURCHASE_DATE, System.currentTimeMillis() - hours * hour)
            prefs.putBoolean(NavigationPresenter.SHOULD_DISPLAY_PURCHASE_REMINDER, true)
        }

        users.save(member(UserModel.MembershipType.NO_ABO))
        startedHoursAgo(23)
        // 23 hours after the start, less than a day has passed, so no reminder is shown.
        presenter.checkForPaymentReminder()
        assertEquals(0, shown)

        startedHoursAgo(25)
        // At 25 hours the first check shows the reminder, and the immediate second check does not
        // show it again.
        presenter.checkForPaymentReminder()
        presenter.checkForPaymentReminder()
        assertEquals(1, shown)

        users.save(member(UserModel.MembershipType.PREMIUM))
        startedHoursAgo(25)
        // Even with the start time and flag set again, a premium member gets no reminder.
        presenter.checkForPaymentReminder()
        assertEquals(1, shown)
    }
}
