/*
 * Runs the chat screen for one conversation: a paged message list in a RecyclerView backed by
 * ChatAdapter, a text input, and a toolbar describing the other person. Typed text streams to
 * ChatViewModel.updateInputtedMessage, and the send button passes the trimmed text to sendMessage.
 * While the view is started, each ChatState redraws the list, the toolbar and the buttons, and
 * each ChatEffect triggers a single action such as clearing the input or opening the paywall.
 * onPause and onResume switch the view model's active-profile flag, and any resume after a pause
 * reloads the messages. newInstance stores the relation id and conversation id in the arguments
 * that the two getters read.
 */
package net.elteria.component.android.chat.instantchat.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.spark.common.BaseActivity
import com.spark.common.InjectingFragment
import com.spark.common.injectViewModels
import com.spark.common.viewBinding
import com.spark.liita.common.uicomponents.loadImage
import com.spark.liita.common.uicomponents.setClickListener
import javax.inject.Inject
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.elteria.component.android.chat.R
import net.elteria.component.android.chat.databinding.SparkChatFragmentChatBinding
import net.elteria.component.android.chat.extensions.textChanges
import net.elteria.component.android.chat.inbox.view.InboxErrorCallback
import net.elteria.component.android.chat.instantchat.model.ChatEffect
import net.elteria.component.android.chat.instantchat.model.ChatState
import net.elteria.component.android.chat.instantchat.view.viewholder.LoadStateAdapter
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageLockedReceivedViewHolder
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import net.elteria.component.android.chat.utils.InboxNavigationManager

open class ChatFragment : InjectingFragment(R.layout.spark_chat_fragment_chat) {

    @Inject
    lateinit var localizationManager: InboxLocalizationManager

    @Inject
    lateinit var navigationManager: InboxNavigationManager

    @Inject
    lateinit var errorCallback: InboxErrorCallback

    /**
     * Protected and open so a subclass can supply its view model from a different source.
     */
    protected open val vm by injectViewModels<ChatViewModel>()
    private val binding by viewBinding(SparkChatFragmentChatBinding::bind)

    /**
     * Lazy so that localizationManager, a lateinit filled by injection, is read only on first use
     * rather than during construction.
     */
    private val chatAdapter by lazy {
        ChatAdapter(::onRetrySendClicked, localizationManager)
    }

