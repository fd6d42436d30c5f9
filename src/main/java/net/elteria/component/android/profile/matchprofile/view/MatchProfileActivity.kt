/*
 * Hosts the match profile screen by adding a MatchProfileFragment for the profile id carried in
 * its start intent, which getStartIntent builds.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.elteria.component.android.profile.R

class MatchProfileActivity : BaseActivity() {

    private var toolbar: Toolbar? = null

    /**
     * Lazy, so it is read only once the intent exists; the !! throws if the extra is missing.
     */
    private val matchProfileId by lazy {
        intent.getStringExtra(EXTRA_MATCH_PROFILE_ID)!!
    }

    override fun getToolbar(): Toolbar? {
        return toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spark_profile_activity_match_profile)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, MatchProfileFragment.newInstance(matchProfileId))
                    .commit()
        }
    }

    companion object {
        const val EXTRA_MATCH_PROFILE_ID = "EXTRA_MATCH_PROFILE_ID"

        /**
         * Launch through this so the id extra that matchProfileId requires is set.
         */
        fun getStartIntent(context: Context, matchProfileId: String) =
                Intent(context, MatchProfileActivity::class.java).apply {
                    putExtra(EXTRA_MATCH_PROFILE_ID, matchProfileId)
                }
    }
}
