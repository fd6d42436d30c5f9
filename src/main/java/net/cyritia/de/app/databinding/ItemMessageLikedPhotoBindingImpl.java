/*
 * Implements the liked-photo row. The constructor maps four views (root LinearLayout, icon,
 * caption text and photo image), creates one click listener and invalidates everything. Setters
 * for relation, model and item view actions set dirty bits 0x1, 0x2 and 0x8 and request a rebind.
 * executeBindings snapshots the bits, derives the caption key, colours, visibility, liked-image
 * URL and a gender-based placeholder, and writes each view only when its mask is hit. Clicks on
 * the photo go through mCallback7 to _internalCallbackOnClick, which forwards them to the current
 * item view actions.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.generated.callback.OnClickListener;
import net.cyritia.de.app.mvp.message.Direction;
import net.cyritia.de.app.mvp.message.InteractionModel;
import net.cyritia.de.app.mvp.message.MessageFragment;
import net.cyritia.de.app.mvp.message.MessageType;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

/**
 * Implements OnClickListener.Listener so the listener object can call back into this binding with
 * its source id.
 */
public class ItemMessageLikedPhotoBindingImpl extends ItemMessageLikedPhotoBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so the four bound views are found by binding tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    /**
     * Index 3 shows the liked photo through ImageViewBindingAdapter.setProfilePicture and receives
     * the click listener.
     */
    @NonNull
    private final AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;

    public ItemMessageLikedPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, one per tagged view, which the private constructor casts to
        // the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageLikedPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the User relation.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass, driven by bit 0x10, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in both masks, 0x13 and 0x12, and it is the only bit that
                // attaches the click listener, so it alone forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters notify: 13 for relation, 18 for model and 38 for item
        // view actions, while 43 for view actions only stores the value. Any other id returns
        // false.
        if (13 == variableId) {
            setRelation((User) variable);
        }
        else if (18 == variableId) {
            setModel((InteractionModel) variable);
        }
        else if (43 == variableId) {
            setViewActions((MessageFragment.ViewActions) variable);
        }
        else if (38 == variableId) {
            setItemViewActions((MessageFragment.ItemViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelation(@Nullable User Relation) {
        // Switches observation in slot 0 to the new User before storing it, so its whole-object
        // change notifications arrive in onFieldChange.
        updateRegistration(0, Relation);
        this.mRelation = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable InteractionModel Model) {
        // The model itself is not observed; only a call here sets bit 0x2 and refreshes the row.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable MessageFragment.ViewActions ViewActions) {
        // Only stores the value; no dirty bit is set and no rebind follows.
        this.mViewActions = ViewActions;
    }
    @Override
    public void setItemViewActions(@Nullable MessageFragment.ItemViewActions ItemViewActions) {
        this.mItemViewActions = ItemViewActions;
        synchronized(this) {
            // The click callback reads mItemViewActions when a click happens, so a new value takes
            // effect for the next click without waiting on executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the relation, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRelation((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelation(User Relation, int fieldId) {
        // Field id 0 is the library's all-properties id, and only it marks the relation dirty;
        // single-property notifications return false and cause no rebind.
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
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User relation = mRelation;
        InteractionModel model = mModel;
        MessageFragment.ItemViewActions itemViewActions = mItemViewActions;
        Drawable profilePlaceholder = null;
        String captionKey = null;
        int captionColor = 0;
        int iconTint = 0;
        String likedImageUrl = null;
        String relationNickname = null;
        int rootVisibility = 0;
        String userGender = null;
        Long relationUserId = null;
        long relationUserIdUnboxed = 0;
        Direction modelDirection = null;
        MessageType modelType = null;
        boolean userGenderEqualsF = false;
        boolean modelDirectionEqualsIncoming = false;
        boolean modelTypeEqualsLikedPhoto = false;

        // Mask 0x13 is relation (0x1), model (0x2) or full invalidation (0x10). The whole block is
        // recomputed then, because the URL needs the relation's user id and the caption needs both
        // the model's direction and the nickname.
        if ((dirtyFlags & 0x13L) != 0) {
                // read UserModelHelper.get().getGender()
                userGender = UserModelHelper.get().getGender();
                // Re-registers the current relation in slot 0 on each pass, keeping observation
                // tied to whatever mRelation holds at binding time.
                updateRegistration(0, relation);

                // A null relation leaves the nickname and user id null, and the id then unboxes to
                // 0 below.
                if (relation != null) {
                    // read relation.nickname
                    relationNickname = relation.getNickname();
                    // read relation.userId
                    relationUserId = relation.getUserId();
                }
                if (model != null) {
                    // read model.direction
                    modelDirection = model.direction;
                }

                // read UserModelHelper.get().getGender().equals("f")
                if (userGender != null) {
                    // The comparison is case sensitive, so a null or any other gender value
                    // selects the male placeholder.
                    userGenderEqualsF = userGender.equals("f");
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(userGenderEqualsF) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // safeUnbox turns a null Long into 0, so getLikedImageUrl always receives a
                // primitive id.
                relationUserIdUnboxed = ViewDataBinding.safeUnbox(relationUserId);
                // read UserModelHelper.get().getGender().equals("f") ? @drawable/ic_silo_female : @drawable/ic_silo_male
                profilePlaceholder = ((userGenderEqualsF) ? (getDrawableFromResource(mboundView3, R.drawable.ic_silo_female)) : (getDrawableFromResource(mboundView3, R.drawable.ic_silo_male)));

                // read model.direction.equals(Direction.INCOMING)
                if (modelDirection != null) {
                    // False for a null model or direction, which selects the outgoing caption key
                    // and white colours.
                    modelDirectionEqualsIncoming = modelDirection.equals(Direction.INCOMING);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(modelDirectionEqualsIncoming) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(modelDirectionEqualsIncoming) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // With a null model the URL stays null when it is passed to setProfilePicture
                // below.
                if (model != null) {
                    // read model.getLikedImageUrl(safeUnbox(relation.userId), 7)
                    likedImageUrl = model.getLikedImageUrl(relationUserIdUnboxed, 7);
                }
                // The chosen key is passed with the nickname to
                // TranslationAdapter.setTranslatedText under the 0x13 mask.
                captionKey = ((modelDirectionEqualsIncoming) ? ("interactions.message.caption.LIKED_PHOTO") : ("interactions.message.caption.outgoing.LIKED_PHOTO"));

            if ((dirtyFlags & 0x12L) != 0) {
                // The colours depend only on the model's direction, so they are recomputed for 0x2
                // or 0x10 but not for a relation-only change.
                captionColor = ((modelDirectionEqualsIncoming) ? (getColorFromResource(mboundView2, R.color.primaryColor)) : (getColorFromResource(mboundView2, android.R.color.white)));
                iconTint = ((modelDirectionEqualsIncoming) ? (getColorFromResource(mboundView1, R.color.primaryColor)) : (getColorFromResource(mboundView1, android.R.color.white)));

                if(model != null) {
                    // read model.type
                    modelType = model.type;
                }

                // read model.type.equals(MessageType.LIKED_PHOTO)
                if (modelType != null) {
                    // A null model or type keeps this false, so the root is hidden with View.GONE.
                    modelTypeEqualsLikedPhoto = modelType.equals(MessageType.LIKED_PHOTO);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(modelTypeEqualsLikedPhoto) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read model.type.equals(MessageType.LIKED_PHOTO) ? View.VISIBLE : View.GONE
                rootVisibility = ((modelTypeEqualsLikedPhoto) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Guarded by 0x12 because a relation-only pass leaves these locals at their zero defaults,
        // and writing them then would reset visibility and colours.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
            ImageViewBindingAdapter.setTint(this.mboundView1, iconTint);
            this.mboundView2.setTextColor(captionColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // For example, a relation change alone (dirty 0x1) reaches only this block: the
                // caption text and photo refresh with the new nickname and user id, while colours
                // and visibility stay as they were.
                TranslationAdapter.setTranslatedText(this.mboundView2, captionKey, (String) null, relationNickname);
                ImageViewBindingAdapter.setProfilePicture(this.mboundView3, likedImageUrl, profilePlaceholder);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback7);
        }
    }
    /**
     * sourceId is not checked; mCallback7, created with id 1, is the only listener built here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MessageFragment.ItemViewActions itemViewActions = mItemViewActions;
        boolean itemViewActionsNull = false;
        // itemViewActions != null
        itemViewActionsNull = (itemViewActions) != (null);
        if (itemViewActionsNull) {
            itemViewActions.expandImageView(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
