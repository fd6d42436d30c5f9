/*
 * Hosts the open-search results screen. Injection in onAttach comes first, then onCreateView
 * registers the fragment with the presenter, attaches a grid of columnCount columns to the adapter
 * and starts a search. The presenter answers through showProgress, hideProgress, onSearchResult
 * and showError. The filter page opens from the menu or the empty-state button with FILTER_RESULT,
 * and an OK result runs the search again. Adapter clicks open a profile or a chat and log an
 * analytics event.
 */
package net.cyritia.de.app.mvp.opensearch.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.UserWrapper
import com.spark.common.managers.FirebaseRemoteConfigManager
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchContract
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.view.SnackBarWrapper

class OpenSearchFragment: Fragment(), OpenSearchContract.View, OpenSearchAdapter.OnSearchListUserListener {

    /**
     * These fields are filled in onAttach, so reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: OpenSearchPresenter
    @Inject lateinit var userWrapper: UserWrapper
    @Inject lateinit var userModelHelper: UserModelHelper
    @Inject lateinit var analyticsFactory: AnalyticsFactory
    @Inject lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    /**
     * Falls back to 2 when arguments are missing or lack the key, as when the fragment is built
     * without newInstance.
     */
    private val columnCount: Int
        get() = arguments?.getInt(ARG_COLUMN_COUNT, 2) ?: 2

    /**
     * Lazy, so it is built only after injection. Premium, gender and membership are read once, so
     * later changes don't reach an existing adapter.
     */
    private val adapter by lazy {
        OpenSearchAdapter(
            this,
            userWrapper.isSearchingForFemale,
            userWrapper.isPremium,
            userModelHelper.get().gender,
            userModelHelper.get().membershipType
        )
    }
    private val navigator by lazy { UiNavigator(activity) }
    private lateinit var progressView: View
    private lateinit var emptyView : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_open_search, container, false)
        val recyclerView : RecyclerView = view.findViewById(R.id.recyclerView)
        // Must come before any search result arrives, because onSearchResult writes emptyView's
        // visibility.
        bindEmptyView(view)

        progressView = view.findViewById(R.id.loading_progress)

        // The view is registered before search() so the presenter's callbacks have a target.
        presenter.onCreate(this)


        with(recyclerView) {
            layoutManager = GridLayoutManager(view.context, columnCount)
            // The qualifier is needed because inside with(recyclerView) a bare adapter refers to
            // the RecyclerView's own property.
            adapter = this@OpenSearchFragment.adapter
        }

        // Runs on every onCreateView, so a recreated view starts a fresh search.
        presenter.search()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onCreateView, so all injected fields are set before
        // the presenter or the adapter is used.
        BaseApplication.getInstance().applicationComponent.inject(this)
    }

    override fun onClick(profile: Profile?) {
        navigator.showUserProfileForResult(
            this,
            profile as User?,
            firebaseRemoteConfigManager.getBoolean("Match_profile_new"),
            true,
            COME_FROM_OPEN_SEARCH
        )
        // Logged after navigation is requested, with the same content_type value as the message
        // event.
        analyticsFactory.logEvent("open_search_open_profile",
            "content_type","opened")
    }

    override fun sendMessage(profile: Profile?) {
        // When the profile or its userId is null, no chat opens, but the event below is still
        // logged.
        profile?.userId?.toLong()?.let { navigator.showChat(it) }
        analyticsFactory.logEvent("open_search_send_message",
            "content_type","opened")
    }

    override fun showError(model: BaseCallback.ResponseErrorModel) {
        // Error handling runs before the snackbar shows the status message in the negative color.
        model.handleErrors(activity)
        SnackBarWrapper.show(
            activity,
            model.statusMessage,
            SnackBarWrapper.negativeColor
        )
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun onSearchResult(profiles: List<Profile>) {
        adapter.addUsers(profiles)

        // itemCount reflects the list just replaced, so an empty result shows the empty view and
        // any other result hides it.
        if(adapter.itemCount == 0) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the filter page reacts; any other request code or result is
        // ignored.
        if (requestCode == FILTER_RESULT && resultCode == Activity.RESULT_OK) {
            presenter.search()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_open_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filter -> {
                navigator.openFilterPage(this, FILTER_RESULT)
                true
            }
            else -> {
                // Items other than the filter fall through to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The empty state's texts come from translation keys, and its button opens the same filter
     * page as the menu, so its OK result also triggers a new search.
     */
    private fun bindEmptyView(view: View) {
        emptyView = view.findViewById(R.id.emptyView)

        val titleEmpty: TextView = emptyView.findViewById(R.id.tvTitle)
        val subtitleEmpty: TextView = emptyView.findViewById(R.id.tvSubtitle)
        val buttonEmpty: Button = emptyView.findViewById(R.id.btnAction)

        titleEmpty.text = Language.translateKey("search.criteria.title")
        subtitleEmpty.text = Language.translateKey("suggestions.hint.text.detail")
        buttonEmpty.text = Language.translateKey("suggestions.hint.button.title")
        buttonEmpty.setOnClickListener {
            navigator.openFilterPage(this, FILTER_RESULT)
        }
    }

    override fun onDestroy() {
        // The presenter is released before the fragment finishes its own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val FILTER_RESULT = 3245
        private const val COME_FROM_OPEN_SEARCH = 4356
        private const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count in the arguments, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(columnCount: Int) =
            OpenSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
