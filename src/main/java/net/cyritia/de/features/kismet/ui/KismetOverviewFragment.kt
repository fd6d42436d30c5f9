/*
 * Shows a stack of profile cards in a RecyclerView and reacts to discard, smile and message
 * actions on the top card. All list state lives in an activity-scoped view model, so other
 * fragments of the same activity share it. The item callback only sets flags in that view model.
 * An observer acts on those flags once no exit transition is running. Discard removes the card
 * before the server answers and puts it back on error, while smile removes it only after the
 * request succeeds. Each removal updates a remaining count that drives the toolbar subtitle, a
 * local badge broadcast and next-page loading.
 */
package net.cyritia.de.features.kismet.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.FragmentKismetInfoBinding
import net.cyritia.de.app.databinding.FragmentKismetOverviewBinding
import net.cyritia.de.app.language.Language.translateKey
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.model.DrawerMenuItem
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.OneTimeRunHelper
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.binding.PermissionBindingAdapter
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.kismet.KismetRepository
import net.cyritia.de.features.kismet.adapter.KismetOverviewBindingAdapter
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback
import net.cyritia.de.features.kismet.model.KismetViewModel

/**
 * Dependencies are injected in onAttach, which must run before onCreateView touches rvAdapter or
 * the injected helpers.
 */
class KismetOverviewFragment : Fragment() {

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    lateinit var binding: FragmentKismetOverviewBinding
    var kismetRepository: KismetRepository? = null

    /**
     * Assigned in onCreateView because it needs a Context; it is used here only to open the
     * paywall.
     */
    lateinit var uiNavigator: UiNavigator

    @Inject
    lateinit var userModelHelper: UserModelHelper

    /**
     * Activity-scoped, so profiles, flags and counts outlive this fragment's view and are shared
     * with other fragments of the host activity.
     */
    private val kismetViewModel: KismetViewModel by activityViewModels()

    /**
     * Each action only sets a flag and posts isTransitionRunning as false. The flag is posted
     * first, so it is already set when the isTransitionRunning observer in prepareTransitions runs
     * and picks the action.
     */
    val callback: KismetItemCallback = object : KismetItemCallback {
        override fun requestDiscard(v: View) {
            kismetViewModel.shouldDiscard.postValue(true)
            kismetViewModel.isTransitionRunning.postValue(false)
        }

        override fun sendSmile(v: View) {
            kismetViewModel.shouldSmile.postValue(true)
            kismetViewModel.isTransitionRunning.postValue(false)
        }

        override fun showMessage(v: View) {
            kismetViewModel.showSendMessage.postValue(true)
            kismetViewModel.isTransitionRunning.postValue(false)
        }
    }

    /**
     * Lazy because userModelHelper is injected only in onAttach. The current user's gender and
     * searchGender are read once, when the adapter is first accessed in initRecyclerView.
     */
    val rvAdapter by lazy {
        userModelHelper.get().run {
            KismetOverviewBindingAdapter(this@KismetOverviewFragment, kismetViewModel, gender, searchGender, callback)
        }
    }

    private val animateCardHelper = AnimateCardHelper()
    private val oneTimeRunHelper = OneTimeRunHelper()
    private val revealHelper = DialogCircularRevealHelper()
    /**
     * Holds the discard and smile requests; onDetach clears it, which disposes any request still
     * running.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentKismetOverviewBinding.inflate(inflater, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds the layout to the results LiveData, which is why a lifecycle owner is set on the
        // line above.
        binding.kismet = kismetViewModel.results
        uiNavigator = UiNavigator(requireContext())

        initRecyclerView()

        // Casts the host, so this button requires the fragment to sit in a NavigationActivity; any
        // other host throws ClassCastException on click.
        binding.buttonEmptyMatches.setOnClickListener {
            (requireActivity() as NavigationActivity).showMatches()
        }

        // item changes don't change the RecyclerView's own size, so layout passes can be skipped
        binding.recyclerView.setHasFixedSize(true)

        // Registers transition listeners and LiveData observers on viewLifecycleOwner, so they are
        // dropped and re-added whenever the view is recreated.
        prepareTransitions()

        requireActivity().title = DrawerMenuItem.KISMET.text

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BaseApplication.getInstance().applicationComponent.inject(this)
    }

    /**
     * Stores the current profile list in the view model and clears the shared toolbar text so the
     * count does not remain visible on other screens.
     */
    override fun onPause() {
        super.onPause()
        // Save current state
        kismetViewModel.saveState(kismetViewModel.kismetProfiles.value)
        val textTop = requireActivity().findViewById<TextView>(R.id.toolbar_text_right)
        if (textTop != null) {
            textTop.text = null
            // hide right toolbar text
            textTop.visibility = View.GONE
        }
    }


