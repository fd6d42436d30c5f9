/*
 * Shows a message composer for the first profile in the activity-scoped kismet view model and
 * sends the typed text to that profile's user. The send path sets the shared message status to
 * SENDING and then to SENT or IDLE from the observed response. On success it may first show a
 * one-time info dialog, and closing that dialog runs the same card-removal step as the direct
 * path. That step flags the card for discard, pops this fragment and clears the transition flag
 * after a delay. While resumed, the fragment hides the action bar and bottom tab layout, and it
 * shows them again on pause.
 */
package net.cyritia.de.features.kismet.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.KismetMessageViewBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.KeyboardUtil
import net.cyritia.de.app.vo.MessageStatus
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.elteria.component.android.network.calladapters.ApiSuccessResponse

class KismetMessageFragment : Fragment() {
  @Inject
  lateinit var analyticsFactory: AnalyticsFactory

  @Inject
  lateinit var userModelHelper: UserModelHelper
  /**
   * Scoped to the activity, so the profile list, status and discard flags are shared with other
   * fragments of the same activity.
   */
  private val kismetViewModel: KismetViewModel by activityViewModels()
  lateinit var binding: KismetMessageViewBinding
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = KismetMessageViewBinding.inflate(inflater, container, false)
    binding.setKismet(kismetViewModel)
    // Reads userModelHelper, which is injected in onAttach, so injection must already have run by
    // this point.
    binding.isSearchingForFemale = userModelHelper.get().searchGender.equals("f")
    val kismetProfile = kismetViewModel.kismetProfiles.value
    // With a null or empty list, binding.profile stays unset, and onSendMessage then returns early
    // without sending.
    val first = if (kismetProfile.isNullOrEmpty()) null else kismetProfile[0]
    first?.let { profile: Profile -> binding.profile = profile }
    binding.btnCancel.setOnClickListener {
      KeyboardUtil.hideKeyboard(requireActivity())
      requireFragmentManager().popBackStack()
    }
    binding.btnSend
        .setOnClickListener { onSendMessage() }
    return binding.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs in onAttach because onCreateView reads the injected userModelHelper and the fields must
    // be set before it does.
    BaseApplication.getInstance().getApplicationComponent().inject(this)
  }

  private fun onSendMessage() {
    val messageText = binding.edtTextMessage.text.toString()
    val profile = binding.profile
    // The converted id only serves to return early when the profile or its userId is null; the
    // request below uses the raw userId.
    val targetUserId = profile?.userId?.toLong() ?: return

    // Update loading state
    kismetViewModel.messageStatus.postValue(MessageStatus.SENDING)
    kismetViewModel.lastSentMessageText.postValue(messageText)
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(
            view?.windowToken,
            InputMethodManager.RESULT_UNCHANGED_SHOWN
        )

    // Observed with viewLifecycleOwner, so the callback stops once this fragment's view is
    // destroyed.
    kismetViewModel.sendMessageRequest(profile.userId!!, messageText)
        .observe(viewLifecycleOwner) { response ->
          if (response is ApiSuccessResponse<*>) {
            logEvent()
            kismetViewModel.messageStatus.postValue(MessageStatus.SENT)
            // The dialog appears only when isFirstCall returns true for this key; otherwise the
            // card is removed right away.
            if (kismetViewModel.oneTimeRunHelper
                    .isFirstCall(PREFERENCE_KISMET_MESSAGE_SENT)
            ) {
              AlertDialog
                  .Builder(requireContext())
                  .setTitle(Language.translateKey("kismet.info.sent"))
                  .setMessage(
                      Language.translateKey("kismet.message.sent.body")
                  )
                  .setPositiveButton(android.R.string.ok, null)
                  .setOnDismissListener { postCardRemoval() }
                  .show()
            } else {
              postCardRemoval()
            }
          } else {
            // Any response that is not a success resets the status to IDLE and keeps the fragment
            // open with the typed text.
            kismetViewModel.messageStatus.postValue(MessageStatus.IDLE)
          }
        }
  }

  private fun logEvent() {
    val params = Bundle()
    params.putString(
      "isPremiumUser",
      userModelHelper.isPremium().toString()
    )
    params.putString("isMessageFromKismetSent", "true")
    analyticsFactory
        .logEventWithMultipleProperties(
            "messageFromKismetSent", "isMessageFromKismetSent", params
        )
  }

  private fun postCardRemoval(): Boolean {
    // The return value is discarded, so the call is made only for its effect on the
    // "discard_info_shown" key.
    kismetViewModel.oneTimeRunHelper.isFirstCall("discard_info_shown")
    // setValue notifies observers at once, before the pop below, while the status updates use
    // postValue and are delivered later.
    kismetViewModel.shouldDiscard.setValue(true)
    kismetViewModel.messageStatus.postValue(MessageStatus.IDLE)
    requireFragmentManager().popBackStackImmediate()
    // Clears the transition flag after 600 ms; the Boolean returned is only whether the runnable
    // was queued on this thread's looper.
    return Handler()
        .postDelayed(
            { kismetViewModel.isTransitionRunning.postValue(false) }, DELAY.toLong()
        )
  }

  override fun onPause() {
    super.onPause()
    // Undoes what onResume does: it shows the action bar again, and also the bottom tab layout
    // when the host is a NavigationActivity.
    if (requireActivity() is AppCompatActivity) {
      (requireActivity() as AppCompatActivity).supportActionBar?.show()
      if (requireActivity() is NavigationActivity) {
        (requireActivity() as NavigationActivity)
            .findViewById<View>(R.id.tab_layout_bottom)
            .visibility = View.VISIBLE
      }
    }
  }

  override fun onResume() {
    super.onResume()
    if (requireActivity() is AppCompatActivity) {
      (requireActivity() as AppCompatActivity).supportActionBar?.hide()
      if (requireActivity() is NavigationActivity) {
        (requireActivity() as NavigationActivity)
            .findViewById<View>(R.id.tab_layout_bottom)
            .visibility = View.GONE
      }
    }
  }

  companion object {
    private const val DELAY = 600
    const val PREFERENCE_KISMET_MESSAGE_SENT = "kismet_message_sent"
  }
}
