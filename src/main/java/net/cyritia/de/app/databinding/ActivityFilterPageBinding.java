/*
 * Holds typed references to the filter page's views, taken from an inflated activity_filter_page
 * layout rooted at a ScrollView. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up all twenty-four child views by id, in alphabetical order of their resource
 * names, and builds the binding only when every one is found. The widgets include two seek bars,
 * their value labels, two radio groups, five radio buttons, three dividers, a toolbar and an apply
 * button. This class only exposes them and attaches no behaviour to any of them.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;

import net.cyritia.de.app.R;

public final class ActivityFilterPageBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot and typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout ageLayout;

  /**
   * Typed as CrystalRangeSeekbar, while distanceSeekBar is a CrystalSeekbar. bind throws
   * ClassCastException if the view under either id is of the other type.
   */
  @NonNull
  public final CrystalRangeSeekbar ageSeekBar;

  @NonNull
  public final AppCompatButton applyFilters;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final CrystalSeekbar distanceSeekBar;

  /**
   * Plain TextViews that nothing in this class writes to, so whatever code moves the seek bars
   * must also set their text.
   */
  @NonNull
  public final TextView filterAgeInterval;

  @NonNull
  public final TextView filterDistanceValue;

  @NonNull
  public final TextView filterPageAgeLabel;

  @NonNull
  public final TextView filterPageDistanceLabel;

  @NonNull
  public final TextView filterPageLoginLabel;

  /**
   * Radio buttons are looked up under the root by their own ids. The binding does not check which
   * RadioGroup, if any, holds each one.
   */
  @NonNull
  public final RadioButton filterPageNotButton;

  @NonNull
  public final TextView filterPageProfilePicLabel;

  @NonNull
  public final RadioButton filterPageYesButton;

  /**
   * Divider fields are typed as plain View, so a view of any class under these ids satisfies bind.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final RadioGroup loginGroup;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RadioGroup profilePictureGroup;

  @NonNull
  public final LinearLayout profilePictureLayout;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * These three buttons are bound the same way as the yes and no buttons; any grouping between
   * them comes only from the layout.
   */
  @NonNull
  public final RadioButton thisMonthButton;

  @NonNull
  public final RadioButton thisWeekButton;

  @NonNull
  public final RadioButton todayButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ActivityFilterPageBinding(@NonNull ScrollView rootView, @NonNull LinearLayout ageLayout,
      @NonNull CrystalRangeSeekbar ageSeekBar, @NonNull AppCompatButton applyFilters,
      @NonNull LinearLayout distanceLayout, @NonNull CrystalSeekbar distanceSeekBar,
      @NonNull TextView filterAgeInterval, @NonNull TextView filterDistanceValue,
      @NonNull TextView filterPageAgeLabel, @NonNull TextView filterPageDistanceLabel,
      @NonNull TextView filterPageLoginLabel, @NonNull RadioButton filterPageNotButton,
      @NonNull TextView filterPageProfilePicLabel, @NonNull RadioButton filterPageYesButton,
      @NonNull View firstDivider, @NonNull RadioGroup loginGroup, @NonNull LinearLayout loginLayout,
      @NonNull RadioGroup profilePictureGroup, @NonNull LinearLayout profilePictureLayout,
      @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull RadioButton thisMonthButton, @NonNull RadioButton thisWeekButton,
      @NonNull RadioButton todayButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.ageSeekBar = ageSeekBar;
    this.applyFilters = applyFilters;
    this.distanceLayout = distanceLayout;
    this.distanceSeekBar = distanceSeekBar;
    this.filterAgeInterval = filterAgeInterval;
    this.filterDistanceValue = filterDistanceValue;
    this.filterPageAgeLabel = filterPageAgeLabel;
    this.filterPageDistanceLabel = filterPageDistanceLabel;
    this.filterPageLoginLabel = filterPageLoginLabel;
    this.filterPageNotButton = filterPageNotButton;
    this.filterPageProfilePicLabel = filterPageProfilePicLabel;
    this.filterPageYesButton = filterPageYesButton;
    this.firstDivider = firstDivider;
    this.loginGroup = loginGroup;
    this.loginLayout = loginLayout;
    this.profilePictureGroup = profilePictureGroup;
    this.profilePictureLayout = profilePictureLayout;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.thisMonthButton = thisMonthButton;
    this.thisWeekButton = thisWeekButton;
    this.todayButton = todayButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach. When attachToParent is true the view is added afterwards,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_filter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterPageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by a break at the first null lookup, with id still holding that
    // view's id. For example, if only the toolbar is missing, all twenty-three earlier lookups
    // succeed and the message names the toolbar id. If age_layout is missing, nothing after it is
    // checked.
    missingId: {
      id = R.id.age_layout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_seek_bar;
      CrystalRangeSeekbar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.apply_filters;
      AppCompatButton applyFilters = ViewBindings.findChildViewById(rootView, id);
      if (applyFilters == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar;
      CrystalSeekbar distanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.filter_age_interval;
      TextView filterAgeInterval = ViewBindings.findChildViewById(rootView, id);
      if (filterAgeInterval == null) {
        break missingId;
      }

      id = R.id.filter_distance_value;
      TextView filterDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (filterDistanceValue == null) {
        break missingId;
      }

      id = R.id.filter_page_age_label;
      TextView filterPageAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterPageAgeLabel == null) {
        break missingId;
      }

      id = R.id.filter_page_distance_label;
      TextView filterPageDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterPageDistanceLabel == null) {
        break missingId;
      }

      id = R.id.filter_page_login_label;
      TextView filterPageLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterPageLoginLabel == null) {
        break missingId;
      }

      id = R.id.filter_page_not_button;
      RadioButton filterPageNotButton = ViewBindings.findChildViewById(rootView, id);
      if (filterPageNotButton == null) {
        break missingId;
      }

      id = R.id.filter_page_profile_pic_label;
      TextView filterPageProfilePicLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterPageProfilePicLabel == null) {
        break missingId;
      }

      id = R.id.filter_page_yes_button;
      RadioButton filterPageYesButton = ViewBindings.findChildViewById(rootView, id);
      if (filterPageYesButton == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.login_group;
      RadioGroup loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.profile_picture_group;
      RadioGroup profilePictureGroup = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureGroup == null) {
        break missingId;
      }

      id = R.id.profile_picture_layout;
      LinearLayout profilePictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureLayout == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.this_month_button;
      RadioButton thisMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthButton == null) {
        break missingId;
      }

      id = R.id.this_week_button;
      RadioButton thisWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekButton == null) {
        break missingId;
      }

      id = R.id.today_button;
      RadioButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views. The root cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new ActivityFilterPageBinding((ScrollView) rootView, ageLayout, ageSeekBar,
          applyFilters, distanceLayout, distanceSeekBar, filterAgeInterval, filterDistanceValue,
          filterPageAgeLabel, filterPageDistanceLabel, filterPageLoginLabel, filterPageNotButton,
          filterPageProfilePicLabel, filterPageYesButton, firstDivider, loginGroup, loginLayout,
          profilePictureGroup, profilePictureLayout, secondDivider, thirdDivider, thisMonthButton,
          thisWeekButton, todayButton, toolbar);
    }
    // Resolves the id to its resource name for the thrown message. Resources.getResourceName
    // throws NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
