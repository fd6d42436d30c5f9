/*
 * Shows the user's profile cards in a RecyclerView whose top card can be smiled at, discarded or
 * messaged, using an activity-scoped KismetViewModel as shared state. Results from getResults()
 * fill kismetProfiles, which feeds the adapter, and every removal of the top profile lowers
 * remainingCount and refreshes the toolbar counter and a local badge broadcast. The adapter
 * reports card actions through callback, which sets a pending flag on the view model and posts
 * isTransitionRunning as false. The isTransitionRunning observer then runs the pending discard or
 * smile on the card at adapter position 0. Scrolling to the last item, or emptying the list, asks
 * the view model for the next page.
 */
package net.cyritia.de.app.feature.kismet.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.transition.Fade
import android.support.transition.Transition
import android.support.transition.TransitionSet
import android.support.v4.app.Fragment
import android.support.v4.app.SharedElementCallback
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.view.animation.FastOutSlowInInterpolator
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.FragmentKismetInfoBinding
import net.cyritia.de.app.databinding.FragmentKismetOverviewBinding
import net.cyritia.de.app.feature.kismet.KismetRepository
import net.cyritia.de.app.feature.kismet.adapter.KismetOverviewBindingAdapter
import net.cyritia.de.app.feature.kismet.interfaces.KismetItemCallback
import net.cyritia.de.app.feature.kismet.model.KismetViewModel
import net.cyritia.de.app.feature.kismet.model.KismetViewModelFactory
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.ApiErrorResponse
import net.cyritia.de.app.networking.ApiSuccessResponse
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.util.OneTimeRunHelper
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.binding.PermissionBindingAdapter
import net.cyritia.de.app.vo.Status

class KismetOverviewFragment : Fragment() {

    lateinit var binding: FragmentKismetOverviewBinding

    /**
     * Each action sets its flag before posting isTransitionRunning as false, both through
     * postValue, so the flag is already set when the isTransitionRunning observer in
     * prepareTransitions reacts. showMessage is handled by its own showSendMessage observer.
     */
    val callback = object : KismetItemCallback {
        override fun sendSmile(v: View) {
            kismetViewModel.shouldSmile.postValue(true)
            kismetViewModel.isTransitionRunning().postValue(false)
        }

        override fun requestDiscard(v: View) {
            kismetViewModel.shouldDiscard.postValue(true)
            kismetViewModel.isTransitionRunning().postValue(false)
        }

        override fun showMessage(v: View) {
            kismetViewModel.showSendMessage.postValue(true)
            kismetViewModel.isTransitionRunning().postValue(false)
        }
    }

    /**
     * Lazy so that kismetViewModel is assigned in onCreateView before initRecyclerView first reads
     * the adapter.
     */
    val rvAdapter by lazy {
        KismetOverviewBindingAdapter(this, kismetViewModel, callback)
    }


    /**
     * When null, onCreateView builds a KismetRepository from the context, and the factory is only
     * consulted if the activity has no KismetViewModel yet.
     */
    var kismetRepository: KismetRepository? = null
    lateinit var kismetViewModel: KismetViewModel
    lateinit var uiNavigator: UiNavigator

    private val animateCardHelper = AnimateCardHelper()
    private val oneTimeRunHelper = OneTimeRunHelper()
    private val revealHelper = DialogCircularRevealHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentKismetOverviewBinding.inflate(inflater, null, false)
        // Scoped to the activity, so the profile list and remainingCount outlive this fragment's
        // view and are shared with other fragments of the same activity.
        kismetViewModel = ViewModelProviders.of(requireActivity(), KismetViewModelFactory(kismetRepository ?: KismetRepository(requireContext()))).get(KismetViewModel::class.java)
        // Needed so the binding can observe LiveData such as the results set on the next line.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.kismet = kismetViewModel.getResults()

        uiNavigator = UiNavigator(requireContext())

        initRecyclerView()

        binding.buttonEmptyMatches.setOnClickListener {
            (requireActivity() as NavigationActivity).showMatches()
        }

        binding.recyclerView.setHasFixedSize(true)

        prepareTransitions()
        postponeEnterTransition()

