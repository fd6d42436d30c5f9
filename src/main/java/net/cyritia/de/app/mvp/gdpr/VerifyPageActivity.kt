/*
 * Shows the email-verification screen and keeps checking whether the account still needs
 * verifying. onCreate injects dependencies, sets the layout, starts Zendesk and fills the labels
 * with translated text. onResume refreshes the shown address and calls the dashboard endpoint,
 * closing the screen once userModelHelper.shouldAccountBeVerified is false. The button handlers
 * open the contact or change-email screens, confirm logout, resend the link, or retry the profile
 * request and open the account once verification is no longer needed.
 */
package net.cyritia.de.app.mvp.gdpr

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_verify_page.*
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.navigation.view.LogoutDialogFragment
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.support.ZendeskManager
import net.cyritia.de.app.util.AccountUtils
import net.cyritia.de.app.util.StringUtils
import net.cyritia.de.app.view.SnackBarWrapper

class VerifyPageActivity : BaseActivity() {

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var emsApi: EmsApi

    @Inject
    lateinit var zendeskManager: ZendeskManager

    lateinit var uiNavigator: UiNavigator

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before zendeskManager is used, because lateinit fields throw if
        // they are read before they are set.
        BaseApplication.getInstance().applicationComponent.inject(this)
        // The layout is set before initData because the synthetic view properties look up their
        // views in it.
        setContentView(R.layout.layout_verify_page)

        uiNavigator = UiNavigator(this)

        zendeskManager.initZendesk()

        initData()
    }

    fun onCustomerCare(v: View) {
        startActivity(Intent(this, ContactUsActivity::class.java))
    }

    fun onChangeEmail(v: View) {
        startActivity(Intent(this, ChangeEmailActivity::class.java))
    }

    /**
     * The lambda runs only after the user confirms in the dialog: it starts the login navigation,
     * logs the account out, then finishes this screen.
     */
    fun onLogout(v: View) {
        LogoutDialogFragment.newInstance {
            UiNavigator(this).startLoginActivityAfterLogout()
            AccountUtils.doLogout(this)
            finish()
        }.show(supportFragmentManager, "dialog")
    }

    /**
     * Swaps the retry button for a spinner and reloads the profile. Both outcomes restore the
     * button through showRetry. On success it reads shouldAccountBeVerified and moves to the
     * account screen when it is false.
     */
    fun onRetry(v: View) {
        retry_button.visibility = View.INVISIBLE
        progress_retry.visibility = View.VISIBLE

        // The request runs on the IO scheduler while both callbacks run on the main thread, so
        // they can touch views.
        emsApi.myProfile
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    showRetry()
                    val shouldAccountBeVerified = userModelHelper.shouldAccountBeVerified
                    if (!shouldAccountBeVerified) {
                        uiNavigator.showAccount()
                    }
                }, {
                    showRetry()
                    it.printStackTrace()
                })

    }

    /**
     * The button comes back 1000 ms after the response, so the spinner stays visible for at least
     * one second.
     */
    private fun showRetry() {
        Handler().postDelayed({
            retry_button.visibility = View.VISIBLE
            progress_retry.visibility = View.GONE
        }, 1000)

    }

    /**
     * The link is sent to the stored email, not to newEmail. Success and failure each show a
     * translated snackbar.
     */
    fun onRequestNewLink(v: View) {
        val user = RequestModelHelper.fetch()
        emsApi.sendVerificationLink(user.email).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    SnackBarWrapper.show(this, Language.translateKey("email.confirmation.request.we.have.sent.you"), SnackBarWrapper.positiveColor)
                }, {
                    SnackBarWrapper.show(this, Language.translateKey("common.ajax.error.default.title"), SnackBarWrapper.negativeColor)
                    it.printStackTrace()
                })

    }

    /**
     * Runs on every return to this screen, so the shown address and the verification state are
     * refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        initVerificationEmail()
        verifyAccount()
    }

    /**
     * Errors are only printed, so after a failed request the screen stays open.
     */
    private fun verifyAccount() {
        emsApi.dashboard
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val shouldAccountBeVerified = userModelHelper.shouldAccountBeVerified
                    if (!shouldAccountBeVerified) {
                        finish()
                    }
                }, {
                    it.printStackTrace()
                })
    }

    private fun initData() {
        verify_title.text = Language.translateKey("email.confirmation.request.please.check")
        request_new_link.text = StringUtils.fromHtml(Language.translateKey("email.confirmation.request.no.link.received"))
        customer_care.text = StringUtils.fromHtml(Language.translateKey("email.confirmation.need.assistance"))
        retry_button.text = Language.translateKey("signup.payment.try.again")

        initVerificationEmail()

        verify_consent.text = Language.translateKey("email.confirmation.reason.answer")
    }

    /**
     * The default argument is evaluated on each call, so a pending newEmail wins and the current
     * email is used only when it is null. The address is wrapped in bold tags, and the translated
     * text is parsed as HTML.
     */
    private fun initVerificationEmail(userEmail: String? = RequestModelHelper.fetch().newEmail) {
        val verificationText = Language.translateKey("email.confirmation.request.check.inbox",
                null,
                "<b>${userEmail ?: RequestModelHelper.fetch().email}</b>")
        change_email.text = StringUtils.fromHtml(verificationText)
    }


}
