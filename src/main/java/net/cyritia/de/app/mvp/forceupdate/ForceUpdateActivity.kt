/*
 * Blocks the app behind a single screen that either asks the user to update or, when no store link
 * is supplied, shows a maintenance notice. The ARG_PLAYSTORE_LINK extra drives every choice:
 * shouldShowPlayStore sets the title's visibility, the description text, the button label and the
 * button's action. With a link, the button opens it in a store app and falls back to a browser
 * page for this package. Without one, the button opens a logout confirmation.
 */
package net.cyritia.de.app.mvp.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.view.LogoutDialogFragment
import net.cyritia.de.app.util.AccountUtils

class ForceUpdateActivity : BaseActivity() {

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)

        findViewById<TextView>(R.id.force_update_title).let {
            it.text = Language.translateKey("android.force.update.title")
            // INVISIBLE rather than GONE keeps the title's space in the layout during maintenance.
            it.visibility =
                if (shouldShowPlayStore()) View.VISIBLE
                else View.INVISIBLE
        }

        findViewById<TextView>(R.id.force_update_description).text =
            Language.translateKey(if (shouldShowPlayStore()) "android.force.update.description" else "android.force.update.maintenance")

        findViewById<TextView>(R.id.force_update_button).let {
            it.text = Language.translateKey(
                if (shouldShowPlayStore()) "android.force.update.button"
                else "common.logout.confirm.title", // for logout
            )
            it.setOnClickListener {
                if (shouldShowPlayStore()) {
                    openPlayStore()
                } else {
                    onLogout()
                }
            }
        }
    }

    /**
     * An extra that is present but null or empty counts as no link, so callers must pass a
     * non-empty string to get update mode.
     */
    private fun shouldShowPlayStore(): Boolean =
        intent.hasExtra(ARG_PLAYSTORE_LINK) &&
            !intent.getStringExtra(ARG_PLAYSTORE_LINK).isNullOrEmpty()

    private fun openPlayStore() {
        val uiNavigator = UiNavigator(this)
        try {
            val googlePlayUrl: String? = intent.getStringExtra(ARG_PLAYSTORE_LINK)
            uiNavigator.showAppInGooglePlay(this, getGooglePlayIntent(googlePlayUrl))
        } catch (exception: ActivityNotFoundException) {
            uiNavigator.showAppInBrowser(
                this,
                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName),
            )
        }
    }

    fun onLogout() {
        // Logout runs only after the user confirms in the dialog. The login screen is started, the
        // session is cleared, and finish removes this screen from the back stack.
        LogoutDialogFragment
            .newInstance {
                UiNavigator(this).startLoginActivityAfterLogout()
                AccountUtils.doLogout(this)
                finish()
            }
            .show(supportFragmentManager, "dialog")
    }

    private fun getGooglePlayIntent(googlePlayUrl: String?): Intent =
        Uri.parse(googlePlayUrl).let { marketUri ->
            Intent(Intent.ACTION_VIEW, marketUri).apply {
                // NO_HISTORY keeps the store screen out of history once the user leaves it.
                // MULTIPLE_TASK with NEW_DOCUMENT opens it in a separate task rather than on top
                // of this one.
                addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
                )
            }
        }

    companion object {
        const val ARG_PLAYSTORE_LINK = "ARG_PLAYSTORE_LINK"
    }
}
