/*
 * Shows the top gallery of a profile screen: either a pager of photos or a gender silhouette
 * placeholder, plus the name, the city and the picture buttons. The constructor sizes the row as a
 * square and keeps a "current/total" label in step with the pager. onBind picks the photo or
 * placeholder path from the photo count, whether the profile is the user's own and whether the
 * profile has a photo. The placeholder path may also show a button that requests a photo from the
 * other user.
 */
package net.cyritia.de.app.mvp.profile.view.viewholder;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Locale;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfileAdapter;
import net.cyritia.de.app.mvp.profile.view.adapter.ProfilePhotosPagerAdapter;
import net.cyritia.de.app.mvp.profilenew.util.ProfileUtilsKt;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.DeviceUtils;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;
import net.cyritia.de.util.ViewUtilsKt;

public class GalleryViewHolder extends RecyclerView.ViewHolder {
	private final CirclePageIndicator circleIndicator;
	private final ViewPager pager;
	private final TextView tvName;
	private final TextView tvCity;
	private final View galleryUserData;
	private final ImageView placeholder;
	private final Button btnUpdatePictures;
	private final TextView titleCamera;
	private final ExtendedFloatingActionButton btnRequestPicture;
	/**
	 * Fixed at construction and read by the placeholder, photo and request helpers, whereas onBind
	 * reads the config passed to it.
	 */
	private final ProfileAdapter.ProfileConfig profileConfig;

	/**
	 * Null until the first photo bind, which is how bindUserPhotos tells a first bind from a
	 * rebind.
	 */
	private ProfilePhotosPagerAdapter photosAdapter;

