/*
 * Shows partner suggestions in a paged grid with pull-to-refresh and an empty state.
 * MatchesPresenter does the loading and answers through the MatchesContract.View methods: pages
 * arrive in addMatches, progress is shown and hidden, and errors and smile results are reported.
 * The adapter is built in onCreate. onViewCreated attaches the presenter, wires the views and
 * starts the first load through init, which clears the adapter first. A match or smile click
 * stores its row in `position`, and the later profile-screen result or smile success updates that
 * row. Once loading ends, the switcher shows either the list or the empty view.
 */
package net.cyritia.de.app.mvp.matches

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager
import javax.inject.Inject
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.base.BaseFragment
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.databinding.FragmentMatchesBinding
import net.cyritia.de.app.extensions.isNetworkStatusAvailable
import net.cyritia.de.app.extensions.viewBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

class MatchesFragment : BaseFragment(R.layout.fragment_matches), MatchesContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    MatchesAdapter.ItemClickListener {

    companion object {
        /**
         * Request code for the profile screen; onActivityResult reacts only to results that carry
         * it.
         */
        const val MATCH_SCREEN_CODE = 11
        /**
         * Custom result code handled like RESULT_OK: either one removes the stored match row.
         */
        const val DELETE_MATCHED_PROFILE = 222
    }

    @Inject
    lateinit var presenter: MatchesPresenter

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var userWrapper: UserWrapper

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager
    private lateinit var matchesAdapter: MatchesAdapter
    /**
     * Set only when the host context implements ChangeTabListener; otherwise a profile-visitors
     * click does nothing.
     */
    private var changeTabListener: ChangeTabListener? = null
    /**
     * Adapter row of the last match or smile click, read later by onActivityResult and
     * onSmileSentSuccessfully; each newer click overwrites it.
     */
    private var position = 0
    /**
     * Profile of the last smiled match, used only for the nickname in the success snackbar.
     */
    private var profile: Profile? = Profile()

    private val binding by viewBinding<FragmentMatchesBinding>()
    private val navigator: UiNavigator by lazy { UiNavigator(activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes a one-time snapshot of search gender, premium flag, gender and membership type, so
        // later changes to them don't reach this adapter.
        matchesAdapter = MatchesAdapter(
            this,
            userWrapper.isSearchingForFemale(),
            userWrapper.isPremium,
            userModelHelper.get().gender,
            userModelHelper.get().membershipType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before init, because init calls it straight away.
        presenter.onCreate(this)
        binding.viewActions = this
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.emptyListView.btnAction.setOnClickListener {
            navigator.showSearchCriteriaActivity()
        }
        initRecyclerView()
        // Progress shows before the first load; hideProgress turns clicks back on and then picks
        // the list or the empty view.
        showProgress()
        init()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChangeTabListener) {
            changeTabListener = context
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent
            .plus(MatchesModule())
            .inject(this)
    }

    override fun onRefresh() {
        with(binding) {
            swipeRefresh.isRefreshing = true
            // Touches stay blocked during a refresh until hideProgress turns them back on.
            root.isClickable = false
        }
        init()
    }

    private fun init() {
        // Clearing first makes each load replace the list rather than append to it.
        matchesAdapter.clearAll()
        presenter.loadInitialSet(requireActivity().isNetworkStatusAvailable())
    }

    override fun loadMore() {
        // Asks for the next page of 20 and passes the current network state to the presenter.
        presenter.loadMatchesNextPage(20, requireActivity().isNetworkStatusAvailable())
    }

    override fun addMatches(matches: MutableList<MatchesAdapter.MatchesItem>) {
        matchesAdapter.addAll(matches)
        // A page arriving also ends any pull-to-refresh spinner.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showError(errorModel: BaseCallback.ResponseErrorModel) =
        errorModel.handleErrors(activity)

    override fun showError(message: String?) {
        binding.swipeRefresh.isRefreshing = false
        SnackBarWrapper.show(activity, message, SnackBarWrapper.negativeColor)
    }

    override fun showProgress() = with(binding) {
        loadingProgress.visibility = View.VISIBLE
        root.isClickable = false
    }

    override fun hideProgress() {
        with(binding) {
            loadingProgress.visibility = View.GONE
            root.isClickable = true
        }
        invalidateViews()
    }


    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For example, a return with resultCode 222 or RESULT_OK under code 11 removes the row
        // saved by onMatchClickListener.
        if (requestCode == MATCH_SCREEN_CODE && (resultCode == Activity.RESULT_OK || resultCode == DELETE_MATCHED_PROFILE)) {
            matchesAdapter.onMatchRemoved(position)
            // The header is refreshed only while items remain.
            if (matchesAdapter.itemCount != 0) {
                matchesAdapter.updateNewMatchesHeader()
            }
        }
    }

    override fun onMatchClickListener(position: Int, profile: Profile?) {
        // The "Match_profile_new" remote-config flag is passed to the navigator along with the
        // profile and the request code.
        navigator.showUserProfileForResult(
            this,
            profile as User?,
            firebaseRemoteConfigManager.getBoolean("Match_profile_new"),
            false,
            MATCH_SCREEN_CODE
        )
        // The row is marked as viewed as soon as the profile opens, before any result comes back.
        matchesAdapter.updateViewedProfile(position)
        this.position = position
    }

    override fun onProfileViewsClickListener() {
        changeTabListener?.goToProfileVisitors()
    }

    override fun onWildCardsClickListener() {
        (activity as NavigationActivity).showKismet()
    }

    override fun onSmileClickListener(position: Int, profile: Profile?) {
        presenter.onSmileClickListener(profile?.userId)
        this.profile = profile
        this.position = position
        analyticsFactory.logEvent(
            "matches_smile",
            "matches_smile", "matches_smile"
        )
    }

    override fun onSmileSentSuccessfully() {
        // Updates the row saved by the last onSmileClickListener and names that click's stored
        // profile in the snackbar.
        matchesAdapter.onSmileSent(position)
        SnackBarWrapper.show(
            activity,
            Language.translateKey(
                "profile.send.smile.success",
                null,
                profile?.nickname
            ),
            SnackBarWrapper.positiveColor
        )
    }

    override fun onError(message: String) {
        SnackBarWrapper.show(activity, message, SnackBarWrapper.negativeColor)
    }


    private fun initRecyclerView() {
        val manager = GridLayoutManager(activity, MatchesAdapter.SPAN_COUNT)
        // Match cards take one column, everything else spans the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (matchesAdapter.getItemViewType(position) == MatchesAdapter.TYPE_NEW_MATCHES) MatchesAdapter.SPAN_CELL else MatchesAdapter.SPAN_COUNT
        }

        with(binding) {
            recyclerView.adapter = matchesAdapter
            recyclerView.layoutManager = manager
            // Keeps up to 20 off-screen item views bound, the same number loadMore asks for per
            // page.
            recyclerView.setItemViewCacheSize(20)
        }
    }

    private fun invalidateViews() {
        // showNext runs only when the wanted view is next in the switcher. Repeated calls
        // therefore don't flip back: with items and the list already shown, the empty view is next
        // and nothing changes.
        if (matchesAdapter.itemCount > 0) {
            if (binding.switcher.nextView.id == R.id.recyclerView)
                binding.switcher.showNext()
        } else {
            if (binding.switcher.nextView.id == R.id.empty_list_view)
                binding.switcher.showNext()
        }
    }

    /**
     * Implemented by the host to switch to the profile-visitors tab.
     */
    interface ChangeTabListener {
        fun goToProfileVisitors()
    }

}
