/*
 * Hosts one ChatFragment in the layout's container, built from a user id and conversation id
 * carried as intent extras. getStartIntent writes those extras under the same keys that onCreate
 * reads back.
 */
package net.elteria.component.android.chat.instantchat.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.spark.common.BaseActivity

import net.elteria.component.android.chat.R

class ChatActivity : BaseActivity() {
  override fun getToolbar(): Toolbar? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.spark_chat_activity_chat)
    // If the user id extra is missing, the later non-null assertion throws. A missing conversation
    // id reads as -1.
    val userId = intent.getStringExtra(ARGUMENTS_USER_ID_KEY)
    val conversationId = intent.getLongExtra(ARGUMENTS_CONVERSATION_ID_KEY, -1)
    // After recreation the fragment manager restores the fragment itself, so adding it only on a
    // fresh start avoids a second copy.
    if (savedInstanceState == null) {
      supportFragmentManager
        .beginTransaction()
        .add(
          R.id.container,
          ChatFragment.newInstance(userId!!, conversationId)
        )
        .commit()
    }
  }

  companion object {
    const val ARGUMENTS_USER_ID_KEY = "ARGUMENTS_USER_ID_KEY"
    const val ARGUMENTS_CONVERSATION_ID_KEY = "ARGUMENTS_CONVERSATION_ID_KEY"
    fun getStartIntent(from: Context, userId: String, conversationId: Long): Intent {
      val intent = Intent(from, ChatActivity::class.java)
      intent.putExtra(ARGUMENTS_USER_ID_KEY, userId)
      intent.putExtra(ARGUMENTS_CONVERSATION_ID_KEY, conversationId)
      return intent
    }
  }
}
