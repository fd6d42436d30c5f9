/*
 * Pushes a User relation and a nullable Boolean flag onto the relation bar's views. Each setter
 * stores its value, sets a dirty bit (0x1 relation, 0x2 flag) and requests a rebind. invalidateAll
 * sets 0x4 for a full refresh. executeBindings reads and clears the bits under the instance lock
 * and updates only the views whose inputs changed. The relation is also registered as observed
 * local field 0, so its own change notifications arrive through onFieldChange and set bit 0x1
 * again. The constructor calls invalidateAll last so that the first pass fills every view.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.cyritia.de.app.R;

public class ActionRelationBarBindingImpl extends ActionRelationBarBinding {

  /**
   * Both tables are null, so mapBindings gets no include or id lookups and fills the six-slot
   * array from the layout's bound views alone.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * An image in binding slot 3 with no public field; its visibility follows the relation's online
   * state.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView3;

  public ActionRelationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActionRelationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed relation. The array indices map as
    // 5 to alarmClock, 4 to onlineStatus, 0 to relationBar, 1 to userImage and 2 to userTitle.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (net.cyritia.de.app.view.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.alarmClock.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.onlineStatus.setTag(null);
    this.relationBar.setTag(null);
    this.userImage.setTag(null);
    this.userTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 on its own passes every 0x5 and 0x7 test and the 0x4-only alarm step, so a full
        // refresh touches every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from any setter or invalidation until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than 57 and 23 return false, so the caller learns that this binding has no such
    // variable.
    if (57 == variableId) {
      setRelation((net.cyritia.de.app.mvp.profile.model.User) variable);
    }
    else if (23 == variableId) {
      setIsSearchingForFemale((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRelation(@Nullable net.cyritia.de.app.mvp.profile.model.User Relation) {
    // Moves the slot-0 observer from the previous relation to the new one; a null relation leaves
    // the slot with nothing to observe.
    updateRegistration(0, Relation);
    this.mRelation = Relation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // requestRebind only schedules the pass, so several setter calls in a row collapse into one
    // executeBindings.
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  public void setIsSearchingForFemale(@Nullable Boolean IsSearchingForFemale) {
    this.mIsSearchingForFemale = IsSearchingForFemale;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRelation((net.cyritia.de.app.mvp.profile.model.User) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRelation(net.cyritia.de.app.mvp.profile.model.User Relation, int fieldId) {
    // Only fieldId 0 marks the relation dirty; any other property id returns false and triggers no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock, so bits that a setter adds during the
      // pass survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.cyritia.de.app.mvp.profile.model.User relation = mRelation;
    java.lang.Boolean isSearchingForFemale = mIsSearchingForFemale;
    java.lang.String relationOnlineStatusKey = null;
    int viewsVisibilityIsOnline = 0;
    java.lang.String nicknameTitleValue = null;
    java.lang.String relationProfileImageImageUrl = null;
    boolean relationHasProfilePhoto = false;
    boolean isSearchingForFemaleUnboxed = false;
    boolean relationIsOnline = false;
    android.graphics.drawable.Drawable relationProfilePictureProfilePicture = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x5L) != 0) {

        // A null relation leaves online false and the nickname null. The pass then shows the
        // offline key, hides mboundView3 and sets a null title.
        if (relation != null) {
          // read relation.isOnline
          relationIsOnline = relation.isOnline();
          // read relation.nickname
          nicknameTitleValue = relation.getNickname();
        }
        if ((dirtyFlags & 0x5L) != 0) {
          if (relationIsOnline) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x200L;
          }
        }


        // read relation.isOnline() ? "interactions.status.active" : "interactions.status.offline"
        relationOnlineStatusKey = ((relationIsOnline) ? ("interactions.status.active") : ("interactions.status.offline"));
        // read relation.isOnline() ? View.VISIBLE : View.GONE
        viewsVisibilityIsOnline = ((relationIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if (relation != null) {
        // read relation.hasProfilePhoto
        relationHasProfilePhoto = relation.getHasProfilePhoto();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if(relationHasProfilePhoto) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


      // safeUnbox turns null into false, so an unset flag selects silhouette_m_small as the
      // placeholder.
      isSearchingForFemaleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSearchingForFemale);
      if ((dirtyFlags & 0x7L) != 0) {
        if(isSearchingForFemaleUnboxed) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }


        // read isSearchingForFemale.booleanValue() ? @drawable/silhouette_f_small : @drawable/silhouette_m_small
      relationProfilePictureProfilePicture = androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), isSearchingForFemaleUnboxed ? R.drawable.silhouette_f_small : R.drawable.silhouette_m_small);
    }
    // Bit 0x10 is added only when the relation reports a profile photo, so
    // relationProfileImage(12) is called only in that case.
    if ((dirtyFlags & 0x10L) != 0) {



        if (relation != null) {
          // read relation.relationProfileImage(12)
          relationProfileImageImageUrl = relation.relationProfileImage(12);
        }
    }

        // read relation.hasProfilePhoto ? relation.relationProfileImage(12) : null
    if ((dirtyFlags & 0x7L) != 0) {
        // Without a photo the URL is forced to null, so the adapter gets only the placeholder. For
        // example, hasProfilePhoto false with the flag true gives setProfilePicture(userImage,
        // null, silhouette_f_small).
        if(!relationHasProfilePhoto) {
            relationProfileImageImageUrl = null;
        }
    }
    // This step runs only on a full refresh, because the alarm icon depends on no variable; it
    // sets both the start and the left drawable.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.alarmClock, androidx.appcompat.content.res.AppCompatResources.getDrawable(alarmClock.getContext(), R.drawable.ic_access_alarm));
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.alarmClock, androidx.appcompat.content.res.AppCompatResources.getDrawable(alarmClock.getContext(), R.drawable.ic_access_alarm));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView3.setVisibility(viewsVisibilityIsOnline);
      // The text is a translation key resolved by TranslationAdapter, not literal display text.
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.onlineStatus, relationOnlineStatusKey, (java.lang.String) null, (java.lang.String) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTitle, nicknameTitleValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // This runs when any of the three bits is set, because the URL depends on the relation and
      // the placeholder depends on the flag.
      net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setProfilePicture(this.userImage, relationProfileImageImageUrl, relationProfilePictureProfilePicture);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
