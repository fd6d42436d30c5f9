/*
 * Shows the current user's profile visitors in a paged list, or one of three prompt screens when
 * the list cannot or should not be shown. Dagger injection fills the presenter and helpers, then
 * onCreateView binds the views, asks the presenter for the first load and picks a screen through
 * updateEmptyView. The presenter answers through addVisitors or onError. Each answer restores the
 * loading indicators and picks the screen again. A ViewSwitcher toggles between the RecyclerView
 * and the prompt layout, and switchTo only flips it when the other child is the one requested.
 */
package net.cyritia.de.app.mvp.visitors.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.base.BaseFragment
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.VisitorsModule
import net.cyritia.de.app.extensions.isNetworkStatusAvailable
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsContract
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

class VisitorsFragment : BaseFragment(),
    VisitorsContract.View, SwipeRefreshLayout.OnRefreshListener,
    VisitorsAdapter.OnItemClickListener {
    /**
     * The injected fields are lateinit, so reading any of them before injectDependencies has run
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var presenter: VisitorsPresenter

    @Inject
    lateinit var userModelHelper: UserModelHelper

    @Inject
    lateinit var userWrapper: UserWrapper

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    private lateinit var ltAlternative: LinearLayout
    internal lateinit var uiNavigator: UiNavigator
    private lateinit var visitorsAdapter: VisitorsAdapter
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewSwitcher: ViewSwitcher
    private lateinit var progressView: RelativeLayout

    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var btnAction: Button

    /**
     * Prompt screens in a fixed order that updateEmptyView indexes into: 0 for non-premium users,
     * 1 for premium users with an empty list and no profile picture, 2 for premium users with an
     * empty list and a picture. Each lambda reads uiNavigator only when the button is clicked,
     * after onCreateView has assigned it.
     */
    private val alternatives = lazy {
        listOf(
            AlternativeType(
                "visitors.basic.empty.view.title",
                "visitors.basic.empty.view.locked.description",
                "visitors.basic.empty.get.premium"
            ) { uiNavigator.showPaywall(false) },
            AlternativeType(
                "visitors.incomplete.empty.view.title",
                "visitors.incomplete.empty.view.description",
                "visitors.incomplete.empty.view.photo.upload"
            ) { uiNavigator.startPhotoUploadActivity() },
            AlternativeType(
                "visitors.empty.view.title",
                "visitors.empty.view.description",
                "visitors.empty.profile"
            ) { uiNavigator.showProfile(true) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The prompt views are bound before the first update() at the end of this method, because
        // showAlternativeView writes into tvTitle, tvSubtitle and btnAction.
        val view = inflater.inflate(R.layout.fragment_visitors, container, false)
        ltAlternative = view.findViewById(R.id.lt_alternative)
        initAlternativeView()
        presenter.onCreate(this)

        uiNavigator = UiNavigator(activity)

        swipeToRefresh = view.findViewById(R.id.visitors_swipe_refresh)
        recyclerView = view.findViewById(R.id.visitors_recycler_view)
        viewSwitcher = view.findViewById(R.id.view_switcher)
        progressView = view.findViewById(R.id.loading_progress)

        // The adapter and layout manager must be in place before the scroll listener is added,
        // because setEndlessScrollListener reads the layout manager off the RecyclerView.
        initRecyclerView()
        setEndlessScrollListener(recyclerView)
        swipeToRefresh.setOnRefreshListener(this)

        showProgress()

        presenter.loadVisitors(requireActivity().isNetworkStatusAvailable())

        analyticsFactory.run {
            logEvent("visitors_tab_open", "content_type", "opened")
        }

        // Picks the first screen before any data arrives. A premium user with an empty adapter
        // sees a prompt until addVisitors brings rows.
        update()

        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the screen on each return to the fragment but passes false, so no "opened"
        // analytics event is logged again.
        updateEmptyView(false)
    }

    private fun initAlternativeView() {
        tvTitle = ltAlternative.findViewById(R.id.tvTitle)
        tvSubtitle = ltAlternative.findViewById(R.id.tvSubtitle)
        btnAction = ltAlternative.findViewById(R.id.btnAction)
    }

    private fun initRecyclerView() {
        // Premium state, search preference, gender and membership type are read once here and
        // passed to the adapter. They are not refreshed when the fragment resumes.
        visitorsAdapter = VisitorsAdapter(
            this,
            userWrapper.isSearchingForFemale(), userWrapper.isPremium(),
            userModelHelper.get().gender, userModelHelper.get().membershipType
        )
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = visitorsAdapter
    }

    /**
     * The adapter is cleared first because addVisitors appends with addAll. Without the clear, a
     * refresh would duplicate the rows already shown.
     */
    override fun onRefresh() {
        swipeToRefresh.isRefreshing = true
        visitorsAdapter.clearAll()
        presenter.init()
        presenter.loadVisitors(requireActivity().isNetworkStatusAvailable())
    }

    override fun onVisitorItemClicked(
        user: User,
        position: Int,
        visitorItem: VisitorsAdapter.VisitorItemViewHolder
    ) {
        analyticsFactory.run {
            logEvent("visitors_go_to_user_profile_open", "content_type", "opened")
        }

        // The remote config flag "Match_profile_new" is passed straight through to the navigator,
        // and the item is marked as viewed right after the profile opens.
        uiNavigator.showUserProfileForResult(
            this,
            user,
            firebaseRemoteConfigManager.getBoolean("Match_profile_new"),
            false,
            0
        )
        //make visitor item as viewed
        visitorsAdapter.updateViewedUser(position)
    }

    /**
     * Rows are added only for premium users with a non-empty page. In every case the refresh
     * spinner and progress view are cleared and the screen is re-chosen with analytics on.
     */
    override fun addVisitors(visitors: List<VisitorsInteraction>) {
        val isPremium = userModelHelper.isPremium()
        if (isPremium && visitors.isNotEmpty()) {
            visitorsAdapter.addAll(visitors)
            analyticsFactory.run {
                logEvent("visitors_receive_list_success", "content_type", "load")
            }
        }
        swipeToRefresh.isRefreshing = false
        hideProgress()
        update()
    }

    override fun update() {
        updateEmptyView(true)
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Builds a subcomponent with a VisitorsModule bound to this fragment, then fills the
        // @Inject fields.
        val visitorsComponent = applicationComponent.plus(VisitorsModule(this))
        visitorsComponent.inject(this)
    }

    /**
     * ViewSwitcher holds two children, so nextView is always the hidden one. For example, while
     * the list is shown, switchTo(lt_alternative) flips once, and a second identical call sees the
     * list as nextView and does nothing.
     */
    private fun switchTo(id: Int) {
        if (viewSwitcher.nextView.id == id) {
            viewSwitcher.showNext()
        }
    }

    override fun onError(responseErrorModel: BaseCallback.ResponseErrorModel) {
        responseErrorModel.handleErrors(activity)
        SnackBarWrapper.show(
            activity,
            Language.translateKey("common.ajax.error.default.title"),
            SnackBarWrapper.negativeColor
        )
        analyticsFactory.run {
            logEvent("visitors_receive_list_fail", "content_type", "load")
        }
    }

    /**
     * Resolution order: a premium user with at least one row gets the list and nothing more. A
     * non-premium user always gets prompt 0, whatever the adapter holds. A premium user with zero
     * rows gets prompt 1 or 2 depending on profilePictureSet. Each prompt logs its own event only
     * when isSendingAnalytics is true.
     */
    private fun updateEmptyView(isSendingAnalytics: Boolean) = with(userModelHelper) {
        val isPremium = isPremium()
        if (isPremium) {
            if (visitorsAdapter.itemCount > 0) {
                switchTo(R.id.visitors_recycler_view)
            }
        }
        if (!userModelHelper.isPremium()) {
            showAlternativeView(alternatives.value[0])
            if (isSendingAnalytics) {
                analyticsFactory.run {
                    logEvent("visitors_get_premium_open", "content_type", "opened")
                }
            }
            return@with
        } else if (visitorsAdapter.itemCount == 0) {
            if (!userModelHelper.get().profilePictureSet) {
                showAlternativeView(alternatives.value[1])
                if (isSendingAnalytics) {
                    analyticsFactory.run {
                        logEvent("visitors_upload_photo_open", "content_type", "opened")
                    }
                }
                return@with
            } else {
                showAlternativeView(alternatives.value[2])
                if (isSendingAnalytics) {
                    analyticsFactory.run {
                        logEvent("visitors_go_to_my_profile_open", "content_type", "opened")
                    }
                }
                return@with
            }
        }
    }

    /**
     * Hands this fragment and the RecyclerView's current layout manager to EndlessScrollListener.
     * That layout manager is null unless initRecyclerView ran first.
     */
    private fun setEndlessScrollListener(recyclerView: RecyclerView) =
        with(recyclerView) {
            val layoutManager = layoutManager
            addOnScrollListener(EndlessScrollListener(this@VisitorsFragment, layoutManager))
        }

    override fun showProgress() {
        // The progress view is shown only when the network is reachable, whereas hideProgress
        // hides it unconditionally.
        if (requireActivity().isNetworkStatusAvailable()) {
            progressView.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    /**
     * The switch happens before the texts change, and the click listener is replaced on each call,
     * so the button runs only the action of the most recently shown prompt.
     */
    private fun showAlternativeView(type: AlternativeType) {
        switchTo(R.id.lt_alternative)
        tvTitle.text = Language.translateKey(type.title)
        tvSubtitle.text = Language.translateKey(type.subTitle)
        btnAction.text = Language.translateKey(type.actionTitle)
        btnAction.setOnClickListener(type.action)
    }

    companion object {
        const val VISITORS_PAGE_COUNT = 20
        val TAG: String = VisitorsFragment::class.java.simpleName
    }

    /**
     * The three strings are translation keys, resolved by Language.translateKey each time the
     * prompt is displayed. The action becomes the button's click listener.
     */
    private data class AlternativeType(
        val title: String,
        val subTitle: String,
        val actionTitle: String,
        val action: (View) -> Unit
    )
}
