/*
 * Shows another member's profile: a toolbar with report and block menu items, a photo pager with
 * tab indicators, a list of profile info items, two floating action buttons and a photo-request
 * layout. Taps and menu choices go to the view model; its state flow is applied to the whole
 * screen by updateUI. Its effects flow drives snackbars, confirmation dialogs, navigation and
 * closing the host activity. The profile id travels in the fragment arguments set by newInstance
 * and is fetched again on every resume.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.spark.common.BaseActivity
import com.spark.common.InjectingFragment
import com.spark.common.viewBinding
import com.spark.liita.common.uicomponents.createBlockConfirmationDialog
import com.spark.liita.common.uicomponents.createReportConfirmationDialog
import javax.inject.Inject
import javax.inject.Qualifier
import kotlinx.coroutines.flow.collectLatest
import net.elteria.component.android.profile.R
import net.elteria.component.android.profile.databinding.SparkProfileFragmentMatchProfileBinding
import net.elteria.component.android.profile.databinding.SparkProfilePhotoPokeBinding
import net.elteria.component.android.profile.manager.MatchProfileLocalizationManager
import net.elteria.component.android.profile.manager.MatchProfileNavigationManager
import net.elteria.component.android.profile.matchprofile.domain.BlockUserError
import net.elteria.component.android.profile.matchprofile.domain.FavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.RemoveFavoriteUserError
import net.elteria.component.android.profile.matchprofile.domain.ReportUserError
import net.elteria.component.android.profile.matchprofile.domain.RequestPhotoError
import net.elteria.component.android.profile.matchprofile.domain.SendSmileError
import net.elteria.component.android.profile.matchprofile.model.MatchProfileEffect
import net.elteria.component.android.profile.matchprofile.model.MatchProfileFabState
import net.elteria.component.android.profile.matchprofile.model.MatchProfileState
import net.elteria.component.android.profile.matchprofile.view.photo.MatchProfilePhotoAdapter
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo

/**
 * Open, and with a protected open view model, so a subclass can change which view model instance
 * drives the screen.
 */