    override fun onDetach() {
        super.onDetach()
        disposable.clear()
    }

    /**
     * Other components receive the count through this local broadcast action and its extra key.
     */
    private fun updateBadge(remainingCount: Int) {
        // post the update
        val intent = Intent("net.cyritia.de.action.UPDATE_KISMET_BADGE")
        intent.putExtra("net.cyritia.de.key.kismet_count", remainingCount)
        LocalBroadcastManager.getInstance(BaseApplication.getInstance())
            .sendBroadcast(intent)
    }

    /**
     * The subtitle is refreshed only once results hold data, since the count is meaningless before
     * the first load.
     */
    override fun onResume() {
        super.onResume()

        //update remaining count
        if (kismetViewModel.results.value?.data != null) {
            updateSubtitle(kismetViewModel.remainingCount)
        }

        //show info dialog only first time user visit kismet tab
        if (oneTimeRunHelper.isFirstCall(PREFERENCE_INFO_SHOWN)) {
            // While the fragment is being removed, no dialog is shown; the helper is called with
            // false for the key instead.
            if (!isRemoving) {
                showInfoDialog()
            } else {
                oneTimeRunHelper.setFirstCall(PREFERENCE_INFO_SHOWN, false)
            }
        }

        //check latest data on the server
        kismetViewModel.refresh()
    }

    /**
     * Inflates with the builder's context so the custom view gets the dialog theme. There is no
     * cancel option and the OK button has no listener, so OK is the only way to dismiss it. The
     * reveal helper shows the dialog.
     */
    private fun showInfoDialog() {
        var dialog: AlertDialog
        val builder = AlertDialog.Builder(requireActivity())
        val infoBinding = FragmentKismetInfoBinding.inflate(LayoutInflater.from(builder.context))
        builder.setView(infoBinding.root)
        builder.setPositiveButton(translateKey("dialog.button.ok"), null)
        builder.setCancelable(false)
        dialog = builder.create()
        revealHelper.show(dialog, infoBinding.root)
    }

    /**
     * Returns early when detached. The text is always set, but it is shown only for a positive
     * count: 5 shows "1/5", while 0 or null hides the view.
     */
    private fun updateSubtitle(remainingCount: Int?) {
        if (activity == null) return
        val textTop = requireActivity().findViewById<TextView>(R.id.toolbar_text_right)
        if (textTop != null) {
            textTop.visibility = if (remainingCount != null && remainingCount > 0) View.VISIBLE else View.GONE
            textTop.text = ("1/$remainingCount")
        }
    }

