/*
 * Binds one User plus two nullable Boolean flags to a row of views: a profile picture with a
 * gender-based placeholder, name and age, city, an icon text line, a verified bar and a "new"
 * badge. Setters and observed User changes set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose
 * inputs are dirty and writes them to the views. invalidateAll sets bit 0x40, which every mask in
 * executeBindings includes, so it forces a full pass.
 */
package net.cyritia.de.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.fentemex.android.icondroid.icon.FontEliteSingles;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.view.CircleImageView;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;

/**
 * Bit layout of mDirtyFlags: 0x1 User replaced or changed as a whole, 0x2 isPremium, 0x4
 * isSearchingForFemale, 0x8, 0x10 and 0x20 single User properties (field ids 37, 36 and 68), 0x40
 * full invalidation. Bits 0x80 and above are set only in the local copy inside executeBindings, to
 * record which side of each condition was taken.
 */
public class ItemMatchesBindingImpl extends ItemMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlTextContainer has an id but no expressions, so it gets slot 7 in the bindings array
        // without being bound to anything.
        sViewsWithIds.put(R.id.rlTextContainer, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array; the private constructor
        // below reads its views by those slot indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the User, in slot 0, is watched.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // The tags mapBindings used to locate each bound view are cleared once the views are
        // stored.
        this.ivNew.setTag(null);
        this.ivProfileImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCity.setTag(null);
        this.tvIconBar.setTag(null);
        this.tvIdBar.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The initial -1 in mDirtyFlags is overwritten here with 0x40, so the first
        // executeBindings rewrites every view.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x40 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can try other bindings; an object of the wrong
     * type for a known id throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setUserModel((User) variable);
        }
        else if (22 == variableId) {
            setIsPremium((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsSearchingForFemale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable User UserModel) {
        // Moves the property listener in slot 0 to the new User, so later changes on it reach
        // onFieldChange.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x1 is in every User-dependent mask, so a new User refreshes all text,
            // visibility and image values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsPremium(@Nullable java.lang.Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x5f, so a premium change recomputes just the profile
            // picture.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsSearchingForFemale(@Nullable java.lang.Boolean IsSearchingForFemale) {
        this.mIsSearchingForFemale = IsSearchingForFemale;
        synchronized(this) {
            // Bit 0x4 also falls only under 0x5f: it selects the placeholder drawable and
            // refreshes the picture.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(User UserModel, int fieldId) {
        // Each recognised field id sets its own bit and returns true so a rebind is scheduled; any
        // other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    // Field 37 sets 0x8, which is inside 0x5f but not 0x51, so only the picture
                    // path reruns, not the new badge.
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    // Field 36 sets 0x10, which feeds both the new badge (0x51) and the picture
                    // (0x5f).
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    // Field 68 sets 0x20, which is only in 0x61, the bold or normal text style.
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User userModel = mUserModel;
        java.lang.Boolean isPremium = mIsPremium;
        java.lang.Boolean isSearchingForFemale = mIsSearchingForFemale;
        boolean isNotPremium = false;
        java.lang.String userModelRelationProfileImage = null;
        java.lang.String typeStyle;
        boolean userModelNewVisitorUnboxed;
        java.lang.String iconBarText;
        int idBarVisibility;
        java.lang.String nameText;
        boolean userModelNewUserUnboxed;
        java.lang.Long userModelUserId;
        int newVisibility;
        java.lang.Boolean userModelNewUser;
        java.lang.String userModelCity;

        // 0x7f covers every input bit; when none is set, all derived values take the defaults in
        // the else branch.
        if ((dirtyFlags & 0x7fl) != 0) {

            // Style mask 0x61; safeUnbox turns a null model or null visited into false, so an
            // unvisited or missing entry gets "bold".
            if ((dirtyFlags & 0x61l) != 0) {
                boolean userModelVisited = ViewDataBinding.safeUnbox(userModel != null ? userModel.getVisited() : null);

                if ((dirtyFlags & 0x61l) != 0) {
                    if(userModelVisited) {
                            // These local bits only mirror the branch chosen and are never written
                            // back to mDirtyFlags.
                            dirtyFlags |= 0x40000l;
                    }
                    else {
                            dirtyFlags |= 0x20000l;
                    }
                }

                    // read userModel.visited ? "normal" : "bold"
                    typeStyle = ((userModelVisited) ? ("normal") : ("bold"));
            } else {
                typeStyle = null;
            }
            // Runs for any bit in 0x5f and reads newVisitor and userId, both needed to build the
            // profile picture path.
            if ((dirtyFlags & 0x5fl) != 0) {
                    java.lang.Boolean userModelNewVisitor;
                    if (userModel != null) {
                        // read userModel.newVisitor
                        userModelNewVisitor = userModel.getNewVisitor();
                        // read userModel.userId
                        userModelUserId = userModel.getUserId();
                    } else {
                        userModelNewVisitor = null;
                        userModelUserId = null;
                    }
                    userModelNewVisitorUnboxed = ViewDataBinding.safeUnbox(userModelNewVisitor);
                if((dirtyFlags & 0x5fl) != 0) {
                    if(userModelNewVisitorUnboxed) {
                            // 0x200 (newVisitor false) later forces newUser to be read, because
                            // the OR below then depends on it.
                            dirtyFlags |= 0x400l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                    }
                }
            } else {
                userModelUserId = null;
                userModelNewVisitorUnboxed = false;
            }
            if ((dirtyFlags & 0x41l) != 0) {
                    java.lang.String userModelSmileIcon;
                    java.lang.Boolean userModelGetVerified;
                    java.lang.String userModelAge;
                    java.lang.String userModelNickName;
                    java.lang.String userModelFavoriteIcon;
                    // With a null model every string read is null, and the concatenations below
                    // then produce "null " and "null, null" through Java string conversion.
                    if (userModel != null) {
                        // read userModel.smileIcon
                        userModelSmileIcon = userModel.getSmileIcon();
                        // read userModel.verified
                        userModelGetVerified = userModel.getVerified();
                        // read userModel.age
                        userModelAge = userModel.getAge();
                        // read userModel.nickName
                        userModelNickName = userModel.getNickname();
                        // read userModel.city
                        userModelCity = userModel.getCity();
                        // read userModel.favoriteIcon
                        userModelFavoriteIcon = userModel.getFavoriteIcon();
                    } else {
                        userModelSmileIcon = null;
                        userModelGetVerified = null;
                        userModelAge = null;
                        userModelNickName = null;
                        userModelCity = null;
                        userModelFavoriteIcon = null;
                    }
                    // read (userModel.smileIcon) + (" ")
                    userModelSmileIcon = (userModelSmileIcon) + (" ");
                    boolean userModelVerifiedUnboxed = ViewDataBinding.safeUnbox(userModelGetVerified);
                    // read (userModel.nickName) + (", ")
                    userModelNickName = (userModelNickName) + (", ");
                // A null verified unboxes to false, so the verified bar becomes GONE; only true
                // shows it.
                if((dirtyFlags & 0x41l) != 0) {
                    if(userModelVerifiedUnboxed) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }

                    // read String.format("%s%s", (userModel.smileIcon) + (" "), userModel.favoriteIcon)
                    iconBarText = String.format("%s%s", userModelSmileIcon, userModelFavoriteIcon);
                    // read userModel.verified ? View.VISIBLE : View.GONE
                    idBarVisibility = ((userModelVerifiedUnboxed) ? (View.VISIBLE) : (View.GONE));
                    // read ((userModel.nickName) + (", ")) + (userModel.age)
                    nameText = (userModelNickName) + (userModelAge);
            } else {
                iconBarText = null;
                nameText = null;
                userModelCity = null;
                idBarVisibility = 0;
            }
            // New badge mask 0x51; it excludes 0x8, 0x2 and 0x4, so those changes leave the
            // default false in userModelNewUserUnboxed.
            if ((dirtyFlags & 0x51l) != 0) {

                    if (userModel != null) {
                        // read userModel.newUser
                        userModelNewUser = userModel.getNewUser();
                    } else {
                        userModelNewUser = null;
                    }
                    userModelNewUserUnboxed = ViewDataBinding.safeUnbox(userModelNewUser);
                if((dirtyFlags & 0x51l) != 0) {
                    if(userModelNewUserUnboxed) {
                            dirtyFlags |= 0x1000l;
                    }
                    else {
                            dirtyFlags |= 0x800l;
                    }
                }

                    // read userModel.newUser ? View.VISIBLE : View.GONE
                    newVisibility = ((userModelNewUserUnboxed) ? (View.VISIBLE) : (View.GONE));
            } else {
                // This false is only a default; the 0x200 step below reads newUser again when the
                // OR needs it.
                userModelNewUserUnboxed = false;
                newVisibility = 0;
                userModelNewUser = null;
            }
        } else {
            typeStyle = null;
            iconBarText = null;
            nameText = null;
            userModelCity = null;
            userModelUserId = null;
            userModelNewUser = null;
            idBarVisibility = 0;
            userModelNewUserUnboxed = false;
            newVisibility = 0;
            userModelNewVisitorUnboxed = false;
        }
        Drawable profilePlaceholder;
        // The placeholder is resolved from the profile image's own context, female drawable when
        // the flag is true and male when it is false or null.
        if ((dirtyFlags & 0x5fl) != 0) {
            boolean isSearchingForFemaleUnboxed = ViewDataBinding.safeUnbox(isSearchingForFemale);
            if((dirtyFlags & 0x5fl) != 0) {
                if(isSearchingForFemaleUnboxed) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }
            profilePlaceholder = isSearchingForFemaleUnboxed
                    ? AppCompatResources.getDrawable(this.ivProfileImage.getContext(), R.drawable.ic_silo_female)
                    : AppCompatResources.getDrawable(this.ivProfileImage.getContext(), R.drawable.ic_silo_male);
        } else {
            profilePlaceholder = null;
        }
        // Covers the case where newVisitor is false but the newUser block was skipped, for example
        // a change with only bit 0x8: newUser is then read here so the OR below gets its real
        // value.
        if ((dirtyFlags & 0x200l) != 0) {
            userModelNewUserUnboxed = ViewDataBinding.safeUnbox(userModel != null ? userModel.getNewUser() : userModelNewUser);
            if ((dirtyFlags & 0x51l) != 0) {
                if(userModelNewUserUnboxed) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }
        }
        boolean newVisitorOrNewUser = false;
        if ((dirtyFlags & 0x5fl) != 0) {
            // For example newVisitor true gives true at once and sets 0x10000; newVisitor false
            // and newUser false gives false and sets 0x8000.
            newVisitorOrNewUser = userModelNewVisitorUnboxed || userModelNewUserUnboxed;
            if((dirtyFlags & 0x5fl) != 0) {
                if(newVisitorOrNewUser) {
                        dirtyFlags |= 0x10000l;
                }
                else {
                        dirtyFlags |= 0x8000l;
                }
            }
        }
        // isPremium is read only when the OR was false (0x8000); otherwise isNotPremium stays
        // false and is not consulted.
        if ((dirtyFlags & 0x8000l) != 0) {
            isNotPremium = !ViewDataBinding.safeUnbox(isPremium);
        }
        if ((dirtyFlags & 0x5fl) != 0) {
            // newVisitor || newUser || !isPremium
            boolean relationFlag = newVisitorOrNewUser ? true : isNotPremium;
            // With a null User the path stays null and the adapter receives null plus the chosen
            // placeholder.
            if (userModel != null) {
                userModelRelationProfileImage = userModel.relationProfileImage(12, userModelUserId, relationFlag);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51l) != 0) {
                // Writes to views happen only after all values are computed, each guarded by the
                // mask of the inputs it depends on.
                this.ivNew.setVisibility(newVisibility);
        }
        if ((dirtyFlags & 0x5fl) != 0) {
            // Both the 0x2 and 0x4 flags reach the picture here, since it depends on the path and
            // the placeholder.
            ImageViewBindingAdapter.setProfilePicture(this.ivProfileImage, userModelRelationProfileImage, profilePlaceholder);
        }
        if ((dirtyFlags & 0x41l) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, userModelCity);
            // City, icon text, verified bar and name depend only on the User as a whole (0x41),
            // not on single property bits.
            TextViewBindingAdapter.setText(this.tvIconBar, iconBarText);
            this.tvIdBar.setVisibility(idBarVisibility);
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0x61l) != 0) {
            // The same style string is applied to name and city so both switch between bold and
            // normal together.
            TextViewBindingAdapters.setTypeStyle(this.tvCity, typeStyle);
            TextViewBindingAdapters.setTypeStyle(this.tvName, typeStyle);
        }
        if ((dirtyFlags & 0x40l) != 0) {
            // The icon typeface does not depend on any variable, so it is set only on full
            // invalidation.
            this.tvIconBar.setTypeface(FontEliteSingles.BIN.getIconicTypeface().getTypeface());
        }
    }
}
