/*
 * Abstract binding type for the kismet_message_view layout: a message form with cancel and send
 * buttons, a text field, and a circular profile image inside two cards. It declares three bindable
 * variables: a KismetViewModel, a nullable Boolean search flag and a Profile. The subclass
 * implements the setters, while the getters here just return the stored fields. The static inflate
 * and bind factories use the default component unless one is passed, and the layout id selects the
 * concrete class.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.view.CircleImageView;
import net.cyritia.de.features.kismet.model.KismetViewModel;

public abstract class KismetMessageViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnSend;
    @NonNull
    public final AppCompatEditText edtTextMessage;
    @NonNull
    public final CardView imageProfileContainer;
    @NonNull
    public final MaterialCardView materialCardView2;
    @NonNull
    public final CircleImageView profileMessageImage;
    /**
     * These fields are written only by the subclass setters. Each getter returns whatever was last
     * set, which may be null.
     */
    @Bindable
    protected KismetViewModel mKismet;
    @Bindable
    protected Boolean mIsSearchingForFemale;
    @Bindable
    protected Profile mProfile;
  /**
   * The constructor stores the six views extracted by the subclass. _localFieldCount is the number
   * of observed objects it tracks.
   */
  protected KismetMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSend, AppCompatEditText edtTextMessage,
      CardView imageProfileContainer, MaterialCardView materialCardView2,
      CircleImageView profileMessageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.edtTextMessage = edtTextMessage;
    this.imageProfileContainer = imageProfileContainer;
    this.materialCardView2 = materialCardView2;
    this.profileMessageImage = profileMessageImage;
  }
  /**
   * In the concrete class, the setter stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setKismet(@Nullable KismetViewModel kismet);
  @Nullable
  public KismetViewModel getKismet() {
    return mKismet;
  }
  /**
   * The concrete class unboxes this value with safeUnbox, so null behaves as false.
   */
  public abstract void setIsSearchingForFemale(@Nullable Boolean isSearchingForFemale);
  @Nullable
  public Boolean getIsSearchingForFemale() {
    return mIsSearchingForFemale;
  }
  /**
   * In the concrete class, setting a Profile also makes it observed, so its property changes
   * trigger a rebind.
   */
  public abstract void setProfile(@Nullable Profile profile);
  @Nullable
  public Profile getProfile() {
    return mProfile;
  }
  @NonNull
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete class for this layout id, so the returned value is the
    // implementation.
    return ViewDataBinding.<KismetMessageViewBinding>inflateInternal(inflater, net.cyritia.de.app.R.layout.kismet_message_view, root, attachToRoot, component);
  }
  @NonNull
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KismetMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and has no layout params from a
    // parent.
    return ViewDataBinding.<KismetMessageViewBinding>inflateInternal(inflater, net.cyritia.de.app.R.layout.kismet_message_view, null, false, component);
  }
  public static KismetMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static KismetMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated kismet_message_view layout.
    return (KismetMessageViewBinding)bind(component, view, net.cyritia.de.app.R.layout.kismet_message_view);
  }
}
