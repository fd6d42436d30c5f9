/*
 * Gives typed access to the views of the fragment_new_profile layout. inflate creates the layout
 * without attaching it, optionally adds it to the parent, and hands the root to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only if all are found; the
 * first missing view breaks out of the labeled block and is reported by its resource name in a
 * NullPointerException.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

public final class FragmentNewProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout profileContainer;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final AppCompatImageButton profileSendMessage;

  @NonNull
  public final AppCompatImageButton profileSendSmile;

  private FragmentNewProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout profileContainer,
      @NonNull RecyclerView profileRecyclerView, @NonNull AppCompatImageButton profileSendMessage,
      @NonNull AppCompatImageButton profileSendSmile) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.profileContainer = profileContainer;
    this.profileRecyclerView = profileRecyclerView;
    this.profileSendMessage = profileSendMessage;
    this.profileSendSmile = profileSendSmile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs, while layout params still come from the parent.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // No lookup: the container is the root itself, so a root that isn't a RelativeLayout fails
      // with ClassCastException.
      RelativeLayout profileContainer = (RelativeLayout) rootView;

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_send_message;
      AppCompatImageButton profileSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (profileSendMessage == null) {
        break missingId;
      }

      id = R.id.profile_send_smile;
      AppCompatImageButton profileSendSmile = ViewBindings.findChildViewById(rootView, id);
      if (profileSendSmile == null) {
        break missingId;
      }

      return new FragmentNewProfileBinding((RelativeLayout) rootView, bottomBar, profileContainer,
          profileRecyclerView, profileSendMessage, profileSendSmile);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