        requireActivity().title = DrawerMenuItem.KISMET.text
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The toolbar belongs to the activity, so the counter text is cleared and hidden here to
        // keep it off other screens.
        kismetViewModel.saveState(kismetViewModel.kismetProfiles.value)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_text_right).text = null
        requireActivity().findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.toolbar_text_right).visibility = View.GONE
    }

    /**
     * Sent through LocalBroadcastManager, so it only reaches receivers registered in this process
     * for this action.
     */
    private fun updateBadge(remainingCount: Int) {
        val intent = Intent("net.cyritia.de.action.UPDATE_KISMET_BADGE")
        intent.putExtra("net.cyritia.de.key.kismet_count", remainingCount)
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        // The counter is only restored when a result with data exists, so it stays hidden before
        // the first load.
        if (kismetViewModel.getResults().value?.data != null) {
            updateSubtitle(kismetViewModel.remainingCount)
        }
        // If the fragment is being removed, the dialog is skipped and the key is marked as used,
        // so it is not shown later either.
        if (oneTimeRunHelper.isFirstCall(PREFERENCE_INFO_SHOWN)) {
            if (!isRemoving) {
                showInfoDialog()
            } else {
                oneTimeRunHelper.setFirstCall(PREFERENCE_INFO_SHOWN, false)
            }
        }
        // Runs on every resume, after the counter and the info dialog have been handled.
        kismetViewModel.refresh()
    }

    private fun showInfoDialog() {
        // The dialog can't be cancelled by tapping outside it or pressing back, so the OK button,
        // which has no listener, is the way to close it.
        val builder = AlertDialog.Builder(requireActivity())
        val binding = FragmentKismetInfoBinding.inflate(LayoutInflater.from(builder.context))
        val view = binding.root
        builder.setView(view)
        builder.setPositiveButton(Language.translateKey("dialog.button.ok"), null)
        builder.setCancelable(false)
        val dialog = builder.create()
        revealHelper.show(dialog, view)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSubtitle(count: Int?) {
        if (activity == null) {
            return
        }
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        if (count != null && count > 0) {
            toolbar.findViewById<TextView>(R.id.toolbar_text_right).visibility = View.VISIBLE
            toolbar.findViewById<TextView>(R.id.toolbar_text_right).text = "1/${count}"
        } else {
            toolbar.findViewById<TextView>(R.id.toolbar_text_right).visibility = View.GONE
        }
    }

    /**
     * Fades the four top-card views out over 375 ms after a 25 ms delay when another screen opens,
     * and in again on return (the reenter transition defaults to this exit transition).
     */
    private fun prepareTransitions() {
        TransitionSet().apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 375L
            startDelay = 25L
            Fade(Fade.IN or Fade.OUT).apply {
                addTarget(R.id.profile_image)
                addTarget(R.id.nickname_age)
                addTarget(R.id.city)
                addTarget(R.id.include)
                addTransition(this)
            }
            exitTransition = this
            // Maps the first four transition names, in order, to the matching views of the card at
            // adapter position 0. It needs at least four names, and leaves the map unchanged when
            // that position has no view holder.
            setExitSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                    val holder = binding.recyclerView.findViewHolderForAdapterPosition(0) ?: return

                    holder.itemView.findViewById<View>(R.id.profile_image).run {
                        sharedElements[names[0]] = this
                    }
                    holder.itemView.findViewById<View>(R.id.nickname_age).run {
                        sharedElements[names[1]] = this
                    }
                    holder.itemView.findViewById<View>(R.id.city).run {
                        sharedElements[names[2]] = this
                    }
                    holder.itemView.findViewById<View>(R.id.include).run {
                        sharedElements[names[3]] = this
                    }
                }
            })
            // isTransitionRunning becomes true at start and false at end. A cancel doesn't change
            // it.
            addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(p0: Transition) {
                    kismetViewModel.isTransitionRunning().postValue(false)
                }

                override fun onTransitionResume(p0: Transition) = Unit

                override fun onTransitionPause(p0: Transition) = Unit

                override fun onTransitionCancel(p0: Transition) = Unit

                override fun onTransitionStart(p0: Transition) {
                    kismetViewModel.isTransitionRunning().postValue(true)
                }
            })
        }

        // When false, a pending discard takes precedence over a pending smile, and only the
        // handled flag is cleared. With no holder at position 0 the observer returns early, so the
        // flags stay set until the next false value.
        kismetViewModel.isTransitionRunning().observe(this@KismetOverviewFragment, Observer<Boolean> {
            if (it == false) {
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(0)
                val view: View = holder?.itemView ?: return@Observer
                when {
                    kismetViewModel.shouldDiscard.value == true -> {
                        requestDiscardTopProfile(view)
                        kismetViewModel.shouldDiscard.value = false
                    }
                    kismetViewModel.shouldSmile.value == true -> {
                        smileTopProfile(view)
                        kismetViewModel.shouldSmile.value = false
                    }
                }
            }
        })

        // The flag is reset before acting, so the next delivery of the same value doesn't open the
        // screen twice. Without the campaign permission, the paywall opens whether the
        // high-segment check succeeds or fails.
        kismetViewModel.showSendMessage.observe(this, Observer<Boolean>{
            if (it == true) {
                kismetViewModel.showSendMessage.value = false
                if (PermissionBindingAdapter.isAllowedByCampaign(UserModel.UserPermissions.SEND_KISMET_MESSAGE)) {
                    showMessageFragment()
                } else {
                    PermissionBindingAdapter.isHighSegmentUserObs()
                        .subscribe({uiNavigator.showPaywall(false)}, {uiNavigator.showPaywall(false)})
                }
            }
        })
    }

    @SuppressLint("PrivateResource")
    private fun showMessageFragment(immediate: Boolean = false) {
        val fragment = KismetMessageFragment()
        val transaction = requireFragmentManager().beginTransaction()
        if (!immediate) {
            transaction.setCustomAnimations(R.anim.info_slide_in, R.anim.info_slide_out,
                R.anim.info_slide_in, R.anim.info_slide_out)
        }
        transaction.replace(R.id.kismet_item, fragment, KismetMessageFragment::class.java.simpleName)
            .addToBackStack("back")
            .commit()

    }

    private fun initRecyclerView() {
        // The end state shows until a result brings a non-empty profile list.
        binding.isEnd = true
        binding.recyclerView.adapter = rvAdapter

        kismetViewModel.getResults().observe(this, Observer { it ->
            kismetViewModel.remainingCount = it?.data?.count ?: rvAdapter.itemCount
            if (it?.data?.profile != null && it.data?.profile!!.isNotEmpty()) {
                binding.isEnd = false
                kismetViewModel.kismetProfiles.postValue(it.data?.profile)
            }
            // The end state comes back only when there is no data and the known list is empty, not
            // merely when data is missing.
            if (it?.data == null && (kismetViewModel.kismetProfiles.value?.isEmpty() == true)) {
                binding.isEnd = true
            }
            // Runs for every result, so the counter and badge follow remainingCount even when the
            // list is unchanged.
            updateSubtitle(kismetViewModel.remainingCount)
            updateBadge(kismetViewModel.remainingCount)
        })

        // Null or empty lists are ignored, so the adapter keeps its last cards until
        // checkRemainingProfiles clears it. A copy is passed, so later in-place removals from the
        // live list don't change what the adapter holds.
        kismetViewModel.kismetProfiles.observe(this, Observer<List<Profile>> {
            if (!it.isNullOrEmpty()) {
                rvAdapter.submitList(it.toMutableList())
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // For example, with 10 items, scrolling until position 9 is visible loads the next
                // page, but only while loadingState is IDLE, which prevents repeat requests.
                if (layoutManager.findLastVisibleItemPosition() == rvAdapter.itemCount - 1 &&
                    kismetViewModel.loadingState.value == Status.IDLE) {
                    kismetViewModel.loadNextPage()
                }
            }
        })
    }

    /**
     * Slides the card toward the start edge, then removes and discards it once the animation ends.
     */
    private fun animateTopCardForDiscard(view: View?) {
        view?.let {
            animateCardHelper.animateCard(view, Gravity.START) {
                discardTopProfile()
            }
        }
    }

    /**
     * Removes the first entry from the live list in place without notifying observers, so callers
     * post the list afterwards. The list must not be empty, and a null list returns null without
     * changing the count.
     */
    private fun removeTopProfile(list: MutableList<Profile>?): Profile? {
        return list?.removeAt(0)?.also {
            kismetViewModel.remainingCount -= 1
            updateSubtitle(kismetViewModel.remainingCount)
            updateBadge(kismetViewModel.remainingCount)
        }
    }

    /**
     * The profile is removed before the request is made. doOnError puts it back at index 0 and
     * restores the count before the error consumer reposts the list and returns to IDLE. On
     * completion the list is reposted and the remaining count checked. A null userId is sent as
     * -1.
     */
    private fun discardTopProfile() {
        if (kismetViewModel.kismetProfiles.value?.isEmpty() == true) {
            return
        }

        removeTopProfile(kismetViewModel.kismetProfiles.value)?.let { profile ->
            kismetViewModel.loadingState.postValue(Status.LOADING)

            kismetViewModel.discard(profile.userId ?: -1L)
                .doOnError {
                    kismetViewModel.kismetProfiles.value?.add(0, profile)
                    kismetViewModel.remainingCount += 1
                    updateSubtitle(kismetViewModel.remainingCount)
                    updateBadge(kismetViewModel.remainingCount)
                }
                .subscribe({/* Ignore */}, {
                    kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
                    kismetViewModel.loadingState.postValue(Status.IDLE)
                }, {
                    kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
                    checkRemainingProfiles()
                })
        }
    }

    /**
     * Only reached after a successful smile response. Removal happens when the slide toward the
     * end edge finishes.
     */
    internal fun animateTopCardForSmile(view: View?) {
        view?.let {
            animateCardHelper.animateCard(view, Gravity.END) {
                val removed = removeTopProfile(kismetViewModel.kismetProfiles.value)
                kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
                if (removed != null) {
                    checkRemainingProfiles()
                }
            }
        }
    }

    /**
     * remainingCount is read first, so a page load started here doesn't affect the end check
     * below.
     */
    private fun checkRemainingProfiles() {
        val remainingCount = kismetViewModel.remainingCount
        if (kismetViewModel.kismetProfiles.value?.isEmpty() == true) {
            // loadingState is set to IDLE straight after requesting the page, which lets the
            // scroll listener request pages again.
            if (kismetViewModel.canLoadMore) {
                kismetViewModel.loadNextPage()
                kismetViewModel.loadingState.postValue(Status.IDLE)
            }
        }

        // For example, removing the last counted card brings remainingCount to 0, so the state
        // becomes END and the adapter is emptied, which the kismetProfiles observer never does
        // itself.
        if (remainingCount <= 0) {
            kismetViewModel.loadingState.postValue(Status.END)
            binding.isEnd = true
            rvAdapter.submitList(null)
        }
    }

    private fun requestDiscardTopProfile(view: View) {
        // On the first call a confirmation dialog opens, and only its positive button discards.
        // The neutral button just closes it, leaving the card in place.
        if (oneTimeRunHelper.isFirstCall(PREFERENCE_DISCARD_INFO_SHOWN)) {
            AlertDialog.Builder(requireContext())
                .setTitle(Language.translateKey("kismet.delete.alert.title"))
                .setMessage(Language.translateKey("kismet.delete.alert.text"))
                .setPositiveButton(Language.translateKey("kismet.delete.alert.ok.button")) { _, _ ->
                    animateTopCardForDiscard(view)
                }
                .setNeutralButton(Language.translateKey("kismet.delete.alert.cancel.button"), null)
                .show()
        } else {
            animateTopCardForDiscard(view)
        }
    }

    private fun smileTopProfile(v: View) {
        val content = kismetViewModel.kismetProfiles.value
        // Nothing happens for a null or empty list. Otherwise the smile goes to the first profile,
        // with -1 for a null userId.
        if (content!= null && content.size > 0) {
            val profile = content[0]
            kismetViewModel.sendSmile(profile.userId ?: -1L).observe(this, Observer {
                when (it) {
                    is ApiSuccessResponse<*> -> {
                        animateTopCardForSmile(v)
                        SnackBarWrapper.show(requireActivity(), Language.translateKey("profile.send.smile.success", null, profile.nickname) , SnackBarWrapper.positiveColor)
                    }
                    is ApiErrorResponse<*> -> SnackBarWrapper.show(requireActivity(), it.errorMessage, SnackBarWrapper.negativeColor)
                }
                // Logged once for each response the LiveData delivers, whether it was a success or
                // an error.
                AnalyticsFactory.getInstance(requireContext()).logEvent("kismetSmileEvent", "kismetSmile", "Smile")
            })
        }
    }

    /**
     * Keys for OneTimeRunHelper that track whether the info dialog and the discard confirmation
     * have already been shown.
     */
    companion object {
        const val PREFERENCE_INFO_SHOWN = "info_shown_kismet"
        const val PREFERENCE_DISCARD_INFO_SHOWN = "discard_info_shown"
    }
}
