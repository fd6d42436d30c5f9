/*
 * Turns inbox UI events into navigation through UiNavigator, which each handler creates fresh from
 * the given context. The remote config manager is used only to choose which profile screen opens.
 */
package net.cyritia.de.features.inbox

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.spark.common.managers.FirebaseRemoteConfigManager

import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.view.ProfileActivity
import net.cyritia.de.app.view.dialog.DialogCircularRevealHelper
import net.elteria.component.android.chat.utils.InboxNavigationManager
import net.elteria.component.android.profile.matchprofile.view.MatchProfileActivity

class InboxNavigationManagerImpl(private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager) : InboxNavigationManager {

    override fun onInboxEmptyViewCtaClicked(context: Context) {
      UiNavigator(context).showMatches(null, false)
    }

    override fun onInboxItemClicked(fragment: Fragment, relationId: String, conversationId: Long) {
      // requireContext throws IllegalStateException if the fragment is not attached when the item
      // is clicked.
      UiNavigator(fragment.requireContext()).showChat(relationId, conversationId)
    }

    override fun showInboxInfoDialog(dialog: AlertDialog, target: View) {
        // Shows the info dialog with a circular reveal that starts from the target view.
        DialogCircularRevealHelper().show(dialog, target)
    }

    override fun showPaywall(context: Context) {
      UiNavigator(context).showPaywall(false)
    }

    override fun getRelationProfileIntent(context: Context, relationId: String): Intent {
        // The "Match_profile_new" remote flag picks the newer match profile screen; otherwise the
        // ProfileActivity intent is built with 2211 as its third argument.
        return if (firebaseRemoteConfigManager.getBoolean("Match_profile_new")) {
            MatchProfileActivity.getStartIntent(context, relationId)
        } else ProfileActivity.getStartIntent(context, relationId, 2211)
    }
}