    /**
     * Held as a single instance so the object that setupChat registers is the same one that
     * onDestroyView unregisters.
     */
    private val adapterObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Keep the newest message in view when it is added at the start of the list
                if (positionStart == 0) {
                    binding.chatRecyclerview.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Set when the fragment pauses, so that the next resume refreshes the messages.
     */
    private var hasPaused = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The support action bar can only be set when the host is a BaseActivity.
        if (requireActivity() is BaseActivity) {
            val activity = requireActivity() as BaseActivity
            activity.setSupportActionBar(binding.chatToolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.chatUnlockButton.apply {
            text = localizationManager.getHintUnlock()
            setOnClickListener { showPaywall() }
        }

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
        // The text is passed untrimmed, so " hi " arrives here as " hi ".
        binding.chatMessageInput
            .textChanges()
            .filterNot { it == null }
            .onEach { vm.updateInputtedMessage(it?.toString() ?: "") }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.chatSend.setOnClickListener {
            // Trimming turns "  hello " into "hello", and a null Editable becomes "".
            val message = binding.chatMessageInput.text?.trim()?.toString() ?: ""
            onSendMessageClicked(message)
        }

        // The collectors use launchWhenStarted, so no state is drawn before STARTED. By then
        // setupChat has already attached the adapter to the RecyclerView.
        observeState()
        observeEffects()
        setupChat()
    }

    override fun onResume() {
        super.onResume()
        // hasPaused starts false, so the first resume after creation does not refresh. Only a
        // return from onPause reloads the list.
        if (hasPaused) {
            hasPaused = false
            refreshMessages() // messages are refreshed each time after a pause
        }
        // Pairs with removeCurrentProfileActive in onPause, so the flag is set only while the
        // screen is resumed.
        vm.setCurrentProfileActive()
    }

    override fun onPause() {
        super.onPause()
        hasPaused = true
        vm.removeCurrentProfileActive()
    }

    override fun onDestroyView() {
        // Unregistering here keeps the observer, which touches binding, from outliving the view
        // when the lazy adapter survives into a recreated view.
        chatAdapter.unregisterAdapterDataObserver(adapterObserver)
        super.onDestroyView()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.state.collectLatest { updateUi(it) }
        }
    }

    private fun observeEffects() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Uses collect rather than collectLatest, so every effect is handled in arrival order
            // and none is dropped.
            vm.effects.collect {
                when (it) {
                    is ChatEffect.ClearInputField -> clearInputField()
                    is ChatEffect.ShowPaywall -> showPaywall()
                    is ChatEffect.ShowProfile -> showRelationProfile()
                    is ChatEffect.HandledException -> handleThrowable(it.throwable)
                }
            }
        }
    }

    private fun handleThrowable(throwable: Throwable) {
        // Stops the swipe spinner so a failed refresh does not leave it spinning. The error is
        // then reported against the root view.
        binding.swipeRefresh.isRefreshing = false
        errorCallback.onErrorReceived(binding.root, throwable)
    }

    private fun setupChat() {
        // The footer shows the paging load state, such as loading or retry, at the end of the
        // list.
        binding.chatRecyclerview.adapter =
            chatAdapter.withLoadStateFooter(LoadStateAdapter())
        chatAdapter.registerAdapterDataObserver(adapterObserver)
        binding.chatRecyclerview.setClickListener(::onLockedMessageClicked)

        binding.chatRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Assumes the layout manager is a LinearLayoutManager. The reported position is
                // RecyclerView.NO_POSITION (-1) when no item is fully visible, and it is sent on
                // every scroll event.
                vm.onChatScrolled((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
            }
        })

        binding.chatScrollDownFab.setOnClickListener {
            binding.chatRecyclerview.smoothScrollToPosition(0)
        }

        // Pull-to-refresh uses the same adapter refresh as the resume-after-pause path.
        binding.swipeRefresh.setOnRefreshListener {
            refreshMessages()
        }

        // The spinner follows the refresh load state: Loading shows it, while NotLoading or Error
        // hides it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            chatAdapter.loadStateFlow.collectLatest { loadState ->
                binding.swipeRefresh.isRefreshing = loadState.refresh is LoadState.Loading
            }
        }

        binding.userInfo.setOnClickListener{
            vm.onUserInfoClicked()
        }
    }

    private fun updateUi(state: ChatState) {
        // Passing the lifecycle lets the adapter tie its submission of the message data to this
        // fragment's lifecycle.
        chatAdapter.submitMessages(lifecycle, state.messages)
        binding.chatMessageInput.hint =
            if (state.isPremium)
                localizationManager.getHintNewMessage()
            else
                localizationManager.getHintUnlock()

        updateToolbar(
            state.nickname,
            state.imageUrl,
            state.isOnline,
            state.isFemale
        )

        binding.chatUnlockButton.isVisible = !state.isPremium
        binding.chatSend.isEnabled = state.isSendButtonEnabled
        // isInvisible keeps the send button's space in the layout while the progress indicator
        // takes its place.
        binding.chatSend.isInvisible = state.showSendProgress
        binding.chatProgress.isVisible = state.showSendProgress
        binding.chatScrollDownFab.isVisible = state.showScrollButton
    }

    private fun updateToolbar(
        nickname: String,
        imageUrl: String?,
        isOnlineRelation: Boolean,
        isRelationFemale: Boolean
    ) {
        // Name & title
        binding.userTitle.text = nickname
        // Chooses the avatar placeholder drawable from the relation's female flag.
        val placeholderId =
            if (isRelationFemale) R.drawable.ic_silo_female
            else R.drawable.ic_silo_male

        // Avatar & online status
        binding.userImage.loadImage(imageUrl, placeholderId)
        // The flag image and the localized title are switched together, so they always match.
        if (isOnlineRelation) {
            binding.onlineStatusImage.setImageResource(R.drawable.online_flag)
            binding.onlineStatus.text = localizationManager.getOnlineTitle()
        } else {
            binding.onlineStatusImage.setImageResource(R.drawable.offline_flag)
            binding.onlineStatus.text = localizationManager.getOfflineTitle()
        }
    }

    /**
     * Every click on a locked received message opens the paywall; the holder itself is not read.
     */
    private fun onLockedMessageClicked(messageLockedReceivedViewHolder: MessageLockedReceivedViewHolder) {
        showPaywall()
    }

    private fun onSendMessageClicked(message: String) {
        vm.sendMessage(message)
    }

    private fun onRetrySendClicked(interactionId: Long) {
        vm.retryMessage(interactionId)
    }

    private fun showPaywall() {
        navigationManager.showPaywall(requireContext())
    }

    private fun clearInputField() {
        binding.chatMessageInput.text.clear()
    }

    /**
     * Registered during property initialization, because Activity Result registration must happen
     * before the fragment is started. RESULT_OK from the profile screen closes the host activity;
     * any other result leaves the chat open.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                requireActivity().finish()
            }
        }

    private fun showRelationProfile() {
        launcher.launch(
            navigationManager.getRelationProfileIntent(
                requireContext(),
                relationId
            )
        )
        // Tracking runs right after the launch is requested, whatever result the profile screen
        // later returns.
        vm.trackProfileOpen()
    }

    /**
     * Returns "" when the argument is missing. requireArguments throws if the fragment has no
     * arguments at all.
     */
    @get:RelationId
    val relationId: String
        get() = requireArguments().getString(ARGUMENT_RELATION_ID, "")

    /**
     * getLong returns 0 when the key is missing.
     */
    @get:ConversationId
    val conversationId: Long
        get() = requireArguments().getLong(ARGUMENT_CONVERSATION_ID)

    // Actions

    private fun refreshMessages() {
        chatAdapter.refresh()
    }

    companion object {

        const val ARGUMENT_RELATION_ID = "ARGUMENT_RELATION_ID"
        const val ARGUMENT_CONVERSATION_ID = "ARGUMENT_CONVERSATION_ID"

        /**
         * Always builds a plain ChatFragment, so subclasses need their own factory to receive
         * these arguments.
         */
        fun newInstance(relationId: String, conversationId: Long) =
            ChatFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_RELATION_ID to relationId,
                    ARGUMENT_CONVERSATION_ID to conversationId,
                )
            }
    }

    /**
     * This qualifier, and ConversationId below, lets injection tell the String relation id and the
     * Long conversation id apart from other values of the same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RelationId

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ConversationId
}
