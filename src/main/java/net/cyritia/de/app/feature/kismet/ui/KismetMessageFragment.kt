/*
 * Shows a compose screen for sending a message to the first Kismet profile held by a view model
 * shared with the host activity. Sending runs through the view model, and its messageStatus moves
 * from SENDING to either SENT or IDLE. On success the screen logs an analytics event and may show
 * a dialog once. It then marks the card for discard and pops itself off the back stack. While the
 * screen is resumed, the action bar and the bottom tab bar are hidden, and they are shown again on
 * pause.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.gson.JsonElement
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.KismetMessageViewBinding
import net.cyritia.de.app.feature.kismet.model.KismetViewModel
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.networking.ApiResponse
import net.cyritia.de.app.networking.ApiSuccessResponse
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.KeyboardUtil
import net.cyritia.de.app.vo.MessageStatus

class KismetMessageFragment : Fragment() {

    companion object {
        /**
         * Delay in milliseconds after the back stack pop before isTransitionRunning is reset to
         * false.
         */
        private const val DELAY = 600
        const val PREFERENCE_KISMET_MESSAGE_SENT = "kismet_message_sent"
    }

    private lateinit var kismetViewModel: KismetViewModel
    lateinit var binding: KismetMessageViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so profiles, status and the discard flag are shared with the
        // other screens of that activity.
        kismetViewModel = ViewModelProviders.of(requireActivity()).get(KismetViewModel::class.java)

        binding = KismetMessageViewBinding.inflate(inflater, container, false)
        binding.kismet = kismetViewModel
        // A null or empty profile list leaves binding.profile null, so the send button later does
        // nothing.
        kismetViewModel.getKismetProfiles().value?.takeIf { !it.isEmpty() }?.let {
            binding.profile = it[0]
        }

        // Postponed only on first creation, until the view is laid out; a recreated fragment shows
        // without waiting.
        if (savedInstanceState == null) {
            postponeEnterTransition()
            binding.root.post { startPostponedEnterTransition() }
        }

        binding.btnCancel.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity())
            requireFragmentManager().popBackStack()
        }

        binding.btnSend.setOnClickListener { onSendMessage() }

        return binding.root
    }

    private fun onSendMessage() {
        val msg = binding.edtTextMessage.text.toString()
        // Returns before any status change when no profile is bound. An empty text is still sent.
        val userId = binding.profile?.let { it.userId } ?: return

        // postValue delivers on the main thread later, so observers may see SENDING only after
        // this method returns.
        kismetViewModel.messageStatus.postValue(MessageStatus.SENDING)
        kismetViewModel.lastSentMessageText.postValue(msg)

        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view?.windowToken, 0)

        // The observer is tied to this fragment's lifecycle; only a success response removes the
        // card, any other response resets the status to IDLE.
        kismetViewModel.sendMessageRequest(userId, msg).observe(this, object : Observer<ApiResponse<JsonElement>> {
            override fun onChanged(resp: ApiResponse<JsonElement>?) {
                if (resp is ApiSuccessResponse) {
                    logEvent()
                    kismetViewModel.messageStatus.postValue(MessageStatus.SENT)
                    // The flag is keyed by PREFERENCE_KISMET_MESSAGE_SENT, so only the first
                    // successful send shows the dialog. In that case card removal waits until the
                    // dialog is dismissed, whether by OK or by cancelling.
                    if (kismetViewModel.oneTimeRunHelper.isFirstCall(PREFERENCE_KISMET_MESSAGE_SENT)) {
                        AlertDialog.Builder(requireContext())
                                .setTitle(Language.translateKey("kismet.info.sent"))
                                .setMessage(Language.translateKey("kismet.message.sent.body"))
                                .setPositiveButton(android.R.string.ok, null)
                                .setOnDismissListener { postCardRemoval() }
                                .show()
                    } else {
                        postCardRemoval()
                    }
                } else {
                    kismetViewModel.messageStatus.postValue(MessageStatus.IDLE)
                }
            }
        })
    }

    private fun logEvent() {
        val isFromKismetAutoMatchSentParams = Bundle()
        // Analytics Bundle values are strings, so the premium flag is passed as "true" or "false".
        isFromKismetAutoMatchSentParams.putString("isPremiumUser", UserModelHelper.isPremium().toString())
        isFromKismetAutoMatchSentParams.putString("isMessageFromKismetSent", "true")
        AnalyticsFactory.getInstance(activity)
                .logEventWithMultipleProperties("messageFromKismetSent", "isMessageFromKismetSent", isFromKismetAutoMatchSentParams)
    }

    /**
     * Returns the result of Handler.postDelayed, which is true when the reset was queued.
     * Handler() binds to the calling thread's looper; the callers run from a LiveData observer or
     * a dialog dismissal on the main thread.
     */
    private fun postCardRemoval(): Boolean {
        // Marks the discard info as shown; the result is not needed here
        kismetViewModel.oneTimeRunHelper.isFirstCall("discard_info_shown")
        // setValue applies at once and must run on the main thread, unlike the postValue calls
        // around it.
        kismetViewModel.shouldDiscard.value = true
        kismetViewModel.messageStatus.postValue(MessageStatus.IDLE)
        requireFragmentManager().popBackStack()
        // After DELAY (600 ms) the running-transition flag is cleared, giving the pop animation
        // time to finish.
        return Handler().postDelayed(Runnable { kismetViewModel.isTransitionRunning.postValue(false) }, DELAY.toLong())
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        // The bottom tab bar is restored only when the host is a NavigationActivity. Other hosts
        // only get their action bar back.
        if (requireActivity() is NavigationActivity) (requireActivity() as NavigationActivity).findViewById<TabLayout>(R.id.tab_layout_bottom).visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // Mirrors onPause, so the bars are hidden only while this screen is in the foreground.
        if (requireActivity() is NavigationActivity) (requireActivity() as NavigationActivity).findViewById<TabLayout>(R.id.tab_layout_bottom).visibility = View.GONE
    }
}
