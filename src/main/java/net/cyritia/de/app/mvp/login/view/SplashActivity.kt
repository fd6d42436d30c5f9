/*
 * Runs as the launch screen: it shows the system splash, records the first run through
 * FirstRunInteractor, then picks the next screen and finishes itself. A launch whose extras carry
 * source "Appboy" opens DeeplinkActivity with the "uri" extra. Any other launch, or a deeplink
 * that fails to build, goes to LoginActivity with all launch extras copied over.
 */
package net.cyritia.de.app.mvp.login.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity
import net.cyritia.de.app.mvp.login.interactor.FirstRunInteractor
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.app.view.activity.InjectorActivity
import timber.log.Timber

class SplashActivity : InjectorActivity() {
    @Inject
    lateinit var sharedPreferences: SharedPreferencesUtil

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    override fun getToolbar(): Toolbar? = findViewById<Toolbar>(R.id.toolbar)

    override fun injectDependencies(component: ApplicationComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        setContentView(R.layout.empty_list_view)
        FirstRunInteractor(sharedPreferences, analyticsFactory).logFirstRun()
        handleDestination()
    }


    private fun handleDestination() {
        // Stays null unless the deeplink branch succeeds, and null selects the login route below.
        var destinationIntent: Intent? = null
        val extras = intent?.extras
        if (extras != null) {
            val source = extras.getString("source")
            //If you want to open deeplink from Braze
            if (source == "Appboy") {
                source.takeIf { source == "Appboy" }?.run {
                    // Any exception while reading or parsing the "uri" extra, or while building
                    // the intent, is logged and becomes null, so the launch falls back to the
                    // login screen instead of crashing.
                    destinationIntent = try {
                        DeeplinkActivity.getStartIntent(
                            this@SplashActivity,
                            Uri.parse(intent?.extras!!.getString("uri"))
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                }

            }
        }
        if (destinationIntent != null) {
            startActivity(destinationIntent)
            // Finishing removes the splash from the back stack, so Back never returns to it.
            finish()
        } else {
            Intent(this, LoginActivity::class.java).apply {
                // Forwards every launch extra unchanged, so a payload that was not a deeplink
                // still reaches LoginActivity.
                intent?.extras?.apply {
                    putExtras(this)
                }
                startActivity(this)
                finish()
            }
        }
    }

}
