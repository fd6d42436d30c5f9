/*
 * Shows a paged, swipe-to-refresh list of one kind of like interaction, picked by the interaction
 * type passed in the intent. onCreate injects dependencies, reads the type, sets up the views and
 * adapter, attaches the presenter, then starts the first load through onRefresh. Each load goes
 * through requestLikesBasedOnType to the presenter. The presenter answers through a contract
 * callback that appends rows to the adapter and clears both spinners, or through onError.
 * Scrolling near the end of the list asks for the next page, starting at the adapter's current
 * item count.
 */
package net.cyritia.de.app.mvp.likes.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.spark.common.BaseActivity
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
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.getTag
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.recyclerview.EndlessRecyclerViewScrollListener

class LikesShowAllActivity : BaseActivity(), LikesContract.View, LikesAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: LikesPresenter

    private lateinit var toolbarView: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var progressView: RelativeLayout

    /**
     * Set from the intent in onCreate before setViews, because the toolbar title and every request
     * depend on it.
     */
    private lateinit var currentInteractionType: LikesInteraction.LikesInteractionType

    /**
     * Page size: a refresh asks for offset 0 and count 20, and after one full page a scroll load
     * asks for offset 20 and count 20.
     */
    private val pageCount = 20

    @Inject
    lateinit var userWrapper: UserWrapper
    @Inject
    lateinit var userModelHelper: UserModelHelper
    @Inject
    lateinit var analyticsFactory: AnalyticsFactory
    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    private lateinit var uiNavigator: UiNavigator
    private lateinit var likesAdapter: LikesAdapter

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before setViews, because the adapter is built from userWrapper and
        // userModelHelper.
        BaseApplication.getInstance().applicationComponent.plus(LikesModule(this)).inject(this)

        setContentView(R.layout.activity_likes_show_all)

        currentInteractionType = retrieveExtra()

        setViews()

        uiNavigator = UiNavigator(this)

        // The presenter is attached before the first request so that its callbacks can reach this
        // view.
        presenter.onCreate(this)

        showProgress()
        // showProgress shows the overlay only when the network is available, and onRefresh then
        // empties the adapter and requests the first page.
        onRefresh()
    }

    override fun onDestroy() {
        // The presenter is detached before the activity itself is torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setViews() {
        toolbarView = findViewById(R.id.show_more_activity_toolbar)
        recyclerView = findViewById(R.id.likes_type_recycler_view)
        swipeToRefresh = findViewById(R.id.likes_type_swipe_refresh)
        progressView = findViewById(R.id.loading_progress)

        // The adapter gets the search preference, premium flag, own gender and membership type
        // once, at creation; later changes are not passed on.
        likesAdapter = LikesAdapter(this, userWrapper.isSearchingForFemale, userWrapper.isPremium, userModelHelper.get().gender, userModelHelper.get().membershipType)
        recyclerView.adapter = likesAdapter
        setEndlessScrollListener(recyclerView)

        swipeToRefresh.setOnRefreshListener(this)

        setSupportActionBar(toolbarView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getTitleFromLikeInteractionType()
    }

    private fun setEndlessScrollListener(recyclerView: RecyclerView) {
        // The RecyclerView must already have a LinearLayoutManager from the layout, because a
        // missing or different manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The overlay is shown for each extra page; the matching callback or onError hides
                // it again.
                showProgress()
                // Next page starts after the items already shown
                requestLikesBasedOnType(likesAdapter.itemCount, pageCount)
            }
        })
    }

    /**
     * Every request carries the current network status along with the paging window, so the
     * presenter receives it for each page.
     */
    fun requestLikesBasedOnType(offset: Int, count: Int) {
        when (currentInteractionType) {
            LikesInteraction.LikesInteractionType.LIKED_ME -> presenter.getLikesFromOthers(isNetworkStatusAvailable, offset, count)
            LikesInteraction.LikesInteractionType.MUTUAL_LIKE -> presenter.getMutualLikes(isNetworkStatusAvailable, offset, count)
            LikesInteraction.LikesInteractionType.YOU_LIKE -> presenter.getLikedByMe(isNetworkStatusAvailable, offset, count)
            else -> Log.e(getTag(javaClass), "getLikesBasedOnType : -> No likes type found")
        }
    }

    /**
     * Any other type returns null, and the toolbar title is set to null.
     */
    private fun getTitleFromLikeInteractionType(): String? {
        return when (currentInteractionType) {
            LikesInteraction.LikesInteractionType.LIKED_ME -> Language.translateKey("likes.header.likes.you")
            LikesInteraction.LikesInteractionType.MUTUAL_LIKE -> Language.translateKey("likes.header.mutual.likes")
            LikesInteraction.LikesInteractionType.YOU_LIKE -> Language.translateKey("likes.header.you.like")
            else -> null
        }
    }

    private fun retrieveExtra(): LikesInteraction.LikesInteractionType {
        // Casting to a non-null type throws if the extra is absent or holds another class, so
        // callers should build the intent with getStartIntent.
        return intent.getSerializableExtra(INTERACTION_TYPE) as LikesInteraction.LikesInteractionType
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply finishes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Also runs on the swipe gesture; the adapter is cleared first so the new first page does not
     * get appended after stale rows.
     */
    override fun onRefresh() {
        likesAdapter.clearAll()
        requestLikesBasedOnType(0, pageCount)
    }

    companion object {
        const val INTERACTION_TYPE = "INTERACTION_TYPE"

        /**
         * Stores the type as a Serializable extra under INTERACTION_TYPE, the same key
         * retrieveExtra reads back.
         */
        fun getStartIntent(from: Context?, likesInteractionType: LikesInteraction.LikesInteractionType): Intent {
            val intent = Intent(from, LikesShowAllActivity::class.java)
            intent.putExtra(INTERACTION_TYPE, likesInteractionType)
            return intent
        }
    }

    override fun onLikeItemClicked(user: User, position: Int, likeItem: LikesAdapter.LikeItemViewHolder) {
        analyticsFactory.logEvent("likes_show_more_go_to_user_profile_open", "content_type", "opened")
        // The row is marked as viewed before the profile opens; the remote config flag is passed
        // to the navigator along with the user.
        likesAdapter.updateViewedUser(position)
        uiNavigator.showUserProfileForResult(this, user, firebaseRemoteConfigManager.getBoolean("Match_profile_new"))
    }

    /**
     * The three list callbacks differ only in their analytics event: each appends the page and
     * stops both the swipe spinner and the overlay.
     */
    override fun mutualLikesCallback(interactionList: List<LikesInteraction>) {
        likesAdapter.addAll(interactionList)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        analyticsFactory.logEvent("likes_show_more_mutual_likes_list_success", "content_type", "load")
    }

    override fun likesInteractionListCallback(interactionList: List<LikesInteraction>) {
        // not used here
    }

    override fun likesFromOthersCallback(interactionList: List<LikesInteraction>) {
        likesAdapter.addAll(interactionList)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        analyticsFactory.logEvent("likes_show_more_likes_from_others_list_success", "content_type", "load")
    }

    override fun likedByMeCallback(interactionList: List<LikesInteraction>) {
        likesAdapter.addAll(interactionList)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        analyticsFactory.logEvent("likes_show_more_liked_by_me_list_success", "content_type", "load")
    }

    override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
        // The error model handles its own errors first; the spinners are then reset and a generic
        // translated error snackbar is shown.
        errorModel.handleErrors(this)
        swipeToRefresh.isRefreshing = false
        hideProgress()
        SnackBarWrapper.show(this, Language.translateKey("common.ajax.error.default.title"), SnackBarWrapper.negativeColor)

        analyticsFactory.logEvent("likes_show_more_list_fail", "content_type", "load")
    }

    override fun showProgress() {
        // The overlay is shown only while online, but hideProgress always hides it.
        if (isNetworkStatusAvailable) {
            progressView.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }


    /**
     * This screen already shows a single type, so the show-more action is left empty.
     */
    override fun onShowMoreClicked(interactionType: LikesInteraction.LikesInteractionType, previousItemType: LikesInteraction.LikesInteractionType) {
    }
}
