/*
 * Builds one swipeable page per entry in a profile's photo list for a ViewPager. instantiateItem
 * inflates the photo layout, has bindView fill it for that index, then adds it to the container
 * and returns the view itself as the page key. Because that key is the view, isViewFromObject
 * compares by identity and destroyItem removes the same view. The page count comes from the size
 * of the profile's photo list, and all binding is handed to PhotoBindingUtil.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.Photo;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.model.ProfileActionListener;
import net.cyritia.de.app.networking.model.UserModelHelper;

public class ProfilePhotosPagerAdapter extends PagerAdapter {

	private final UserModelHelper userModelHelper;
	private final boolean isMyProfile;
	private final ProfileActionListener profileActionListener;
	private final Context context;
	private final Profile userProfile;

	public ProfilePhotosPagerAdapter(@NonNull final Context context, @NonNull final Profile userProfile, final boolean isMyProfile, @Nullable final ProfileActionListener profileActionListener, @NonNull final UserModelHelper userModelHelper) {
		this.context = context;
		this.userProfile = userProfile;
		this.isMyProfile = isMyProfile;
		this.profileActionListener = profileActionListener;
		this.userModelHelper = userModelHelper;
	}

	@NonNull
	@Override
	public Object instantiateItem(final @NonNull ViewGroup container, final int position) {
		// The layout is inflated with attachToRoot false and added by hand below, because
		// ViewPager needs the returned key object and the attached view to be the same instance.
		final View v = LayoutInflater.from(context)
				.inflate(R.layout.item_profile_photo, container, false);

		bindView(v, position);

		container.addView(v);
		return v;
	}

	/**
	 * Leaves the inflated layout unbound when the profile has no photo list or the index is past
	 * its end, so such a page shows the bare layout.
	 */
	private void bindView(@NonNull final View view, final int position) {

		if (userProfile.getPhotos() != null) {
			if (position < userProfile.getPhotos().size()) {
				@Nullable Photo photo;
				if (userProfile.getPhotos().isEmpty()) {
					photo = null;
				} else {
					photo = userProfile.getPhotos().get(position);
				}

				PhotoBindingUtil photoBindingUtil = new PhotoBindingUtil(context, view, userModelHelper);
				photoBindingUtil.with(userProfile);
				// The listener is optional; without it the page is bound but no profile actions
				// are wired.
				if (profileActionListener != null) {
					photoBindingUtil.setListener(profileActionListener);
				}

				photoBindingUtil.bindThumbnail(photo, isMyProfile, position);
			}
		}
	}

	@Override
	public int getCount() {
		// With a profile of three photos this reports 3, and ViewPager asks for pages 0 to 2.
		return userProfile != null ? userProfile.getPhotos().size() : 0;
	}

	@Override
	public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
		// Matches the instance returned by instantiateItem, so each page's key is its own root
		// view.
		return view == object;
	}
}
