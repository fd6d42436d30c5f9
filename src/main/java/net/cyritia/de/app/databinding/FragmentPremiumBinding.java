/*
 * Holds typed references to the views of the fragment_premium layout, whose root is a ScrollView.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order, and only when all fifteen are found does it hand them to
 * the private constructor. A lookup that fails stops the search at that view and is reported by
 * its resource name. The instance keeps no state beyond these final references, so callers read
 * the public fields directly once it is built.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot; it must be a ScrollView because bind casts the
   * given root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final LinearLayout llAvailableProductsContainer;

  @NonNull
  public final LinearLayout llProductsSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoAvailableProducts;

  @NonNull
  public final TextView tvPremiumCheckmark1;

  @NonNull
  public final TextView tvPremiumCheckmark2;

  @NonNull
  public final TextView tvPremiumCheckmark3;

  @NonNull
  public final TextView tvPremiumCheckmark4;

  @NonNull
  public final TextView tvPremiumContent;

  @NonNull
  public final TextView tvPremiumTitle1;

  @NonNull
  public final TextView tvRecurringDisclaimer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentPremiumBinding(@NonNull ScrollView rootView, @NonNull Button btnRestore,
      @NonNull ImageView ivMessageImage, @NonNull LinearLayout llAvailableProductsContainer,
      @NonNull LinearLayout llProductsSection, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNoAvailableProducts, @NonNull TextView tvPremiumCheckmark1,
      @NonNull TextView tvPremiumCheckmark2, @NonNull TextView tvPremiumCheckmark3,
      @NonNull TextView tvPremiumCheckmark4, @NonNull TextView tvPremiumContent,
      @NonNull TextView tvPremiumTitle1, @NonNull TextView tvRecurringDisclaimer,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.ivMessageImage = ivMessageImage;
    this.llAvailableProductsContainer = llAvailableProductsContainer;
    this.llProductsSection = llProductsSection;
    this.progressBar = progressBar;
    this.tvNoAvailableProducts = tvNoAvailableProducts;
    this.tvPremiumCheckmark1 = tvPremiumCheckmark1;
    this.tvPremiumCheckmark2 = tvPremiumCheckmark2;
    this.tvPremiumCheckmark3 = tvPremiumCheckmark3;
    this.tvPremiumCheckmark4 = tvPremiumCheckmark4;
    this.tvPremiumContent = tvPremiumContent;
    this.tvPremiumTitle1 = tvPremiumTitle1;
    this.tvRecurringDisclaimer = tvRecurringDisclaimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the layout root, and bind needs the layout's own ScrollView. The parent is still
    // passed so layout params can be built for it.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere. rootView itself must be the ScrollView;
   * otherwise the cast in the final return throws ClassCastException, and it does so only after
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the return inside is reached only when all views exist. Example: if
    // tvPremiumCheckmark3 is absent, id stays R.id.tvPremiumCheckmark3 and the lookups after it
    // never run.
    missingId: {
      id = R.id.btnRestore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.ivMessageImage;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.llAvailableProductsContainer;
      LinearLayout llAvailableProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableProductsContainer == null) {
        break missingId;
      }

      id = R.id.llProductsSection;
      LinearLayout llProductsSection = ViewBindings.findChildViewById(rootView, id);
      if (llProductsSection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoAvailableProducts;
      TextView tvNoAvailableProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAvailableProducts == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark1;
      TextView tvPremiumCheckmark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumCheckmark1 == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark2;
      TextView tvPremiumCheckmark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumCheckmark2 == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark3;
      TextView tvPremiumCheckmark3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumCheckmark3 == null) {
        break missingId;
      }

      id = R.id.tvPremiumCheckmark4;
      TextView tvPremiumCheckmark4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumCheckmark4 == null) {
        break missingId;
      }

      id = R.id.tvPremiumContent;
      TextView tvPremiumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumContent == null) {
        break missingId;
      }

      // The layout id has an underscore while the field is tvPremiumTitle1, so renaming either one
      // means editing this line.
      id = R.id.tvPremium_title1;
      TextView tvPremiumTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle1 == null) {
        break missingId;
      }

      id = R.id.tvRecurringDisclaimer;
      TextView tvRecurringDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPremiumBinding((ScrollView) rootView, btnRestore, ivMessageImage,
          llAvailableProductsContainer, llProductsSection, progressBar, tvNoAvailableProducts,
          tvPremiumCheckmark1, tvPremiumCheckmark2, tvPremiumCheckmark3, tvPremiumCheckmark4,
          tvPremiumContent, tvPremiumTitle1, tvRecurringDisclaimer, tvSubtitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