open class MatchProfileFragment :
    InjectingFragment(R.layout.spark_profile_fragment_match_profile) {

    @Inject
    lateinit var localizationManager: MatchProfileLocalizationManager

    @Inject
    lateinit var navigationManager: MatchProfileNavigationManager

    protected open val vm by injectViewModels<MatchProfileViewModel>()

    private val binding: SparkProfileFragmentMatchProfileBinding by viewBinding()

    /**
     * Built on first access, which happens in setUpView, because it reads the recycler's view pool
     * and so needs the view to exist. It starts empty and is filled by updateList on each state
     * emission.
     */
    private val matchProfileAdapter: MatchProfileAdapter by lazy {
        MatchProfileAdapter(mutableListOf(), binding.matchProfileRecyclerView.recycledViewPool) { item, position -> onItemClicked(item, position) }
    }

    /**
     * requireArguments throws if the fragment has no arguments; a bundle without the key yields an
     * empty string.
     */
    @MatchProfileId
    fun getMatchProfileId(): String {
        return requireArguments().getString(ARGUMENT_MATCH_PROFILE_ID, "")
    }

    /**
     * Starts with no photos and the view model's current searching-female flag; updatePhotoUrls
     * later replaces both from state.
     */
    private val photoAdapter: MatchProfilePhotoAdapter by lazy {
        MatchProfilePhotoAdapter(
            listOf(),
            vm.isSearchingFemale()
        ) { position -> onPhotoClicked(position) }
    }

    /**
     * Binding for the photo-request layout, whose text, click listener, avatar and visibility are
     * set by this fragment.
     */
    private val photoPokeBinding: SparkProfilePhotoPokeBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the report and block items never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from chat, gallery or paywall reloads the profile.
        vm.fetchMatchProfile(getMatchProfileId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and the toolbar are set up before the observers start, so the first state
        // emission finds them attached.
        setUpView()
        initClickListeners()
        observeState()
        observeEffect()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.spark_profile_report_block_menu, menu)
        // Titles come from the localization manager rather than the menu resource; each listener
        // returns true to mark the click as handled.
        var reportUserMenu = menu.findItem(R.id.report_user)
        reportUserMenu.title = localizationManager.reportUserCtaTitle
        reportUserMenu.setOnMenuItemClickListener {
            vm.onReportUserClicked()
            true
        }
        var blockUserMenu = menu.findItem(R.id.block_user)
        blockUserMenu.title = localizationManager.blockUserCtaTitle
        blockUserMenu.setOnMenuItemClickListener {
            vm.onBlockUserClicked()
            true
        }
    }

    private fun setUpView() {
        // Toolbar install and menu-open tracking happen only when the host is a BaseActivity; with
        // any other host the toolbar is left unattached.
        if (requireActivity() is BaseActivity) {
            val context = requireActivity() as BaseActivity
            context.setSupportActionBar(binding.matchProfileToolbar)
            context.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            context.supportActionBar?.setDisplayShowTitleEnabled(false)
            // Fires each time the overflow menu becomes visible, so opening it twice tracks twice.
            context.supportActionBar?.addOnMenuVisibilityListener { isVisible ->
                if (isVisible) vm.trackMenuOpened()
            }
        }

        binding.matchProfileRecyclerView.adapter = matchProfileAdapter
        binding.photoGallery.photosViewPager.adapter = photoAdapter
        // The empty configure lambda gives tabs with no text, one per photo page, so the tab strip
        // works as a page indicator kept in sync by attach.
        TabLayoutMediator(
            binding.photoGallery.tabLayout, binding.photoGallery.photosViewPager
        ) { _, _ -> }.attach()
        // Set once at setup; later state changes only alter visibility, not this text.
        photoPokeBinding.requestPhoto.text = localizationManager.getPhotoPoke()
    }

    private fun initClickListeners() {
        binding.fabButtons.leftFabButton.setOnClickListener {
            vm.onLeftFabButtonClicked()
        }
        binding.fabButtons.rightFabButton.setOnClickListener {
            vm.onRightFabButtonClicked()
        }
        photoPokeBinding.requestPhoto.setOnClickListener {
            vm.requestPhoto()
        }
    }

    /**
     * Only free-text and top items react; about and tag items ignore taps, and position is not
     * used.
     */
    private fun onItemClicked(userInfo: UserInfo, position: Int) {
        when (userInfo) {
            is AboutUserInfo -> {}
            is FreeTextUserInfo -> {
                // A free-text item already marked liked sends nothing, so repeated taps do not
                // repeat the like.
                if (!userInfo.isLiked) {
                    vm.onFreeTextCtaClicked(userInfo.likeKey)
                }
            }
            is TagUserInfo -> {}
            is TopUserInfo -> vm.onFavoriteCtaClicked(!userInfo.isFavorite)
        }
    }

    private fun onPhotoClicked(position: Int) {
        vm.onPhotoClicked(position)
    }

    private fun observeState() {
        // Collection runs only while the view is at least STARTED, pauses when it is stopped and
        // ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.state.collectLatest {
                updateUI(it)
            }
        }
    }

    /**
     * Each effect is turned into one UI action; handlers do not suspend, so collectLatest never
     * cuts one short.
     */
    private fun observeEffect() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.effects.collectLatest { matchProfileEffect ->
                when (matchProfileEffect) {
                    is MatchProfileEffect.ShowFavoriteSuccessMessage -> showSuccessMessage(
                        localizationManager.getFavoriteSuccessMessage()
                    )
                    is MatchProfileEffect.ShowRemoveFavoriteSuccessMessage -> showSuccessMessage(
                        localizationManager.getRemoveFavoriteSuccessMessage()
                    )
                    is MatchProfileEffect.ShowRequestPhotoSuccessMessage -> showSuccessMessage(
                        localizationManager.getRequestPhotoSuccessMessage()
                    )
                    is MatchProfileEffect.ShowReportUserSuccessMessage -> showSuccessMessage(
                        localizationManager.getReportUserSuccessMessage()
                    )
                    is MatchProfileEffect.CloseWithBlockUserSuccess -> {
                        // RESULT_OK tells the activity that started this screen that the user was
                        // blocked before it closes.
                        val activity = requireActivity()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    is MatchProfileEffect.LaunchChatScreen -> {
                        val context = requireContext()
                        // The chat is opened for the same profile id read from the arguments.
                        navigationManager.showChat(
                            context,
                            getMatchProfileId()
                        )
                    }
                    is MatchProfileEffect.LaunchPaywallScreen -> {
                        val context = requireContext()
                        navigationManager.showPaywall(context)
                    }
                    is MatchProfileEffect.HandleThrowable -> handleThrowable(matchProfileEffect.throwable)
                    is MatchProfileEffect.LaunchGalleryScreen -> {
                        val context = requireContext()
                        navigationManager.showGallery(
                            context,
                            getMatchProfileId(),
                            matchProfileEffect.photos,
                            matchProfileEffect.currentPhotoPosition,
                            matchProfileEffect.nickname
                        )
                    }
                    is MatchProfileEffect.SendSmileSuccess -> showSuccessMessage(
                        localizationManager.getSendSmileSuccessMessage(matchProfileEffect.nickname)
                    )
                    is MatchProfileEffect.ShowReportUserConfirmationDialog -> showReportConfirmationDialog(
                        matchProfileEffect.nickname
                    )
                    is MatchProfileEffect.ShowBlockUserConfirmationDialog -> showBlockConfirmationDialog()
                }
            }
        }
    }

    /**
     * Known domain errors map to localized messages, some with the member's nickname; any other
     * throwable falls through to its own message.
     */
    private fun handleThrowable(throwable: Throwable) {
        when (throwable) {
            is FavoriteUserError -> {
                showErrorMessage(localizationManager.getFavoriteErrorMessage(throwable.nickname))
            }
            is RemoveFavoriteUserError -> {
                showErrorMessage(localizationManager.getRemoveFavoriteErrorMessage(throwable.nickname))
            }
            is SendSmileError -> {
                showErrorMessage(localizationManager.getSendSmileErrorMessage(throwable.nickname))
            }
            is RequestPhotoError -> {
                showErrorMessage(localizationManager.getRequestPhotoErrorMessage())
            }
            is ReportUserError -> {
                showErrorMessage(localizationManager.getReportUserErrorMessage())
            }
            is BlockUserError -> {
                showErrorMessage(localizationManager.getBlockUserErrorMessage())
            }
            else -> {
                // A throwable without a message gives an empty snackbar text.
                showErrorMessage(throwable.message ?: "")
            }
        }
    }

    /**
     * Same snackbar as showSuccessMessage except for the error background colour.
     */
    private fun showErrorMessage(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundResource(R.color.spark_profile_snackbar_error_background)
        snackbar.show()
    }

    private fun showSuccessMessage(message: String) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundResource(R.color.spark_profile_snackbar_success_background)
        snackbar.show()
    }

    /**
     * Reporting goes ahead only through the positive button, which calls onReportConfirmed before
     * dismissing; the negative button only dismisses.
     */
    private fun showReportConfirmationDialog(nickname: String) {
        val context = requireContext()
        createReportConfirmationDialog(
            context = context,
            title = localizationManager.getReportUserDialogTitle(),
            message = localizationManager.getReportUserDialogMessage(nickname),
            positiveCtaText = localizationManager.getReportUserDialogPositiveCta(),
            onPositiveCtaAction = { dialog, _ ->
                vm.onReportConfirmed()
                dialog.dismiss()
            },
            negativeCtaText = localizationManager.getReportUserDialogNegativeCta(),
            onNegativeCtaAction = { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    /**
     * Same pattern as the report dialog: onBlockConfirmed runs only from the positive button, and
     * its success arrives later as CloseWithBlockUserSuccess.
     */
    private fun showBlockConfirmationDialog() {
        val context = requireContext()
        createBlockConfirmationDialog(
            context = context,
            title = localizationManager.getBlockUserDialogTitle(),
            message = localizationManager.getBlockUserDialogMessage(),
            positiveCtaText = localizationManager.getBlockUserDialogPositiveCta(),
            onPositiveCtaAction = { dialog, _ ->
                vm.onBlockConfirmed()
                dialog.dismiss()
            },
            negativeCtaText = localizationManager.getBlockUserDialogNegativeCta(),
            onNegativeCtaAction = { dialog, _ -> dialog.dismiss() }
        ).show()
    }

    /**
     * The whole state is reapplied on each emission, so every view is set from state and none
     * keeps a value from a previous state.
     */
    private fun updateUI(state: MatchProfileState) {
        // Hides or shows this fragment's options menu, so report and block are offered only when
        // state allows.
        setMenuVisibility(state.showOptionsMenu)
        matchProfileAdapter.updateList(state.userInfoItems)
        // The layout root is GONE when hidden, while the request button below uses INVISIBLE and
        // keeps its space inside a shown layout.
        photoPokeBinding.root.visibility = if (state.showPhotoPokeLayout) View.VISIBLE else View.GONE
        photoPokeBinding.defaultAvatar.setImageResource(
            if (state.isSearchingForFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male
        )
        photoAdapter.updatePhotoUrls(state.photos, state.isSearchingForFemale)

        photoPokeBinding.requestPhoto.visibility =
            if (state.showPhotoPokeCTA) View.VISIBLE else View.INVISIBLE
        // Content and progress indicator are exclusive: showFullScreenLoading true gives content
        // GONE and progress VISIBLE, false gives the reverse.
        binding.matchContentScrollView.visibility =
            if (state.showFullScreenLoading) View.GONE else View.VISIBLE
        binding.matchProgressIndicator.visibility =
            if (state.showFullScreenLoading) View.VISIBLE else View.GONE
        updateFABButton(binding.fabButtons.leftFabButton, state.leftFabState)
        updateFABButton(binding.fabButtons.rightFabButton, state.rightFabState)
    }

    /**
     * A button state carries visibility, enabled flag, icon, icon tint and background tint, all
     * resolved as resources against the current context.
     */
    private fun updateFABButton(fabButton: FloatingActionButton, state: MatchProfileFabState) {
        fabButton.visibility = if (state.isGone) View.GONE else View.VISIBLE
        fabButton.isEnabled = state.isEnabled
        fabButton.setImageResource(state.iconRes)
        fabButton.imageTintList =
            ContextCompat.getColorStateList(requireContext(), state.iconColorRes)
        fabButton.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), state.fabColorRes)
    }

    companion object {

    const val ARGUMENT_MATCH_PROFILE_ID = "ARGUMENT_MATCH_PROFILE_ID"

    /**
     * The id is stored in the arguments bundle rather than a field, so it survives fragment
     * recreation and is read back by getMatchProfileId.
     */
    fun newInstance(
        matchProfileId: String
    ): MatchProfileFragment {
        return MatchProfileFragment().apply {
            arguments = bundleOf(
                ARGUMENT_MATCH_PROFILE_ID to matchProfileId
            )
        }
    }
}

    /**
     * Qualifier kept at runtime; here it annotates getMatchProfileId to mark the profile id
     * string.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class MatchProfileId
}