	public GalleryViewHolder(final View itemView, ProfileAdapter.ProfileConfig profileConfig) {
		super(itemView);

		this.profileConfig = profileConfig;

		pager = itemView.findViewById(R.id.pager);
		circleIndicator = itemView.findViewById(R.id.circleIndicator);
		tvName = itemView.findViewById(R.id.profile_title);
		tvCity = itemView.findViewById(R.id.profile_city);
		galleryUserData = itemView.findViewById(R.id.galleryUserdata);
		placeholder = itemView.findViewById(R.id.placeholder);
		titleCamera = itemView.findViewById(R.id.titleCamera);
		btnUpdatePictures = itemView.findViewById(R.id.btnUpdatePictures);
		btnRequestPicture = itemView.findViewById(R.id.btnRequestPicture);

		// The height is the screen width, so the gallery is square; a 1080 px wide screen gives a
		// 1080 × 1080 px row.
		final int imageHeight = (int) (DeviceUtils.INSTANCE.getScreenWidth() * 1.0);
		ViewGroup.LayoutParams params = itemView.getLayoutParams();
		params.height = imageHeight;
		params.width = DeviceUtils.INSTANCE.getScreenWidth();
		itemView.setLayoutParams(params);

		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(final int position) {
				setPageNumber(position);
			}

			@Override
			public void onPageScrollStateChanged(final int state) {
			}
		});
	}

	private void setPageNumber(final int position) {
		// Needs the pager's adapter to be set, so it is only reached after setAdapter. Page index
		// 0 of 5 photos reads "1/5".
		titleCamera.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pager.getAdapter().getCount()));
	}

	public void onBind(final Context context,
	                   final Profile profile,
	                   ProfileAdapter.ProfileConfig profileConfig,
	                   UserModelHelper userModelHelper) {

		// The row is hidden but binding still goes on, so its views are filled even while not
		// shown.
		if (!profileConfig.getShowGallery()) {
			itemView.setVisibility(View.GONE);
		}

		// A null photo list counts as zero photos and leads to the placeholder.
		int numberOfPhotos = profile.getPhotos() != null ? profile.getPhotos().size() : 0;

		btnUpdatePictures.setText(Language.translateKey("visitors.incomplete.empty.view.photo.upload"));
		btnUpdatePictures.setOnClickListener(view -> profileConfig.getProfileActionListener().onPhotoUpload());

		if (numberOfPhotos == 0) {
			bindUserProfilePlaceholder(profile, userModelHelper);
		} else {
			// Another user's photos are shown only when that profile has a profile photo;
			// otherwise the placeholder is shown even though photos exist.
			if (profileConfig.getIsMyProfile() || profile.getHasProfilePhoto()) {
				bindUserPhotos(profile, context, userModelHelper);
			} else {
				bindUserProfilePlaceholder(profile, userModelHelper);
			}
		}

		if (profileConfig.getIsMyProfile()) {
			galleryUserData.setVisibility(View.INVISIBLE);
			btnUpdatePictures.setVisibility(View.VISIBLE);
		} else {
			btnUpdatePictures.setVisibility(View.GONE);
			// Name, age and city are filled in only for profiles opened from kismets; in other
			// cases the visibility of this overlay is left as the layout or an earlier bind set
			// it.
			if (profileConfig.getIsFromKismets()) {
				galleryUserData.setVisibility(View.VISIBLE);
				tvName.setText(context.getString(R.string.name_age_format, profile.getNickname(), profile.getAge()));
				tvCity.setText(profile.getCity());
			}
		}
	}

	private void bindUserProfilePlaceholder(final Profile userProfile,
	                                        UserModelHelper userModelHelper) {
		// The upload button is made visible here for every profile, but onBind runs this first and
		// then sets the button's visibility again by profile ownership.
		placeholder.setVisibility(View.VISIBLE);
		pager.setVisibility(View.GONE);
		circleIndicator.setVisibility(View.GONE);
		btnUpdatePictures.setVisibility(View.VISIBLE);

		String gender;

		// The user's own profile takes the user's gender, and another profile takes the user's
		// search gender.
		if (profileConfig.getIsMyProfile()) {
			gender = userModelHelper.get().gender;
			titleCamera.setVisibility(View.GONE);
		} else {
			gender = userModelHelper.get().searchGender;
			configPhotoPokeView(userProfile, profileConfig);
		}

		// Only "m" picks the male silhouette; any other value, null included, gives the female
		// one.
		placeholder.setImageResource("m".equals(gender)
				? R.drawable.ic_silo_male
				: R.drawable.ic_silo_female);

	}

	private void bindUserPhotos(final Profile userProfile,
	                            final Context context, UserModelHelper userModelHelper) {
		// Orders the profile's pictures in place before the adapter reads them, so the page order
		// follows that ordering.
		ProfileUtilsKt.orderPictures(userProfile);
		placeholder.setVisibility(View.INVISIBLE);
		pager.setVisibility(View.VISIBLE);
		titleCamera.setVisibility(View.VISIBLE);

		// The adapter is created on every bind, so it always shows the profile it was last given.
		final boolean firstBind = photosAdapter == null;
		// Read before setAdapter because ViewPager resets to page 0 when it swaps adapters; a
		// rebind while on page 3 comes back to page 3.
		final int currentItem = pager.getCurrentItem();
		photosAdapter = new ProfilePhotosPagerAdapter(
				context,
				userProfile,
				profileConfig.getIsMyProfile(),
				profileConfig.getProfileActionListener(),
				userModelHelper
		);
		pager.setAdapter(photosAdapter);
		circleIndicator.setViewPager(pager);
		if (!firstBind) {
			// Restored without animation so a rebind does not visibly scroll.
			pager.setCurrentItem(currentItem, false);
		} else {
			pager.setClickable(true);

			// On the first bind only, a stored index chooses the start page and is then removed,
			// so it applies once. The value 0 is both the default and page 0 and is left in place.
			final int selectedIndex = PreferenceManager.getDefaultSharedPreferences(context)
					.getInt("00_SELECTED_IMAGE_INDEX_KEY", 0);
			if (selectedIndex != 0) {
				pager.setCurrentItem(selectedIndex);
				PreferenceManager.getDefaultSharedPreferences(context)
						.edit()
						.remove("00_SELECTED_IMAGE_INDEX_KEY")
						.apply();
			}
		}

		// Sets the label directly because setCurrentItem may fire no page-selected callback, for
		// example when the page does not change.
		setPageNumber(pager.getCurrentItem());

		if (profileConfig.getIsMyProfile()) {
			circleIndicator.setVisibility(View.INVISIBLE);
			btnUpdatePictures.setVisibility(View.VISIBLE);
		} else {
			titleCamera.setVisibility(View.GONE);
		}
	}

	private void configPhotoPokeView(Profile userProfile, ProfileAdapter.ProfileConfig profileConfig) {
		// A null interaction flag does not hide the button; only an explicit FALSE does.
		boolean hideRequestPictureButton = profileConfig.getIsMyProfile()
				|| userProfile.getHasProfilePhoto()
				|| Boolean.FALSE.equals(userProfile.isProfileInteractionsEnabled());

		// A null availability flag counts as not available, so the button is shown but disabled.
		boolean displayRequestPictureButton = !userProfile.getPhotoPokeSent()
				&& Boolean.TRUE.equals(userProfile.getPhotoPokeAvailable());

		if (hideRequestPictureButton) {
			titleCamera.setVisibility(View.GONE);
			btnRequestPicture.setVisibility(View.GONE);
		} else {
			btnRequestPicture.setVisibility(View.VISIBLE);
			btnRequestPicture.setText(Language.translateKey("profile.photopoke.request"));
			if (displayRequestPictureButton) {
				btnRequestPicture.setEnabled(true);
				btnRequestPicture.setOnClickListener(v -> {
					// The button is shrunk before the poke is sent through the action listener
					// with this profile's user id.
					ViewUtilsKt.shrinkFull(btnRequestPicture, null);
					profileConfig.getProfileActionListener().sendPhotoPoke(userProfile.getUserId());
				});
			} else {
				btnRequestPicture.setEnabled(false);
			}
		}
	}
}
