package net.cyritia.de.app.mvp.gdpr

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.feedback.view.ZendeskHelpFragment
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem

/**
 * Customer care for members who have not verified their email yet (opened from the verify page):
 * the help center, contact form and own tickets, as in the app's help section.
 */
class ContactUsActivity : BaseActivity() {

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = DrawerMenuItem.FEEDBACK.text
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.contact_us_container, ZendeskHelpFragment.newInstance(Bundle(), true))
                .commit()
        }
    }
}
