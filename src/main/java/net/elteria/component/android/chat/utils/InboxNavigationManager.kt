/*
 * Declares the navigation hooks that the inbox and chat screens call: building a relation's
 * profile intent, showing a paywall or info dialog, and reacting to inbox clicks.
 */
package net.elteria.component.android.chat.utils

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

interface InboxNavigationManager {

    fun getRelationProfileIntent(context: Context, relationId: String): Intent
    fun showPaywall(context: Context)
    fun onInboxEmptyViewCtaClicked(context: Context)
    fun onInboxItemClicked(fragment: Fragment, relationId: String, conversationId: Long)
    fun showInboxInfoDialog(dialog: AlertDialog, target: View)
}
