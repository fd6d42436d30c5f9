package net.cyritia.de.app.mvp.notifications

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language

/**
 * Hosts the notification switches (NotificationSettingsFragment) under a toolbar with a back
 * arrow.
 */
class NotificationSettingsActivity : BaseActivity() {

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = Language.translateKey(TITLE_KEY)
        // On recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, NotificationSettingsFragment())
                .commit()
        }
    }

    companion object {
        private const val TITLE_KEY = "push.settings.title"
    }
}
