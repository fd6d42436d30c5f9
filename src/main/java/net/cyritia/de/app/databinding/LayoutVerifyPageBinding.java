/*
 * Holds the verify page layout: a ScrollView root with an image, text views, buttons, a progress
 * bar and several containers, exposed as fields. inflate builds the view detached, attaches it to
 * the parent itself when asked, and hands it to bind. bind resolves thirteen children by id in
 * field order and takes scrollView2 as the root itself. It throws NullPointerException naming the
 * first id it cannot find, so the layout must keep every one of these ids.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class LayoutVerifyPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatTextView changeEmail;

  @NonNull
  public final AppCompatTextView customerCare;

  @NonNull
  public final LinearLayout customerCareContainer;

  /**
   * The view under this id must be a ConstraintLayout; any other type throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final AppCompatImageButton logoutButton;

  @NonNull
  public final ProgressBar progressRetry;

  @NonNull
  public final AppCompatTextView requestNewLink;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * Same object as rootView: bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView verifyConsent;

  @NonNull
  public final AppCompatTextView verifyTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded.
   */
  private LayoutVerifyPageBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull AppCompatTextView changeEmail,
      @NonNull AppCompatTextView customerCare, @NonNull LinearLayout customerCareContainer,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull AppCompatImageButton logoutButton,
      @NonNull ProgressBar progressRetry, @NonNull AppCompatTextView requestNewLink,
      @NonNull AppCompatButton retryButton, @NonNull ScrollView scrollView2,
      @NonNull AppCompatTextView verifyConsent, @NonNull AppCompatTextView verifyTitle) {
    this.rootView = rootView;
    this.appCompatImageView8 = appCompatImageView8;
    this.changeEmail = changeEmail;
    this.customerCare = customerCare;
    this.customerCareContainer = customerCareContainer;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.logoutButton = logoutButton;
    this.progressRetry = progressRetry;
    this.requestNewLink = requestNewLink;
    this.retryButton = retryButton;
    this.scrollView2 = scrollView2;
    this.verifyConsent = verifyConsent;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the ScrollView itself, which bind casts;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_verify_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The block returns the binding only after all thirteen lookups succeed; any null result
    // breaks out with id naming that view, and no later lookups run.
    missingId: {
      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are absent the message names the earliest
      // one in this sequence.
      id = net.cyritia.de.app.R.id.change_email;
      AppCompatTextView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = net.cyritia.de.app.R.id.customer_care;
      AppCompatTextView customerCare = ViewBindings.findChildViewById(rootView, id);
      if (customerCare == null) {
        break missingId;
      }

      id = R.id.customer_care_container;
      LinearLayout customerCareContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerCareContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.logout_button;
      AppCompatImageButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = net.cyritia.de.app.R.id.progress_retry;
      ProgressBar progressRetry = ViewBindings.findChildViewById(rootView, id);
      if (progressRetry == null) {
        break missingId;
      }

      id = net.cyritia.de.app.R.id.request_new_link;
      AppCompatTextView requestNewLink = ViewBindings.findChildViewById(rootView, id);
      if (requestNewLink == null) {
        break missingId;
      }

      id = net.cyritia.de.app.R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // No id lookup is done here: findChildViewById searches only below rootView, so the root is
      // taken directly, and a root that is not a ScrollView throws ClassCastException.
      ScrollView scrollView2 = (ScrollView) rootView;

      id = net.cyritia.de.app.R.id.verify_consent;
      AppCompatTextView verifyConsent = ViewBindings.findChildViewById(rootView, id);
      if (verifyConsent == null) {
        break missingId;
      }

      // This is the last check; passing it means every required child is present.
      id = net.cyritia.de.app.R.id.verify_title;
      AppCompatTextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // rootView appears twice in effect, once as the root and once as scrollView2.
      return new LayoutVerifyPageBinding((ScrollView) rootView, appCompatImageView8, changeEmail,
          customerCare, customerCareContainer, linearLayout2, linearLayout3, linearLayout4,
          logoutButton, progressRetry, requestNewLink, retryButton, scrollView2, verifyConsent,
          verifyTitle);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
