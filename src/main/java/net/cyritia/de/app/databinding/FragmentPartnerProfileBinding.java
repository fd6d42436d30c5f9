/*
 * Gives typed access to the views of the fragment_partner_profile layout: loading and retry views,
 * the profile list and three floating action buttons. inflate builds the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind looks up the seven required
 * children in field order and constructs the binding only when every one is found; otherwise the
 * id of the first missing view is turned into its resource name and thrown in a
 * NullPointerException.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritia.de.app.R;

public final class FragmentPartnerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loadingProgress;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final AppCompatButton profileRetry;

  @NonNull
  public final FrameLayout retryLayout;

  @NonNull
  public final RecyclerView rvProfileInfo;

  @NonNull
  public final FloatingActionButton sendIC;

  @NonNull
  public final FloatingActionButton sendMsg;

  @NonNull
  public final FloatingActionButton smile;

  private FragmentPartnerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loadingProgress, @NonNull ConstraintLayout profileContainer,
      @NonNull AppCompatButton profileRetry, @NonNull FrameLayout retryLayout,
      @NonNull RecyclerView rvProfileInfo, @NonNull FloatingActionButton sendIC,
      @NonNull FloatingActionButton sendMsg, @NonNull FloatingActionButton smile) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.profileContainer = profileContainer;
    this.profileRetry = profileRetry;
    this.retryLayout = retryLayout;
    this.rvProfileInfo = rvProfileInfo;
    this.sendIC = sendIC;
    this.sendMsg = sendMsg;
    this.smile = smile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, so bind receives that root even
    // when it is then added to the parent.
    View root = inflater.inflate(R.layout.fragment_partner_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the missing view's id and jumps past the return to the
    // error path.
    missingId: {
      id = R.id.loading_progress;
      RelativeLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // profileContainer and rootView are the same object, the root cast to ConstraintLayout; a
      // different root type fails with ClassCastException.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.profile_retry;
      AppCompatButton profileRetry = ViewBindings.findChildViewById(rootView, id);
      if (profileRetry == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      FrameLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.rvProfileInfo;
      RecyclerView rvProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileInfo == null) {
        break missingId;
      }

      id = R.id.sendIC;
      FloatingActionButton sendIC = ViewBindings.findChildViewById(rootView, id);
      if (sendIC == null) {
        break missingId;
      }

      id = R.id.sendMsg;
      FloatingActionButton sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.smile;
      FloatingActionButton smile = ViewBindings.findChildViewById(rootView, id);
      if (smile == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentPartnerProfileBinding((ConstraintLayout) rootView, loadingProgress,
          profileContainer, profileRetry, retryLayout, rvProfileInfo, sendIC, sendMsg, smile);
    }
    // Example: if sendMsg is absent but the four lookups before it succeed, id equals R.id.sendMsg
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
