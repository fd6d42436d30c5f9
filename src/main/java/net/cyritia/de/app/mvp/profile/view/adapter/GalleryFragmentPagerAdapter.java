/*
 * Supplies a pager with one GalleryFragment per profile photo, letting FragmentStatePagerAdapter
 * create and restore fragments by position. Each fragment receives the profile, its index and the
 * own-profile flag through its argument Bundle, gets a UserModelHelper injected in onAttach, reads
 * its arguments in onCreate and binds its photo through PhotoBindingUtil in onCreateView. When the
 * profile has no photos the adapter still reports one page, and that page binds a null photo.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import javax.inject.Inject;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.databinding.ItemGalleryBinding;
import net.cyritia.de.app.mvp.profile.model.Photo;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.networking.model.UserModelHelper;

public class GalleryFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final Profile profile;
    private final boolean isMyProfile;

    public GalleryFragmentPagerAdapter(FragmentManager fm, Profile profile, boolean isMyProfile) {
        super(fm);
        this.profile = profile;
        this.isMyProfile = isMyProfile;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is returned for every call; the state adapter keeps or restores instances
        // itself.
        return GalleryFragmentPagerAdapter.GalleryFragment
                .newInstance(i, profile, isMyProfile);
    }

    @Override
    public int getCount() {
        // One page is reported even with no photos, so the pager always shows at least a
        // placeholder; for example, zero photos gives a count of 1 and getItem(0).
        if (profile.getPhotos().size() == 0)
            return 1;
        else
            return profile.getPhotos().size();
    }

    /**
     * State travels through the argument Bundle rather than the constructor, so it is still
     * present when the system recreates the fragment.
     */
    public static class GalleryFragment extends Fragment {
        @Inject
        UserModelHelper userModelHelper;
        private int num;
        private Profile profile;
        private boolean isMyProfile;

        static GalleryFragment newInstance(int num, Profile profile, boolean isMyProfile) {
            GalleryFragment fragment = new GalleryFragment();

            Bundle args = new Bundle();
            args.putParcelable("profile", profile);
            args.putInt("num", num);
            args.putBoolean("myprofile", isMyProfile);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Injection runs in onAttach, before onCreateView needs userModelHelper; the field is
            // package-visible so the members injector can assign it.
            BaseApplication.getInstance().getApplicationComponent().inject(this);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            num = (getArguments() != null) ? getArguments().getInt("num") : 1;
            profile = getArguments().getParcelable("profile");
            isMyProfile = getArguments().getBoolean("myprofile");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // With no photos the page index is 0 and a null photo is bound; otherwise num indexes
            // the photo list directly.
            Photo photo = profile.getPhotos().isEmpty() ? null : profile.getPhotos().get(num);

            ItemGalleryBinding binding = ItemGalleryBinding.inflate(inflater,
                    container, false);

            // Only image selection reacts; the other callbacks are deliberately empty for this
            // gallery.
            ProfileActionListener profileActionListener = new ProfileActionListener() {
                @Override
                public void onPhotoUpload() {
                    // do nothing
                }

                @Override
                public void onGalleryImageSelected(int position) {
                    // The isAdded check keeps requireActivity from throwing when the fragment is
                    // no longer attached; selecting an image closes the host activity.
                    if (isAdded()) {
                        requireActivity().finish();
                    }
                }

                @Override
                public void onGalleryImageLiked(int position) {
                    // do nothing
                }

                @Override
                public void sendPhotoPoke(Long userId) {
                    // do nothing
                }

                @Override
                public void onGalleryLoaded() {
                    // do nothing
                }

                @Override
                public void onProfileDataUpdated() {
                    // do nothing
                }
            };

            // The profile and listener are set on the builder before bind, which takes the photo,
            // the own-profile flag and the position.
            new PhotoBindingUtil(requireContext(), binding.getRoot(), userModelHelper)
                    .with(profile)
                    .setListener(profileActionListener)
                    .bind(photo, isMyProfile, num);

            return binding.getRoot();
        }
    }
}
