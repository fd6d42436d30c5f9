/*
 * Shows a list of like interactions and loads the first page through the injected presenter when
 * the view is built, and again on swipe-to-refresh. Dagger injects the dependencies in onAttach,
 * which runs before onCreateView reads presenter, userWrapper and userModelHelper. Results come
 * back through the LikesContract.View callbacks. A successful list is appended to the adapter and
 * both loading indicators are cleared, while an error also clears them and shows a snackbar. Taps
 * open a user profile or a show-all screen, and each of these steps logs an analytics event.
 */
package net.cyritia.de.app.mvp.likes.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.dagger.module.LikesModule
import net.cyritia.de.app.extensions.isNetworkStatusAvailable
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.likes.presenter.LikesContract
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

class LikesFragment : Fragment(), LikesContract.View, SwipeRefreshLayout.OnRefreshListener, LikesAdapter.OnItemClickListener {

    @Inject protected lateinit var presenter: LikesPresenter
    @Inject protected lateinit var interactor: LikesInteractor
    @Inject lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager
    @Inject lateinit var analyticsFactory: AnalyticsFactory
    @Inject lateinit var userModelHelper: UserModelHelper
    @Inject lateinit var userWrapper: UserWrapper

    private lateinit var recyclerView: RecyclerView
    private lateinit var likesAdapter: LikesAdapter
    private lateinit var progressView: RelativeLayout
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    /**
     * Page size for every request here; both the first load and a refresh ask for offset 0 with
     * this many items.
     */
    private val pageCount = 20
    private lateinit var uiNavigator: UiNavigator

    private var likesInteraction: List<LikesInteraction> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_likes, container, false)
        // Registers this view with the presenter before any request is made, so the callbacks
        // below have a view to report to.
        presenter.onCreate(this)
        uiNavigator = UiNavigator(activity)
        swipeToRefresh = v.findViewById(R.id.likes_swipe_refresh)
        recyclerView = v.findViewById(R.id.likes_recycler_view)
        progressView = v.findViewById(R.id.loading_progress)
        // The adapter must exist before the request on the following lines, because
        // likesInteractionListCallback writes into likesAdapter, and an unset lateinit would
        // throw.
        initRecyclerView()
        showProgress()

        swipeToRefresh.setOnRefreshListener(this)
        // Requests the first page: offset 0, pageCount items, plus whether the network is
        // currently reachable.
        presenter.getLikesInteractionList(0, pageCount, requireActivity().isNetworkStatusAvailable())

        analyticsFactory.logEvent("likes_tab_open", "content_type", "opened")
        return v

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here works because onAttach precedes onCreateView, where the injected fields
        // are first used; LikesModule receives this fragment.
        BaseApplication.getInstance().getApplicationComponent()
                .plus(LikesModule(this))
                .inject(this)

    }

    override fun onDestroy() {
        // The presenter is torn down before the fragment's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun initRecyclerView() {
        // The search preference, premium flag, gender and membership type are read once when the
        // adapter is built. Later changes only show up after the view is recreated.
        likesAdapter = LikesAdapter(this, userWrapper.isSearchingForFemale(), userWrapper.isPremium(), userModelHelper.get().gender, userModelHelper.get().membershipType)
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = likesAdapter
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun likesInteractionListCallback(interactionList: List<LikesInteraction>) {
        // addAll appends rather than replaces, which is why onRefresh clears the adapter before
        // requesting again.
        likesAdapter.addAll(interactionList)
        hideProgress()
        swipeToRefresh.isRefreshing = false
        analyticsFactory.logEvent("likes_receive_list_success", "content_type", "load")
    }

    override fun mutualLikesCallback(interactionList: List<LikesInteraction>) {

    }

    override fun likesFromOthersCallback(interactionList: List<LikesInteraction>) {

    }

    override fun likedByMeCallback(interactionList: List<LikesInteraction>) {

    }

    override fun onRefresh() {
        swipeToRefresh.isRefreshing = true
        // Without this clear, the reloaded page at offset 0 would be appended after the items
        // already shown, duplicating them.
        likesAdapter.clearAll()
        presenter.getLikesInteractionList(0, pageCount, requireActivity().isNetworkStatusAvailable())
    }

    override fun onLikeItemClicked(user: User, position: Int, likeItem: LikesAdapter.LikeItemViewHolder) {
        analyticsFactory.logEvent("likes_go_to_user_profile_open", "content_type", "opened")
        uiNavigator.showUserProfileForResult(this, user, firebaseRemoteConfigManager.getBoolean("Match_profile_new"), false, 0)
        // The item is marked as viewed at the tapped position after the profile screen is
        // launched.
        likesAdapter.updateViewedUser(position)
    }

    override fun onShowMoreClicked(interactionType: LikesInteraction.LikesInteractionType, previousItemType: LikesInteraction.LikesInteractionType) {
        analyticsFactory.logEvent("likes_show_more", "content_type", "opened")
        // The show-all screen is started with previousItemType; interactionType is only received,
        // not forwarded.
        startActivity(LikesShowAllActivity.getStartIntent(activity, previousItemType))
    }

    override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
        // The error model handles the error first, then both loading indicators are cleared so the
        // screen does not stay in a loading state.
        errorModel.handleErrors(activity)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        SnackBarWrapper.show(activity, Language.translateKey("common.ajax.error.default.title"), SnackBarWrapper.negativeColor)
        analyticsFactory.logEvent("likes_receive_list_fail", "content_type", "load")
    }

}
