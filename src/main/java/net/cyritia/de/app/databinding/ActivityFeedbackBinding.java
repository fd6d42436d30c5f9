/*
 * Holds typed references to the feedback screen's views, taken from an inflated activity_feedback
 * layout whose root is a LinearLayout. Either inflate overload inflates the layout and hands the
 * result to bind. bind looks up each of the eight child views by id and builds the binding only
 * when all of them are present; otherwise it throws with the name of the first id it could not
 * find.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.feedback.HeartBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackContainer;

  /**
   * Typed as the feedback package's HeartBar, so bind throws ClassCastException if the view under
   * this id is of another class.
   */
  @NonNull
  public final HeartBar feedbackRatingBar;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final AppCompatEditText sendFeedbackEditText;

  @NonNull
  public final TextView textViewCharCounter;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackContainer, @NonNull HeartBar feedbackRatingBar,
      @NonNull TextView feedbackTitle, @NonNull Toolbar feedbackToolbar,
      @NonNull ProgressBar loading, @NonNull TextView ratingTextView,
      @NonNull AppCompatEditText sendFeedbackEditText, @NonNull TextView textViewCharCounter) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
    this.feedbackRatingBar = feedbackRatingBar;
    this.feedbackTitle = feedbackTitle;
    this.feedbackToolbar = feedbackToolbar;
    this.loading = loading;
    this.ratingTextView = ratingTextView;
    this.sendFeedbackEditText = sendFeedbackEditText;
    this.textViewCharCounter = textViewCharCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the first missing view.
    // For example, if feedback_title is absent, checking stops there and the toolbar and the later
    // views are never looked up.
    missingId: {
      id = net.cyritia.de.app.R.id.feedbackContainer;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_rating_bar;
      HeartBar feedbackRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = net.cyritia.de.app.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rating_text_view;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.send_feedback_edit_text;
      AppCompatEditText sendFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.text_view_char_counter;
      TextView textViewCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharCounter == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackContainer,
          feedbackRatingBar, feedbackTitle, feedbackToolbar, loading, ratingTextView,
          sendFeedbackEditText, textViewCharCounter);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
