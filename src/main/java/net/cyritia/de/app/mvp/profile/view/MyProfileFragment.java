/*
 * Shows the signed-in user's own profile in a RecyclerView and switches it between preview and
 * edit mode. onAttach injects the dependencies and attaches the fragment to the presenter.
 * onCreateView binds the layout, and onViewCreated builds the ProfileAdapter. onResume asks the
 * presenter for data, which comes back through showProfile and setViewMode. The profile and
 * profileViewMode fields those callbacks set drive the toolbar title and the edit menu item,
 * rebuilt after each menu invalidation, while loading state reaches the layout through viewState's
 * observable field. Photo uploads open a bottom sheet, and a successful upload reloads the
 * profile.
 */
package net.cyritia.de.app.mvp.profile.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.espresso.IdlingResource;

import com.spark.common.UserWrapper;
import com.spark.common.model.Gender;
import com.spark.common.model.SearchGender;

import de.fentemex.android.icondroid.FontDrawable;
import de.fentemex.android.icondroid.icon.FontEliteSingles;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.module.MyProfileModule;
import net.cyritia.de.app.databinding.FragmentMyprofileBinding;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.mvp.profile.model.ProfileViewMode;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter;
import net.cyritia.de.app.networking.BaseCallback;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;
import net.cyritia.de.app.view.LoadingStatus;
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl;
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.utils.TrackingSource;

public class MyProfileFragment extends Fragment implements MyProfileMvpView {

    /**
     * Milliseconds for postDelayed in showPhotoUploadSuccess: 1000 means the reload starts one
     * second after the success toast.
     */
    private static final int DELAY = 1000;
    @Inject
    MyProfilePresenter presenter;
    @Inject
    AnalyticsFactory analyticsFactory;
    @Inject
    PhotowallRemoteConfigImpl photowallRemoteConfig;
    @Inject
    UserModelHelper userModelHelper;
    @Inject
    UserWrapper userWrapper;

    private static final String TAG = "MyProfileFragment";

    public static final int IMAGE_PICKER_SELECT = 999;
    public static final int FACEBOOK_PHOTO_GALLERY_PERMISSIONS = 322;
    public static final int MY_PERMISSIONS_REQUEST_READ_AND_WRITE_EXTERNAL_STORAGE = 211;

    private static final String LANGUAGE_MY_PROFILE_EDIT_TITLE = "myprofile.edit.title";

    /**
     * Translated once when the fragment object is constructed, so this title text stays fixed for
     * the instance, while the edit title is translated on every updateToolbarTitle call.
     */
    private final String languageMyProfileTitle = Language.translateKey("myprofile.title");

    private UiNavigator uiNavigator;

    private ProfileAdapter profileAdapter;
    /**
     * Handed to the binding in onCreateView; its status starts as LOADING until the presenter
     * reports progress, data or an error.
     */
    private final ViewState viewState = new ViewState();

    /**
     * Null until onCreateView, and the show and hide callbacks dereference it, so the presenter
     * must call them only once the view exists.
     */
    FragmentMyprofileBinding binding = null;

    public static MyProfileFragment newInstance() {
        return new MyProfileFragment();
    }

    private Profile profile;
    /**
     * Starts in PREVIEW and changes only in setViewMode; showProfile passes its mode to the
     * adapter but does not store it here.
     */
    private ProfileViewMode profileViewMode = ProfileViewMode.PREVIEW;

    /**
     * Attached only to the menu item built while in EDIT mode, so the else branch runs only if the
     * mode changed after the menu was built. Returning false leaves the click unconsumed, so
     * normal menu handling still runs.
     */
    MenuItem.OnMenuItemClickListener onMenuItemClickListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (profileViewMode == ProfileViewMode.EDIT) {
                presenter.enterPreviewMode();
            } else {
                presenter.enterEditMode();
            }