    /**
     * One fade lasting 375 ms after a 25 ms delay, applied to the card's image, name, city and
     * included views when this fragment exits.
     */
    private fun prepareTransitions() {
        val transitionSet = TransitionSet()
        transitionSet.interpolator = FastOutSlowInInterpolator()
        transitionSet.duration = 375
        transitionSet.startDelay = 25
        // Out when another screen opens, in again on return (the reenter transition defaults to
        // this exit transition).
        val fade = Fade(Fade.IN or Fade.OUT)
        fade.addTarget(R.id.profile_image)
        fade.addTarget(R.id.nickname_age)
        fade.addTarget(R.id.city)
        fade.addTarget(R.id.include)
        transitionSet.addTransition(fade)

        exitTransition = transitionSet

        setExitSharedElementCallback(object : SharedElementCallback() {
            // Maps names by position, so the names list must have at least four entries, in the
            // order image, title, subtitle, include; fewer throws IndexOutOfBoundsException. If no
            // view holder is laid out at position 0, the mapping is left unchanged.
            override fun onMapSharedElements(names: List<String>, elements: MutableMap<String, View>) {
                val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0) ?: return
                val include = viewHolder.itemView.findViewById<View>(R.id.include)
                val image = viewHolder.itemView.findViewById<View>(R.id.profile_image)
                val title = viewHolder.itemView.findViewById<View>(R.id.nickname_age)
                val subtitle = viewHolder.itemView.findViewById<View>(R.id.city)
                elements[names[0]] = image
                elements[names[1]] = title
                elements[names[2]] = subtitle
                elements[names[3]] = include
            }
        })

