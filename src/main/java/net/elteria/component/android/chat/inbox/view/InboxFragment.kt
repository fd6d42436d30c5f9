/*
 * Shows the user's conversations as a paged list: InboxAdapter is fed PagingData from
 * vm.interactionsFlow, and its load states drive the swipe-refresh spinner and the choice between
 * the list and the empty view. onViewCreated builds the adapter in setupInbox first, because the
 * collectors started afterwards all use the lateinit inboxAdapter. vm.appUserFlow decides whether
 * lock icons show and which illustration the info dialog uses. Tapping a row navigates to the
 * conversation and marks it read on screen and through the view model. Coming back after a pause
 * reloads the latest page.
 */
package net.elteria.component.android.chat.inbox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.InjectingFragment
import com.spark.common.db.entity.InboxModel
import com.spark.common.injectViewModels
import com.spark.common.viewBinding
import com.spark.common.model.AppUser
import com.spark.common.model.SearchGender
import com.spark.common.model.chat.ConversationState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatDialogInboxInfoBinding
import net.elteria.component.android.chat.databinding.SparkChatFragmentInboxBinding
import net.elteria.component.android.chat.inbox.model.InboxConfig
import net.elteria.component.android.chat.inbox.view.adapter.InboxAdapter
import net.elteria.component.android.chat.instantchat.view.viewholder.LoadStateAdapter
import net.elteria.component.android.chat.utils.DateUtils
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import net.elteria.component.android.chat.utils.InboxNavigationManager
import javax.inject.Inject