            return false;
        }
    };

    /**
     * Adapter callbacks: only data updates, gallery taps and upload requests act here; likes,
     * gallery loads and photo pokes are ignored on the user's own profile.
     */
    private final ProfileActionListener profileActionListener = new ProfileActionListener() {
        @Override
        public void onProfileDataUpdated() {
            // Update the UI
            presenter.requestProfileData();
        }

        @Override
        public void onGalleryImageLiked(int pos) {
            // do nothing
        }

        @Override
        public void onGalleryImageSelected(int position) {
            // Uses the profile stored by the last showProfile, so it relies on data having loaded
            // before the gallery is tapped.
            uiNavigator.showProfileGallery(profile, position, true);
        }

        @Override
        public void onPhotoUpload() {
            onPhotoUploadClicked();
        }


        @Override
        public void onGalleryLoaded() {
            // do nothing
        }

        @Override
        public void sendPhotoPoke(Long photoPokeId) {
            // do nothing
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilt on each view creation so it always wraps the currently attached activity.
        uiNavigator = new UiNavigator(getActivity());

        binding = FragmentMyprofileBinding.inflate(inflater, container, false);
        binding.setViewActions(new ViewActions());
        binding.setViewState(viewState);

        View v = binding.getRoot();

        // Without this call onCreateOptionsMenu is never invoked and the edit item never appears.
        setHasOptionsMenu(true);

        binding.rvProfileInfo.addItemDecoration(new ProfileItemDecoration());

        // Runs each time the view is created, so coming back from the back stack logs another
        // open.
        analyticsFactory.logEvent("my_profile_open", "myProfile", "opened");

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built after the view exists; it reads presenter.interactor, which the presenter's
        // members injector sets when the presenter is injected in onAttach.
        ProfileAdapter.ProfileConfig config = new ProfileAdapter.ProfileConfig()
                .setIsMyProfile(true)
                .setProfileListener(profileActionListener);

        profileAdapter = new ProfileAdapter(
                requireActivity(),
                config,
                userModelHelper,
                presenter.interactor.getEmsApi(),
                analyticsFactory,
                userWrapper.getAppUser().getGender() == Gender.FEMALE ? "f" : "m",
                userWrapper.getAppUser().getSearchGender() == SearchGender.FEMALE ? "f" : "m"
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the gallery or an edit screen shows fresh
        // data.
        presenter.requestProfileData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with attachView in onAttach, so the presenter holds this view only while the
        // fragment is attached.
        presenter.detachView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so a rebuild after invalidation does not stack a second item with the
        // android.R.id.edit id.
        menu.clear();
        // Refreshing the title here means every invalidation after a mode change also updates the
        // toolbar text.
        updateToolbarTitle();

        // No item is added until a profile has loaded. In EDIT mode the icon and hint come from
        // the mode enum itself.
        if (profile != null && profileViewMode == ProfileViewMode.EDIT) {
            final FontEliteSingles actionBarIcon = profileViewMode.actionBarIcon;
            final String iconHint = getString(profileViewMode.iconHintResId);

            FontDrawable icon = new FontDrawable(getActivity(), actionBarIcon)
                    .colorRes(R.color.navbar_text_color)
                    .actionBarSize();

            MenuItem editFab = menu.add(Menu.NONE, android.R.id.edit, Menu.NONE, iconHint)
                    .setIcon(icon)
                    .setOnMenuItemClickListener(onMenuItemClickListener);

            MenuItemCompat.setShowAsAction(editFab, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        }

        // This condition excludes the one above, so at most one edit item exists. Its click
        // returns true and consumes the event, unlike the EDIT-mode listener.
        if (profile != null && profileViewMode != ProfileViewMode.EDIT) {
            MenuItem editFab = menu.add(Menu.NONE, android.R.id.edit, Menu.NONE, "")
                    .setIcon(R.drawable.ic_fab_edit)
                    .setOnMenuItemClickListener(item -> {
                        presenter.enterEditMode();
                        return true;
                    });
            MenuItemCompat.setShowAsAction(editFab, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    private void updateToolbarTitle() {
        final String title = profileViewMode == ProfileViewMode.EDIT
                ? Language.translateKey(LANGUAGE_MY_PROFILE_EDIT_TITLE)
                : languageMyProfileTitle;

        getActivity().setTitle(title);
    }

    @Override
    public void showLoadingProgress() {
        // Sets both the progress view and the observable status, keeping the direct view and the
        // bound state in step.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        viewState.loadingStatus.set(LoadingStatus.LOADING);
    }

    @Override
    public void hideLoadingProgress() {
        binding.loadingProgress.setVisibility(View.GONE);
        viewState.loadingStatus.set(LoadingStatus.IDLE);
    }

    @Override
    public void showProfile(
            Profile updatedProfile,
            HashMap<String, List<String>> predefinedAnswersMap,
            ProfileViewMode viewMode
    ) {
        // Stored first so gallery taps and the menu rebuild below see the new profile.
        profile = updatedProfile;

        // The layout manager is created once, on the first delivery of data; later refreshes reuse
        // it and its saved scroll state.
        if (binding.rvProfileInfo.getLayoutManager() == null) {
            binding.rvProfileInfo.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

        // The adapter gets its answers, profile and mode before setAdapter below re-attaches it.
        profileAdapter.setPredefinedAnswersMap(predefinedAnswersMap);
        profileAdapter.setUserProfile(updatedProfile);
        profileAdapter.setEditMode(viewMode);

        // The adapter is set again on each refresh with the updated profile, answers and mode; the
        // scroll position is saved before, since setting the adapter drops it.
        Parcelable state = binding.rvProfileInfo.getLayoutManager().onSaveInstanceState();
        binding.rvProfileInfo.setAdapter(profileAdapter);
        if (state != null) {
            binding.rvProfileInfo.getLayoutManager().onRestoreInstanceState(state);
        }

        // Rebuilds the menu, which now sees a non-null profile and adds the edit item.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void setViewMode(@NonNull ProfileViewMode profileViewMode) {
        // The adapter is switched before the field, and invalidation then rebuilds the menu: going
        // from PREVIEW to EDIT replaces the edit icon with the mode's icon, whose click calls
        // enterPreviewMode.
        profileAdapter.setEditMode(profileViewMode);
        this.profileViewMode = profileViewMode;
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void showPhotoUploadSuccess() {
        Toast.makeText(
                requireContext(),
                Language.translateKey("picture.upload.transfer.success"),
                Toast.LENGTH_SHORT
        ).show();
        // new Handler() binds to the calling thread's Looper, so the reload runs on that thread
        // after DELAY.
        new Handler().postDelayed(() -> {
            presenter.requestProfileData();
        }, DELAY);
    }

    @Override
    public void showPhotoUploadError() {
        Toast.makeText(
                requireContext(),
                Language.translateKey("picture.upload.transfer.error"),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void showRetry() {
        // Sets only the bound status; the retry action bound through ViewActions calls
        // requestProfileData again.
        viewState.loadingStatus.set(LoadingStatus.ERROR);
    }

    @Override
    public void showError(BaseCallback.ResponseErrorModel error) {
        error.handleErrors(requireActivity());
    }

    @Override
    public void showBottomSheet() {
        // The Facebook upload option follows the remote config flag, and TrackingSource.PROFILE
        // tags where the upload started.
        PhotoUploadBottomSheet photoUploadBottomSheet = PhotoUploadBottomSheet.newInstance(
                true,
                true,
                photowallRemoteConfig.isFbPhotoUploadEnabled(),
                TrackingSource.PROFILE
        );
        // Reloads only when uploaded is true, so a cancelled or failed sheet leaves the shown data
        // unchanged.
        photoUploadBottomSheet.setCallback(uploaded -> {
            if (uploaded) {
                presenter.requestProfileData();
            }
        });
        photoUploadBottomSheet.show(requireActivity().getSupportFragmentManager(), photoUploadBottomSheet.getTag());
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injection runs here because onAttach comes before onCreateView and onViewCreated, which
        // use the injected fields. A subcomponent with a new MyProfileModule is created on each
        // attach.
        BaseApplication.getInstance()
                .getApplicationComponent()
                .plus(new MyProfileModule())
                .inject(this);
        // Must come after inject, since presenter is null until then.
        presenter.attachView(this);
    }

    public void onPhotoUploadClicked() {
        showBottomSheet();
    }

    @VisibleForTesting
    public IdlingResource getIdlingResource() {
        return EspressoIdlingResource.getIdlingResource();
    }

    /**
     * Holds the single observable status the layout binds to.
     */
    public static class ViewState {
        public final ObservableField<LoadingStatus> loadingStatus = new ObservableField<>(LoadingStatus.LOADING);
    }

    /**
     * Non-static so it can reach presenter. The binding receives an instance as viewActions, and
     * onRetryClicked takes a View to fit a click handler.
     */
    public class ViewActions {
        public void onRetryClicked(View view) {
            presenter.requestProfileData();
        }
    }

}