        // Marks a transition as running for the length of the exit fade. Cancel, pause and resume
        // do not change the flag.
        transitionSet.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                kismetViewModel.isTransitionRunning.postValue(true)
            }

            override fun onTransitionEnd(transition: Transition) {
                kismetViewModel.isTransitionRunning.postValue(false)
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        // Acts on the top card only when the flag turns false and position 0 has a view holder;
        // otherwise the pending flags stay set for the next false. Discard takes precedence over
        // smile. Each flag is reset directly with value, since observers run on the main thread.
        kismetViewModel.isTransitionRunning.observe(viewLifecycleOwner) { isRunning ->
            if (isRunning == false) {
                binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.run {
                    if (kismetViewModel.shouldDiscard.value == true) {
                        requestDiscardTopProfile(this)
                        kismetViewModel.shouldDiscard.value = false
                    } else if (kismetViewModel.shouldSmile.value == true) {
                        smileTopProfile(this)
                        kismetViewModel.shouldSmile.value = false
                    }
                }
            }
        }

        kismetViewModel.showSendMessage.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                // Reset before acting, because LiveData delivers the latest value again to a new
                // observer after view recreation and would otherwise reopen the screen.
                kismetViewModel.showSendMessage.value = false
                //animate user to messages screen
                if (PermissionBindingAdapter.isAllowedByCampaign(userModelHelper.get(), UserModel.UserPermissions.SEND_KISMET_MESSAGE)) {
                    showMessageFragment()
                } else {
                    // Both outcomes of this check open the paywall with the same argument.
                    PermissionBindingAdapter.isHighSegmentUserObs().subscribe(
                        { uiNavigator.showPaywall(false) },
                        { uiNavigator.showPaywall(false) }
                    )
                }
            }
        }
    }

    //show Messages fragment
    private fun showMessageFragment(noAnim: Boolean = false) {
        // Puts the message fragment into the kismet_item container and adds it to the back stack,
        // so Back returns to the cards. With noAnim false, it slides in and out from the bottom
        // both on commit and when popped.
        val messageFragment = KismetMessageFragment()

        val fragmentManager = requireFragmentManager()
        val transaction = fragmentManager.beginTransaction()

        // Set custom animations for enter and exit
        if (!noAnim) {
            transaction.setCustomAnimations(
                com.facebook.R.anim.abc_slide_in_bottom,
                com.facebook.R.anim.abc_slide_out_bottom, // Exit animation
                com.facebook.R.anim.abc_slide_in_bottom,
                com.facebook.R.anim.abc_slide_out_bottom // Back stack pop exit animation
            )
        }

        // Replace the fragment and add it to the back stack
        transaction.replace(R.id.kismet_item, messageFragment, "KismetMessageFragment")
            .addToBackStack("back")
            .commit()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = rvAdapter
        // On ERROR, the status code, if any, is passed to the shared error handling and the rest
        // is skipped, so the count stays unchanged.
        kismetViewModel.results.observe(viewLifecycleOwner) { result ->
            if (result.status == Status.ERROR) {
                result.statusCode?.run {
                    BaseCallback.ResponseErrorModel(this, result.message).handleErrors(activity)
                }
                return@observe
            }
            // Prefers the server's count over the adapter's size. For example, a count of 12 with
            // 10 profiles gives a subtitle of "1/12" and a badge of 12.
            kismetViewModel.remainingCount = result.data?.count ?: rvAdapter.getItemCount()
            //only send events if result is non-null and new data arrived in payload
            result?.data?.profile?.run {
                // Only a non-empty page replaces the profile list, so an empty page never clears
                // cards already shown.
                if (size > 0) {
                    binding.isEnd = (false)
                    kismetViewModel.kismetProfiles.postValue(this)
                }
            }
            //show the empty view when remote is empty
            if (result.data == null) {
                if (kismetViewModel.kismetProfiles.value?.isEmpty() == true) {
                    binding.isEnd = (true)
                }
            }
            updateSubtitle(kismetViewModel.remainingCount)
            updateBadge(kismetViewModel.remainingCount)
        }

        kismetViewModel.kismetProfiles.observe(viewLifecycleOwner) { data ->
            data?.run {
                // Submits a copy, so later in-place removeAt/add calls on the shared list do not
                // change the list the adapter already holds.
                rvAdapter.submitList(data.toMutableList())
            }
        }
        // Requires a LinearLayoutManager (the !! throws without one). With 3 items, the last
        // visible index 2 while the state is IDLE requests the next page. The IDLE check stops
        // repeated requests while one is loading.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                // Get the last visible item position
                val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                // Check if we are at the bottom of the list
                if (lastVisibleItemPosition == rvAdapter.getItemCount() - 1 &&
                    kismetViewModel.loadingState.value == Status.IDLE) {
                    // Load more items here
                    kismetViewModel.loadNextPage()
                }
            }
        })
    }

    /**
     * Slides the card toward the start edge, then discards the profile in the completion callback;
     * a null view does nothing.
     */
    private fun animateTopCardForDiscard(view: View?) {
        view?.run {
            animateCardHelper.animateCard(this, Gravity.START) {
                discardTopProfile()
            }
        }
    }

    private
    /**
     * Removes index 0 from the shared list in place, which does not notify observers, so callers
     * must repost the list. It decrements the count and updates the subtitle and badge (5 becomes
     * 4, shown as "1/4"). It returns null for a null or empty list.
     */
    fun removeTopProfile(data: MutableList<Profile>?): Profile? {
        data?.run {
            if (data.isNotEmpty()) {
                val profile = data.removeAt(0)
                kismetViewModel.remainingCount -= 1
                updateSubtitle(kismetViewModel.remainingCount)
                updateBadge(kismetViewModel.remainingCount)
                return profile
            }
        }
        return null
    }

    /*****
     * user store removes instantly for smoother experience, and on error add item back if removed
     */
    private fun discardTopProfile() {
        // Removes the card first and then tells the server, using -1 when userId is null.
        // doOnError runs before the error callback: it reinserts the profile at index 0 and
        // restores the count, and the error callback then reposts the restored list, sets the
        // state back to IDLE and shows the message.
        if (kismetViewModel.kismetProfiles.value.isNullOrEmpty()) return
        removeTopProfile(kismetViewModel.kismetProfiles.value)?.run {
            kismetViewModel.loadingState.postValue(Status.LOADING)
            disposable.add(
            kismetViewModel.discard(this.userId ?: -1L)
                .doOnError {
                    val list = kismetViewModel.kismetProfiles.value
                    list?.add(0, this)
                    kismetViewModel.remainingCount += 1
                    updateSubtitle(kismetViewModel.remainingCount)
                    updateBadge(kismetViewModel.remainingCount)
                }.subscribe({
                    // nothing to do on success, the profile is already removed
                }, { error ->
                    // re-post the restored list and show the error
                    kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
                    kismetViewModel.loadingState.postValue(Status.IDLE)
                    SnackBarWrapper.show(requireActivity(), error.message, SnackBarWrapper.negativeColor)
                }, {
                    // re-post the list to notify the observers
                    kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
                    checkRemainingProfiles()
                })
            )
        }
    }

    /**
     * The card slides toward the end edge. It is removed only when the animation ends, and that
     * happens only after a successful smile.
     */
    private fun animateTopCardForSmile(view: View?) {
        view?.run {
            animateCardHelper.animateCard(this, Gravity.END) {
                val profile = removeTopProfile(kismetViewModel.kismetProfiles.value)
                kismetViewModel.kismetProfiles.postValue(kismetViewModel.kismetProfiles.value)
                if (profile != null) {
                    checkRemainingProfiles()
                }
            }
        }
    }

    /**
     * The count is read before loading. Lists are reposted through postValue, so getItemCount here
     * can still include the card just removed. Two or fewer items with more pages available
     * triggers the next page, and a count of zero or less shows the end view.
     */
    private fun checkRemainingProfiles() {
        val remainingCount = kismetViewModel.remainingCount
        if (rvAdapter.getItemCount() <= 2 && kismetViewModel.canLoadMore) {
            // Load more data
            kismetViewModel.loadNextPage()
            kismetViewModel.loadingState.postValue(Status.IDLE)
        }

        if (remainingCount <= 0) {
            kismetViewModel.loadingState.postValue(Status.END)
            binding.isEnd = true
        }
    }

    /**
     * The first time, a confirmation dialog is shown: OK runs the discard animation and the
     * neutral button only closes the dialog. After that, the card is discarded directly.
     */
    private fun requestDiscardTopProfile(view: View) {
        if (oneTimeRunHelper.isFirstCall(PREFERENCE_DISCARD_INFO_SHOWN)) {
            var dialog: AlertDialog
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(translateKey("kismet.delete.alert.title"))
            builder.setMessage(translateKey("kismet.delete.alert.text"))
            builder.setPositiveButton(translateKey("kismet.delete.alert.ok.button")) { _, _ -> animateTopCardForDiscard(view) }
            builder.setNeutralButton(translateKey("kismet.delete.alert.cancel.button"), null)
            dialog = builder.show()
        } else {
            animateTopCardForDiscard(view)
        }
    }

    /****
     * sends a smile to the top profile; the card is removed once the smile succeeded,
     * on error a snackbar is shown
     */
    private fun smileTopProfile(v: View) {
        // Reads the top profile without removing it. The request runs on io and its result arrives
        // on the main thread. On success, the card is animated out, a snackbar names the user and
        // an analytics event is logged. On error, the card stays and only the message is shown.
        kismetViewModel.kismetProfiles.value?.run {
            if (size > 0) {
                val targetUser = get(0)
                targetUser.let {
                    disposable.add(
                        kismetViewModel.sendSmile(it.userId ?: -1L)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ status ->
                                animateTopCardForSmile(v)
                                SnackBarWrapper.show(
                                    requireActivity(), translateKey("profile.send.smile.success", null, it.nickname),
                                    SnackBarWrapper.positiveColor
                                )
                                //log analytics event
                                analyticsFactory.logEvent("kismetSmileEvent", "kismetSmile", "Smile")
                            }, { error ->
                                SnackBarWrapper.show(requireActivity(), error.message, SnackBarWrapper.negativeColor)
                            })
                    )
                }
            }
        }


    }

    /**
     * Keys passed to OneTimeRunHelper for the first-visit info dialog and the first-discard
     * confirmation.
     */
    companion object {
        const val PREFERENCE_INFO_SHOWN = "interactions_info_shown_kismet"
        const val PREFERENCE_DISCARD_INFO_SHOWN = "discard_info_shown"
    }
}