class InboxFragment : InjectingFragment(R.layout.spark_chat_fragment_inbox),
    InboxAdapter.Callback {

    protected val vm: InboxViewModel by injectViewModels()
    internal val binding by viewBinding(SparkChatFragmentInboxBinding::bind)

    @Inject
    lateinit var inboxConfig: InboxConfig

    @Inject
    lateinit var localizationManager: InboxLocalizationManager

    @Inject
    lateinit var inboxNavigationManager: InboxNavigationManager

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var errorCallback: InboxErrorCallback

    /**
     * Set in onPause and cleared in onResume, so the first resume does not reload and only a
     * resume that follows a pause calls reloadLatestPage.
     */
    private var hasPaused: Boolean = false

    /*
        initialized in setupInbox()
     */
    internal lateinit var inboxAdapter: InboxAdapter

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment InboxFragment.
         */
        fun newInstance() = InboxFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls, so
        // the info menu item never appears.
        setHasOptionsMenu(true)
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        setupInbox()
        observeViewModel()
        observeUser()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (inboxConfig.hasInboxInfoDialog) {
            inflater.inflate(R.menu.spark_chat_menu_interactions_info, menu)
            menu.findItem(R.id.info)?.isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Open the InboxInfo dialog
            inboxConfig.hasInboxInfoDialog && item.itemId == R.id.info -> {
                // Uses the female illustration only when the current user's search gender is
                // FEMALE; every other value gets the male one.
                showInfoDialog(vm.appUserFlow.value.searchGender == SearchGender.FEMALE)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     *  Setup Inbox, which displays all User chats
     */
    private fun setupInbox() {
        // The lock flag is read once from the current user value here; observeUser then updates it
        // whenever the user changes.
        inboxAdapter = InboxAdapter(
            inboxConfig.hasLockIcon && !vm.appUserFlow.value.isPremium,
            localizationManager.inboxItemDateFormat,
            localizationManager.chatTimestampFormat,
            dateUtils
        )

        with(binding) {
            // The list is given the footer-wrapped adapter, which adds a row showing the append
            // load state below the inbox items.
            rvInbox.adapter =
                inboxAdapter.withLoadStateFooter(LoadStateAdapter())

            if (inboxConfig.hasCellDivider) {
                // The cast assumes the RecyclerView's layout manager is a LinearLayoutManager,
                // since the divider takes its orientation.
                rvInbox.addItemDecoration(
                    DividerItemDecoration(
                        rvInbox.context,
                        (rvInbox.layoutManager as LinearLayoutManager).orientation
                    )
                )
            }
        }

        // setup Empty View
        setupEmptyInboxView(localizationManager, inboxNavigationManager)

        // show InfoDialog if the User has not seen it yet
        if (inboxConfig.hasInboxInfoDialog && !vm.isInfoDialogShown) {
            vm.resetShowingInfoDialog()
            showInfoDialog(vm.appUserFlow.value.searchGender == SearchGender.FEMALE)
        }

        // collect all LoadStates for inbox
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // For each load-state update the spinner shows only while refresh is Loading. The
            // empty view is considered only when refresh is NotLoading: a finished refresh with 0
            // items passes true and shows it, while an Error refresh passes false and keeps the
            // list visible.
            inboxAdapter.loadStateFlow.collectLatest { loadStates ->
                binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                updateEmptyViewVisibility(loadStates.refresh is LoadState.NotLoading)
            }
        }
    }

    /**
     * observe paged [InboxModel] list.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest stream feeds the adapter.
            vm.interactionsFlow.collectLatest { inboxAdapter.submitData(it) }
        }
    }

    private fun observeUser() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Recomputed on every user emission: for example, a user who becomes premium produces
            // false, so the locks are removed from the rows.
            vm.appUserFlow.collect {
                // close locks for premium users
                inboxAdapter.setHasLockIcon(
                    inboxConfig.hasLockIcon && !it.isPremium
                )
            }
        }
    }

    private fun setupEmptyInboxView(
        localizationManager: InboxLocalizationManager,
        inboxNavigationManager: InboxNavigationManager
    ) = with(binding.emptyViewInbox) {
        emptyInboxTitle.text = localizationManager.emptyViewTitle
        emptyInboxSubtitle.text = localizationManager.emptyViewDescription
        emptyInboxButton.run {
            text = localizationManager.emptyViewCtaTitle
            setOnClickListener {
                // requireContext is read when the button is tapped, not when the view is set up.
                inboxNavigationManager.onInboxEmptyViewCtaClicked(requireContext())
            }
        }
    }

    private fun refresh() {
        // Reloads the paging data from the start; the resulting refresh Loading state turns the
        // spinner on through the loadStateFlow collector.
        inboxAdapter.refresh()
    }

    /**
     * Shows the empty view when there is no data in the [rvInbox].
     */
    internal fun updateEmptyViewVisibility(isLoading: Boolean) = when {
        // The caller passes true once refresh has finished. With itemCount 0 the empty view
        // replaces the list; in every other case the list is shown and the empty view is hidden.
        isLoading && inboxAdapter.itemCount < 1 -> {
            binding.emptyViewInbox.root.isVisible = true
            binding.rvInbox.isVisible = false
        }
        else -> {
            binding.emptyViewInbox.root.isVisible = false
            binding.rvInbox.isVisible = true
        }
    }

    private fun setConversationRead(position: Int) {
        // The snapshot entry can be null, and then nothing happens. Otherwise the item is changed
        // in place, the row is rebound so it looks read at once, and the same object is handed to
        // the view model.
        inboxAdapter.snapshot()[position]?.run {
            conversationState = ConversationState.READ
            inboxAdapter.notifyItemChanged(position)
            vm.updateInboxItem(this)
        }
    }

    private fun showInfoDialog(isSearchingForFemale: Boolean) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogBinding = SparkChatDialogInboxInfoBinding.inflate(
            LayoutInflater.from(builder.context)
        )
        dialogBinding.run {
            ivPlaceholder.setImageResource(
                if (isSearchingForFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male
            )
            tvDescription.text = localizationManager.infoDialogDescription
        }
        builder.setView(dialogBinding.root)
        // A null listener still lets the positive button dismiss the dialog, which is standard
        // AlertDialog behaviour.
        builder.setPositiveButton(localizationManager.inboxInfoDialogCta, null)
        // The built dialog and its root view go to the navigation manager, which is responsible
        // for displaying them.
        inboxNavigationManager.showInboxInfoDialog(builder.create(), dialogBinding.root)
    }

    /*
       Adapter Callback Handlers
    */
    override fun onItemClick(position: Int) {
        // Tracking runs before the position is checked, so a tap on a position with no loaded item
        // is still tracked.
        vm.trackConversationClicked()
        // getOrNull guards against stale positions, which also keeps the indexed lookup in
        // setConversationRead within range.
        inboxAdapter.snapshot().getOrNull(position)?.let {
            inboxNavigationManager.onInboxItemClicked(this, it.relationId, it.conversationId)
            setConversationRead(position)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasPaused) {
            hasPaused = false
            vm.reloadLatestPage()
        }
        // The callback is attached only between onResume and onPause, so item clicks are ignored
        // while the fragment is paused.
        inboxAdapter.callback = this
    }

    override fun onPause() {
        super.onPause()
        hasPaused = true
        inboxAdapter.removeCallback()
    }
}
