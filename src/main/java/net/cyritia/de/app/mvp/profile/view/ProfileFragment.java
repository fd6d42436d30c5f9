/*
 * Shows another member's profile and acts as the view half of an MVP pair with ProfilePresenter.
 * onAttach injects dependencies and attaches the presenter. onCreateView reads the arguments (its
 * own, or else the parent fragment's) into userId, profile and the open-search and gallery flags,
 * and onResume asks the presenter to load the profile whenever userId is known. The presenter
 * answers through the ProfileMvpView callbacks, chiefly showProfile, which stores the profile,
 * sets which buttons are visible and builds a ProfileAdapter for the RecyclerView. Smile, message,
 * icebreaker, favorite, photo poke, block and report actions go to the presenter or navigator, and
 * their outcomes come back as snackbars.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.spark.common.UserWrapper;
import com.spark.common.model.Gender;
import com.spark.common.model.SearchGender;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.matches.MatchesFragment;
import net.cyritia.de.app.mvp.profile.model.Photo;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter;
import net.cyritia.de.app.mvp.profile.view.viewholder.GalleryViewHolder;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.util.ZoomImage;
import net.cyritia.de.app.view.SnackBarWrapper;
import net.cyritia.de.app.view.TranslationMenuWrapper;
import net.cyritia.de.app.view.binding.PermissionBindingAdapter;
import net.cyritia.de.app.view.dialog.DialogFactoryKt;
import net.cyritia.de.util.ViewUtilsKt;

import timber.log.Timber;

public class ProfileFragment extends Fragment implements ProfileMvpView {

    private static final String PROFILE_SEND_SMILE_SUCCESS = "profile.send.smile.success";
    private static final String PROFILE_SEND_SMILE_ERROR = "profile.send.smile.error";
    private static final String PROFILE_PHOTOPOKE_SENT = "profile.photopoke.sent";
    private static final String PROFILE_PHOTOPOKE_SENT_ERROR = "kismet.error.description";
    /**
     * The user id is kept under this key as a string, and checkForArgumentsData turns it back into
     * a long with Long.parseLong.
     */
    public static final String ARGS_USER_ID = "useridprofile";
    public static final String ARGS_OPEN_FROM_KISMETS = "open_from_kismets";
    public static final String ARGS_HIDE_BOTTOMBAR = "hide_bottombar";
    public static final String ARGS_SHOW_GALLERY = "gallery";
    public static final String ARGS_PROFILE = "profileData";
    public static final String OPEN_SEARCH_PARAM = "open_search_param";
    /**
     * onActivityResult uses these request codes to tell a result from the photo gallery apart from
     * a result from the icebreaker screen.
     */
    private static final int REQUEST_GALLERY = 0;
    public static final int REQUEST_IC = 1;
    public static final int PROFILE_DELETED = 2122;

    /**
     * Built from the class's simple name, so the key reads "ProfileFragment_pid".
     */
    public static final String EXTRA_PROFILE_USER_ID = ProfileFragment.class.getSimpleName() + "_pid";
    public static final long DURATION = 375;

    private RelativeLayout progressLayout;
    private FrameLayout retryLayout;
    private Button retryButton;
    /**
     * -1 means no user id is known. onResume skips the profile request while it is -1, which stays
     * so when the id string does not parse and no profile argument carries an id.
     */
    private long userId = -1;
    /**
     * Set from OPEN_SEARCH_PARAM. When true, it hides the smile, favorite and icebreaker controls
     * and suppresses the options menu.
     */
    private boolean isFromOpenSearch = false;
    /**
     * Passed to the adapter config. Defaults to true when ARGS_SHOW_GALLERY is absent.
     */
    private boolean showGallery = true;

    @Inject
    UserModelHelper userModelHelper;

    @Inject
    UserWrapper userWrapper;

    private ZoomImage zoomImage;
    private UiNavigator uiNavigator;
    /**
     * Null until checkArgsForProfile or showProfile sets it. The favorite, smile, poke and menu
     * handlers read it, including its nickname for messages.
     */
    private Profile profile;
    /**
     * Stays null when the hosting activity has no toolbar. handleFavoriteIcon and showProfile
     * check for this before using it.
     */
    private ImageView favoriteIcon;
    private RecyclerView rvProfileInfo;
    private FloatingActionButton smile;
    private FloatingActionButton sendMessage;
    private ViewGroup bottomBar;
    private GalleryViewHolder viewHolder;

    @Inject
    protected ProfilePresenter mvpPresenter;

    @Inject
    protected ZendeskManager zendeskManager;

    @Inject
    AnalyticsFactory analyticsFactory;
    private FloatingActionButton sendIcebreaker;

    /**
     * Turns on options-menu callbacks so that onCreateOptionsMenu can add the block and report
     * items.
     */
    public ProfileFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Writes the id into the caller's bundle, which must not be null, and uses that bundle as the
     * arguments. Any flags the caller already put there, such as OPEN_SEARCH_PARAM or
     * ARGS_OPEN_FROM_KISMETS, therefore reach the fragment too.
     */
    public static ProfileFragment newInstance(String userId, Bundle args) {
        ProfileFragment fragment = new ProfileFragment();
        args.putString(ARGS_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * The profile is passed as Gson JSON. Because no id string is stored, parsing the id fails and
     * is logged, and checkArgsForProfile then takes userId from the decoded profile.
     */
    public static ProfileFragment newInstance(Profile profile) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_PROFILE, new Gson().toJson(profile));
        fragment.setArguments(args);
        return fragment;
    }

    public static ProfileFragment newInstance(long userId) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        // stored as a string because checkForArgumentsData parses it from a string
        args.putString(ARGS_USER_ID, String.valueOf(userId));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looked up in the hosting activity's layout, so it returns null when that layout has no
     * toolbar view.
     */
    private Toolbar getToolbar() {
        return (Toolbar) requireActivity().findViewById(R.id.toolbar);
    }

    private void setUserToolbar() {
        if (getToolbar() != null) {

            // inflate with a root attaches profile_toolbar to the toolbar and returns the toolbar
            // itself, so findViewById searches the newly added views for the star icon.
            favoriteIcon = (ImageView) requireActivity().getLayoutInflater()
                    .inflate(R.layout.profile_toolbar, getToolbar())
                    .findViewById(R.id.favorite_icon);
        }
    }

    /**
     * Chooses a filled or outlined star from the current favorite flag. The click listener reads
     * profile.getFavorite() at click time, so once onFavoriteProfileAdded sets the flag to true,
     * the next tap removes the favorite instead of adding it.
     */
    private void handleFavoriteIcon() {
        if (favoriteIcon != null) {
            favoriteIcon.setImageResource(profile.getFavorite()
                    ? R.drawable.ic_star_white_24dp
                    : R.drawable.ic_star_border_white_24dp);

            favoriteIcon.setOnClickListener(view -> {
                if (profile.getFavorite()) {
                    mvpPresenter.removeFromFavorite(userId);
                } else {
                    analyticsFactory.logEvent("match_profile_like");
                    mvpPresenter.addToFavorite(userId);
                }
            });

        }
    }

    /**
     * Logs the tap and lets the presenter decide what happens next, for example opening the chat
     * through showChat or showing the paywall through showPremiumDialog.
     */
    void onMessageTouched() {
        analyticsFactory.logEvent("match_profile_message");
        mvpPresenter.onMessageClicked();
    }

    /**
     * Starts the icebreaker screen for a result with REQUEST_IC, so its outcome returns to
     * onActivityResult. The string "profile" is passed as the first argument after the fragment.
     */
    private void onIcebreakerSent() {
        uiNavigator.showIcebreakerActivity(this,"profile", profile.getUserId(), profile.getNickname(), profile.getCity(), REQUEST_IC);
    }

    /**
     * Hides the smile button straight away, before the presenter replies, so it cannot be tapped
     * twice for the same request.
     */
    void onSmileTouched() {
        analyticsFactory.logEvent("match_profile_smile");
        smile.setVisibility(View.GONE);
        mvpPresenter.sendSmile(userId);
    }

    @Override
    public void showLoadingProgress() {
        // The activity check stops the view from being touched while the fragment is detached. The
        // same check guards hideLoadingProgress.
        if (getActivity() != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProfile(final Profile profile) {
        // A null profile means loading failed, so the retry button is shown in place of the
        // content.
        if (profile != null) {
            this.profile = profile;

            handleFavoriteIcon();

            // Arguments can be null when the data came from the parent fragment's arguments. In
            // that case the profile is treated as not opened from kismets.
            boolean isFromKismets = getArguments() != null
                    && getArguments().getBoolean(ARGS_OPEN_FROM_KISMETS, false);

            sendMessage.setVisibility(isFromKismets ? View.GONE : View.VISIBLE);
            // Boolean.TRUE.equals treats a null smile flag as "not sent", so the button stays
            // visible.
            if (Boolean.TRUE.equals(profile.getSmileSent())){
                smile.setVisibility(View.GONE);
            } else {
                smile.setVisibility(View.VISIBLE);
            }

            // Runs after the smile visibility is set above, so an open-search view always ends
            // with smile and favorite hidden, whatever the smile flag says.
            if (isFromOpenSearch) {
                if (smile != null) smile.setVisibility(View.GONE);
                if (favoriteIcon != null) favoriteIcon.setVisibility(View.GONE);
            }

            SharedPreferencesUtil prefUtil = new SharedPreferencesUtil(BaseApplication.getInstance());
            boolean icebreakersAreEnabled = prefUtil.getBoolean("icebreakers", false);
            // The button is visible only when all three conditions hold. For example, with the
            // pref true, no open search and no existing conversation it is VISIBLE; if any of
            // these fails it is GONE.
            sendIcebreaker.setVisibility(icebreakersAreEnabled && !isFromOpenSearch && !profile.getHasConversation() ? View.VISIBLE : View.GONE);

            ProfileAdapter.ProfileConfig config = new ProfileAdapter.ProfileConfig()
                    .setShowGallery(showGallery)
                    .setIsMyProfile(false)
                    .setProfileListener(profileActionListener)
                    .setIsFromKismets(isFromKismets)
                    .setIsFromOpenSearch(isFromOpenSearch);

            showProfileBarText(config, profile);

            // Each gender is reduced to a one-letter code: FEMALE becomes "f" and every other
            // value becomes "m".
            ProfileAdapter adapter = new ProfileAdapter(requireActivity(),
                                                        config,
                                                        userModelHelper,
                                                        mvpPresenter.getRelationService(),
                                                        analyticsFactory,
                                                        userWrapper.getAppUser().getGender() == Gender.FEMALE ? "f" : "m",
                                                        userWrapper.getAppUser().getSearchGender() == SearchGender.FEMALE ? "f" : "m");

            adapter.setUserProfile(profile);
            adapter.setEditMode(ProfileViewMode.PREVIEW);

            // A new layout manager and adapter are installed on each showProfile call, for example
            // on each reload from onResume, and they replace the previous ones.
            rvProfileInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
            rvProfileInfo.setAdapter(adapter);

            smile.setOnClickListener(view -> onSmileTouched());
            sendMessage.setOnClickListener(view -> onMessageTouched());
            sendIcebreaker.setOnClickListener(view -> onIcebreakerSent());


            // Pairs with postponeEnterTransition in onViewCreated: the enter transition only runs
            // once the profile content has been bound.
            startPostponedEnterTransition();

        } else {
            showRetryButton();
        }
    }

    /**
     * Hides the name, age and city block for kismets or the user's own profile. The config built
     * in showProfile always has isMyProfile set to false.
     */
    private void showProfileBarText(ProfileAdapter.ProfileConfig profileConfig, Profile userProfile) {
        if (getToolbar() == null) {
            return;
        }
        View toolbarUserInfo = getToolbar().findViewById(R.id.toolbar_user_data);
        TextView nameAge = getToolbar().findViewById(R.id.profile_title);
        TextView city = getToolbar().findViewById(R.id.profile_city);
        if (profileConfig.getIsFromKismets() || profileConfig.getIsMyProfile()) {
            toolbarUserInfo.setVisibility(View.GONE);
        } else {
            toolbarUserInfo.setVisibility(View.VISIBLE);
            // Fills the name_age_format string resource with the nickname and the age.
            nameAge.setText(getString(R.string.name_age_format, userProfile.getNickname(), userProfile.getAge()));
            city.setText(userProfile.getCity());
        }
    }

    /**
     * Handed to the adapter through the config. Only the gallery and photo poke callbacks do any
     * work here.
     */
    private final ProfileActionListener profileActionListener = new ProfileActionListener() {
        @Override
        public void onProfileDataUpdated() {
            //stub method
        }

        @Override
        public void onPhotoUpload() {
            //stub method
        }

        @Override
        public void onGalleryImageSelected(int position) {
                analyticsFactory.logEvent("match_profile_gallery");
                // The gallery opens for a result with REQUEST_GALLERY, and the indexes of photos
                // liked there return through onActivityResult.
                uiNavigator.showProfileGalleryForResult(ProfileFragment.this, REQUEST_GALLERY, profile, position, false);
        }

        @Override
        public void onGalleryLoaded() {
            // Uses the same fallback as onCreateView: this fragment's own arguments, else the
            // parent fragment's. A KEY_IMAGE entry triggers the avatar zoom animation once the
            // gallery has loaded.
            Bundle args = getArguments() != null ? getArguments()
                    : (getParentFragment() != null ? getParentFragment().getArguments() : null);
            if (args != null && args.containsKey("KEY_IMAGE")) {
                zoomImage.setEnlargedImage(requireActivity().findViewById(R.id.ivAvatar));
                zoomImage.initializeEnlargedImageAndRunAnimation();
            }
        }

        @Override
        public void onGalleryImageLiked(int position) {
            //stub method
        }

        @Override
        public void sendPhotoPoke(Long userId) {
            // The analytics event is logged as soon as the request is handed to the presenter,
            // whatever its outcome.
            mvpPresenter.sendPhotoPoke(userId);
            analyticsFactory.logEvent("photo_poke_event",
                "photoPoke",
                "poked");
        }
    };

    @Override
    public void updateSmileIcon(Profile mProfile) {
        //stub method
    }

    /**
     * Retrying hides the retry layout and asks for the profile again with the current userId.
     */
    private void showRetryButton() {
        retryLayout.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(view -> {
            retryLayout.setVisibility(View.GONE);
            mvpPresenter.requestProfileData(userId);
        });
    }

    @Override
    public void hideLoadingProgress() {
        if (getActivity() != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void disableSmileIcon() {
        smile.setEnabled(false);
    }

    @Override
    public void enableSmileIcon() {
        smile.setEnabled(true);
    }

    @Override
    public void showSmileSuccess() {
        // After a successful smile the icebreaker button is hidden, and the confirmation message
        // includes the nickname.
        sendIcebreaker.setVisibility(View.GONE);
        SnackBarWrapper.show(getActivity(),
                             Language.translateKey(PROFILE_SEND_SMILE_SUCCESS, null, profile.getNickname()),
                             SnackBarWrapper.positiveColor);
    }

    @Override
    public void showSmileFailed() {
        SnackBarWrapper.show(getActivity(), Language.translateKey(PROFILE_SEND_SMILE_ERROR), SnackBarWrapper.negativeColor);

    }

    @Override
    public void showPremiumDialog() {
        // Premium users get showPaywall(false). For other users the high-segment observable
        // decides: a high-segment user gets false and anyone else gets true, and an error also
        // gives true.
        if (!userWrapper.getAppUser().isPremium()) {
            PermissionBindingAdapter.isHighSegmentUserObs()
                    .subscribe(isHighSegment -> uiNavigator.showPaywall(!isHighSegment),
                            throwable -> uiNavigator.showPaywall(true));
        } else {
            uiNavigator.showPaywall(false);
        }
    }

    @Override
    public void showChat(Profile profile) {
        uiNavigator.showChat(profile.getUserId());
    }

    @Override
    public void setResultDeleted() {
        // Only sets the result code 2211; finishing the activity is left to goBack.
        this.requireActivity().setResult(2211);
    }

    @Override
    public void goBack() {
        if (getArguments() != null) {
            // getInt gives 0 when FROM_REQUEST_CODE is missing, so DELETE_MATCHED_PROFILE is set
            // only for callers that passed MATCH_SCREEN_CODE. The activity finishes either way.
            if (getArguments().getInt(ProfileActivity.FROM_REQUEST_CODE) == MatchesFragment.MATCH_SCREEN_CODE) {
                this.requireActivity().setResult(MatchesFragment.DELETE_MATCHED_PROFILE);
            }
        }
        this.requireActivity().finish();
    }

    @Override
    public void onFavoriteProfileRemoved() {
        // Updates the icon and the local favorite flag so that the click listener's next tap does
        // the opposite action.
        hideLoadingProgress();
        favoriteIcon.setImageResource(R.drawable.ic_star_border_white_24dp);
        profile.setFavorite(false);
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.remove.success", null, profile.getNickname()),
                SnackBarWrapper.positiveColor);
    }

    @Override
    public void onFavoriteProfileAdded() {
        hideLoadingProgress();
        favoriteIcon.setImageResource(R.drawable.ic_star_white_24dp);
        profile.setFavorite(true);
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.add.success", null, profile.getNickname()),
                SnackBarWrapper.positiveColor);
    }

    @Override
    public void onFavoriteProfileAddingError() {
        hideLoadingProgress();
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.add.error", null, profile.getNickname()),
                SnackBarWrapper.negativeColor);
    }

    @Override
    public void onFavoriteProfileRemovingError() {
        hideLoadingProgress();
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey("profile.favorite.remove.error", null, profile.getNickname()),
                SnackBarWrapper.negativeColor);
    }

    @Override
    public void onPhotoPokeSentSuccess() {
        // Marks the poke as sent locally and refreshes only adapter position 0. The guard avoids
        // notifying a missing or empty adapter.
        profile.setPhotoPokeSent(true);
        //update the adapter by calling "notifyItemChanged" on the adapter
        if (rvProfileInfo.getAdapter() != null && rvProfileInfo.getAdapter().getItemCount() > 0){
            rvProfileInfo.getAdapter().notifyItemChanged(0);
        }
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey(PROFILE_PHOTOPOKE_SENT),
                SnackBarWrapper.positiveColor);
    }

    @Override
    public void onPhotoPokeSentError() {
        SnackBarWrapper.show(requireActivity(),
                Language.translateKey(PROFILE_PHOTOPOKE_SENT_ERROR),
                SnackBarWrapper.negativeColor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each returned index marks the photo at that position in the profile's photo list as
        // liked. The indexes must be in range for getPhotos(), or get throws.
        if (requestCode == REQUEST_GALLERY && data != null) {
            ArrayList<Integer> likedImagesList = data.getIntegerArrayListExtra("00_liked_photos_indexes");
            if (likedImagesList != null && profile != null) {
                for (int imageIndex : likedImagesList) {
                    ((Photo) profile.getPhotos().get(imageIndex)).wasLiked = true;
                }
            }
        } else if (requestCode == REQUEST_IC) {
            // Any result code other than 1 leaves the icebreaker button as it is.
            if (resultCode == 1) {
                //this means the Icebreaker was sent
                //update the UI
                sendIcebreaker.setVisibility(View.GONE);
                SnackBarWrapper.show(getActivity(), "Icebreaker sent successfully",
                        SnackBarWrapper.positiveColor);
            }
        } else {
            // Request codes other than these two go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection has to come before attachView, because mvpPresenter is an injected field. The
        // attach made here is undone in onDetach.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        mvpPresenter.attachView(this);
    }

    /**
     * The zoom image is set up only when the arguments contain KEY_IMAGE; onGalleryLoaded later
     * runs the animation.
     */
    private void shouldInitZoomImage(Bundle bundle) {
        if (bundle.containsKey("KEY_IMAGE")) {
            zoomImage.initializeZoomImage();
        }
    }

    /**
     * When the key is absent the flag keeps its current value, false at first.
     */
    private void checkArgsForOpenSearch(Bundle bundle) {
        if (bundle.containsKey(OPEN_SEARCH_PARAM)) {
            isFromOpenSearch = bundle.getBoolean(OPEN_SEARCH_PARAM);
        }
    }

    /**
     * Decodes the Gson JSON written by newInstance(Profile). A non-null id from the profile
     * overwrites userId.
     */
    private void checkArgsForProfile(Bundle bundle) {
        if (bundle.containsKey(ARGS_PROFILE)) {
            profile = new Gson().fromJson(bundle.getString(ARGS_PROFILE), Profile.class);
            if (profile.getUserId() != null) {
                userId = profile.getUserId();
            }
        }
    }

    /**
     * Order matters: the id string is parsed first, and checkArgsForProfile may then overwrite it.
     * For example, "42" together with a profile whose id is 7 gives userId 7. A missing or
     * non-numeric string is logged and leaves userId unchanged, -1 at first.
     */
    private void checkForArgumentsData(Bundle args) {
        shouldInitZoomImage(args);
        checkArgsForOpenSearch(args);
        try {
            userId = Long.parseLong(args.getString(ARGS_USER_ID));
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
        checkArgsForProfile(args);
        showGallery = args.getBoolean(ARGS_SHOW_GALLERY, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_profile, container, false);
        zoomImage = new ZoomImage(requireActivity());
        Bundle arguments = this.getArguments();
        Bundle myParameterBundle = null;
        // The parent fragment's arguments are used only when this fragment has none of its own.
        if (getParentFragment() != null) {
            myParameterBundle = getParentFragment().getArguments();
        }
        if (arguments != null) {
            checkForArgumentsData(arguments);
        } else if (myParameterBundle != null) {
            checkForArgumentsData(myParameterBundle);
        }
        rvProfileInfo = view.findViewById(R.id.rvProfileInfo);
        rvProfileInfo.addItemDecoration(new ProfileItemDecoration());
        smile = view.findViewById(R.id.smile);
        sendMessage = view.findViewById(R.id.sendMsg);
        sendIcebreaker = view.findViewById(R.id.sendIC);

        uiNavigator = new UiNavigator(getActivity());
        progressLayout = (RelativeLayout) view.findViewById(R.id.loading_progress);
        retryLayout = (FrameLayout) view.findViewById(R.id.retry_layout);
        retryButton = (Button) view.findViewById(R.id.profile_retry);
        // The retry label comes from the translated text rather than from the layout.
        retryButton.setText(Language.translateKey("signup.payment.try.again"));

        setUserToolbar();

        // Logged every time the view is created, including when it is recreated.
        analyticsFactory.logEvent("match_profile_open",
                                  "matchProfile",
                                  "opened");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The transition is postponed only on a fresh creation. On a restore it is not postponed,
        // so it does not wait for showProfile.
        if (savedInstanceState == null) {
            postponeEnterTransition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the profile reloads after returning from the gallery,
        // icebreaker or chat screens.
        if (userId != -1) {
            mvpPresenter.requestProfileData(userId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the spinner when the fragment is paused.
        hideLoadingProgress();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mvpPresenter.detachView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // From open search no block or report menu is added.
        if (!isFromOpenSearch) {
            inflater.inflate(R.menu.profile_menu, new TranslationMenuWrapper().wrap(menu));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both actions need a loaded profile. Without one, the item falls through to the base
        // class.
        if (item.getItemId() == R.id.block_user && profile != null) {
            // The confirmation callback is a Kotlin function, so the lambda returns Unit.INSTANCE.
            ViewUtilsKt.showBlockUserAlert(requireContext(), profile.getUserId(), () -> {
                analyticsFactory.logEvent("match_profile_delete");
                mvpPresenter.onBlockProfile(profile.getUserId());
                return Unit.INSTANCE;
            });

            return true;
        } else if (item.getItemId() == R.id.abuse_user && profile != null) {
            if (getActivity() != null) {
                DialogFactoryKt.showAlertDialog(
                        getActivity(),
                        null,
                        Language.translateKey("message.dialog.message.report.user", null, profile.getNickname()),
                        R.style.Theme_Elite_ReportMaterialDialog,
                        Language.translateKey("messages.report.feedback.modal.button"),
                        (di, integer) -> {
                            analyticsFactory.logEvent("match_profile_report");
                            reportUser();
                            return Unit.INSTANCE;
                        },
                        Language.translateKey("dialog.button.cancel"),
                        (di, integer) -> {
                            di.dismiss();
                            return Unit.INSTANCE;
                        }
                );
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The report result is observed on the main thread. doOnError shows the error snackbar and the
     * subscribe error handler logs it, while doOnNext shows the success snackbar for each item
     * emitted.
     */
    private void reportUser() {
        zendeskManager.reportUser(profile.getUserId(), profile.getNickname())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> SnackBarWrapper.show(getActivity(),
                        Language.translateKey("kismet.error.description"),
                        SnackBarWrapper.negativeColor))
                .doOnNext(sr -> SnackBarWrapper.show(getActivity(),
                        Language.translateKey("list.actions.report.successful"),
                        SnackBarWrapper.positiveColor))
                .subscribe(sr -> { }, throwable -> Timber.e(throwable));
    }
}
