/*
 * Fills one inbox conversation row from a ConversationModel: the nickname, message preview and
 * date, a profile picture with a placeholder chosen by search gender, the online and message-state
 * icons, the lock tint and click handling. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. Changes inside the registered ConversationModel arrive
 * through onFieldChange and set bits too. executeBindings then takes and clears those bits under
 * the object lock and masks them, so it recomputes and writes only the view groups that depend on
 * what changed. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.inbox.InteractionsFragment;
import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.view.binding.ImageViewBindingAdapter;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;

public class ItemInteractionsBindingImpl extends ItemInteractionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlTextContainer has an id but no expressions, so mapBindings finds it by id and places
        // it in slot 8 of the nine-slot array that the constructor hands to the superclass.
        sViewsWithIds.put(R.id.rlTextContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView lockIcon;
    /**
     * Cached listener that is reused across rebinds: executeBindings creates it once and
     * afterwards only swaps the ItemViewActions it forwards to.
     */
    private OnClickListenerImpl mItemViewActionsItemClickedViewAndroidViewViewOnClickListener;
    // bit 0: conversationModel, bit 1: itemViewActions, bit 3: conversationModel.message, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public ItemInteractionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the views tagged for binding, plus rlTextContainer at 8. The
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInteractionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (net.cyritia.de.app.view.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags on the views are cleared once the views are captured, and setRootTag
        // then links the root view to this binding.
        this.ivMessageState.setTag(null);
        this.ivOnlineState.setTag(null);
        this.ivProfileImage.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[7];
        this.lockIcon.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessageText.setTag(null);
        this.tvProfileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces all pending bits with 0x10, which every
                // mask in executeBindings includes: 0x10 & 0x12, 0x10 & 0x11 and 0x10 & 0x19 are
                // all non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter that sets a bit or any accepted field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the same ones the setters pass to notifyPropertyChanged. An unknown
        // id returns false, so the caller can tell that the variable does not belong to this
        // layout.
        if (38 == variableId) {
            setItemViewActions((InteractionsFragment.ItemViewActions) variable);
        }
        else if (45 == variableId) {
            setViewState((InteractionsFragment.ViewState) variable);
        }
        else if (2 == variableId) {
            setConversationModel((ConversationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewActions(@Nullable InteractionsFragment.ItemViewActions ItemViewActions) {
        this.mItemViewActions = ItemViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable InteractionsFragment.ViewState ViewState) {
            // The value is only stored: there is no dirty bit, notification or rebind, and
            // executeBindings never reads mViewState, so changing it does not alter the row.
            this.mViewState = ViewState;
    }
    @Override
    public void setConversationModel(@Nullable ConversationModel ConversationModel) {
        // Registers the new model under local field 0, which is the id that onFieldChange switches
        // on.
        updateRegistration(0, ConversationModel);
        this.mConversationModel = ConversationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConversationModel((ConversationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationModel(ConversationModel ConversationModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets bit 0, which rebuilds every
        // model-driven view. fieldId 19 sets only bit 3, which executeBindings tests only through
        // mask 0x19, so it refreshes just the lock tint. Any other field id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profilePictureUrl = null;
        java.lang.Long sentTime = null;
        long sentTimeValue = 0L;
        net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemViewActions itemViewActions = mItemViewActions;
        android.graphics.drawable.Drawable ivOnlineStateIvOnlineOnlineFlagIvOnlineOfflineFlag = null;
        int colorDateText = 0;
        boolean onlineFlag = false;
        java.lang.String message = null;
        android.view.View.OnClickListener itemViewActionsItemClickedViewAndroidViewViewOnClickListener = null;
        java.lang.String nickname = null;
        int colorMessageText = 0;
        net.cyritia.de.app.mvp.inbox.model.ConversationModel.ConversationType type = null;
        net.cyritia.de.app.mvp.inbox.model.ConversationModel conversationModel = mConversationModel;
        java.lang.String typeFaceBasedOnRead = null;
        android.graphics.drawable.Drawable ivProfileImageIvProfileImageIcSiloMaleIvProfileImageIcSiloFemale = null;
        int colorLockIcon = 0;
        int ivMessageStateIvMessageStateSecondaryTextIvMessageStateTextColorPrimaryDark = 0;
        boolean readFlag = false;
        boolean searchGenderFemale = false;

        boolean conversationModelLocked = false;

        // Mask 0x12 means itemViewActions changed or a full rebind is pending. With null actions
        // the listener stays null, and the container's click listener is removed.
        if ((dirtyFlags & 0x12L) != 0) {
                if (itemViewActions != null) {
                    // read itemViewActions::itemClicked(View)
                    itemViewActionsItemClickedViewAndroidViewViewOnClickListener = (((mItemViewActionsItemClickedViewAndroidViewViewOnClickListener == null) ? (mItemViewActionsItemClickedViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemViewActionsItemClickedViewAndroidViewViewOnClickListener).setValue(itemViewActions));
                }
        }
        // Mask 0x11 means the model changed or a full rebind is pending. Only the exact string "f"
        // selects the female placeholder; null or any other value selects the male one.
        if ((dirtyFlags & 0x11L) != 0) {
                // read UserModelHelper.get().getSearchGender()
                java.lang.String searchGender = net.cyritia.de.app.networking.model.UserModelHelper.get().getSearchGender();
                if (searchGender != null) {
                    searchGenderFemale = searchGender.equals("f");
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(searchGenderFemale) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // placeholder drawable depends on the searched gender
                ivProfileImageIvProfileImageIcSiloMaleIvProfileImageIcSiloFemale = searchGenderFemale ? getDrawableFromResource(ivProfileImage, R.drawable.ic_silo_female) : getDrawableFromResource(ivProfileImage, R.drawable.ic_silo_male);
        }
        // Mask 0x19 adds bit 3, so a message-field change alone (flags 0x8) skips the inner 0x11
        // part and only recomputes the lock state and its tint.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null model every value keeps its default. readFlag and onlineFlag stay
                // false, which gives unread colors, bold text and the offline drawable, and the
                // text fields receive null.
                if (conversationModel != null) {
                    // read conversationModel.isRead()
                    readFlag = conversationModel.isRead();
                    // read conversationModel.isOnline()
                    onlineFlag = conversationModel.isOnline();
                    // read conversationModel.message
                    message = conversationModel.getMessage();
                    // read conversationModel.sentTime
                    sentTime = conversationModel.sentTime;
                    // read conversationModel.nickname
                    nickname = conversationModel.nickname;
                    // read conversationModel.conversationType
                    type = conversationModel.conversationType;
                    // read conversationModel.getImageUrl(3)
                    profilePictureUrl = conversationModel.getImageUrl(3);
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(readFlag) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(onlineFlag) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Read rows use secondaryText for the date, the message and the state icon. Unread
                // rows use primaryText for the text and primaryColorDark for the icon.
                if (readFlag) {
                    colorDateText = getColorFromResource(tvDate, R.color.secondaryText);
                    colorMessageText = getColorFromResource(tvMessageText, R.color.secondaryText);
                    ivMessageStateIvMessageStateSecondaryTextIvMessageStateTextColorPrimaryDark = getColorFromResource(ivMessageState, R.color.secondaryText);
                } else {
                    colorDateText = getColorFromResource(tvDate, R.color.primaryText);
                    colorMessageText = getColorFromResource(tvMessageText, R.color.primaryText);
                    ivMessageStateIvMessageStateSecondaryTextIvMessageStateTextColorPrimaryDark = getColorFromResource(ivMessageState, R.color.primaryColorDark);
                }

                // unread conversations are shown in bold
                typeFaceBasedOnRead = readFlag ? "normal" : "bold";

                if (onlineFlag) {
                    ivOnlineStateIvOnlineOnlineFlagIvOnlineOfflineFlag = getDrawableFromResource(ivOnlineState, R.drawable.online_flag);
                } else {
                    ivOnlineStateIvOnlineOnlineFlagIvOnlineOfflineFlag = getDrawableFromResource(ivOnlineState, R.drawable.offline_flag);
                }
                // safeUnbox turns a null sentTime into 0, so setDbDate always receives a
                // primitive.
                sentTimeValue = ViewDataBinding.safeUnbox(sentTime);
            }
                // isLocked is read outside the 0x11 branch, so a change flagged only by bit 3
                // still updates the lock tint.
                if (conversationModel != null) {
                    // read conversationModel.isLocked()
                    conversationModelLocked = conversationModel.isLocked();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (conversationModelLocked) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (conversationModelLocked) {
                    colorLockIcon = getColorFromResource(lockIcon, R.color.disabled_grey_light);
                } else {
                    colorLockIcon = getColorFromResource(lockIcon, R.color.secondaryColor);
                }
        }
        // These views are written under the same mask that guarded their computation, so one pass
        // writes them all from a single reading of the model and never with untouched defaults.
        if ((dirtyFlags & 0x11L) != 0) {
            // type stays null when no model is set, and setMessageDrawable receives it as it is.
            InteractionsFragment.setMessageDrawable(ivMessageState, type);
            ImageViewBindingAdapter.setTint(ivMessageState, ivMessageStateIvMessageStateSecondaryTextIvMessageStateTextColorPrimaryDark);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOnlineState, ivOnlineStateIvOnlineOnlineFlagIvOnlineOfflineFlag);
            ImageViewBindingAdapter.setProfilePicture(this.ivProfileImage, profilePictureUrl, ivProfileImageIvProfileImageIcSiloMaleIvProfileImageIcSiloFemale);
            this.tvDate.setTextColor(colorDateText);
            TextViewBindingAdapters.setTypeface(this.tvDate, typeFaceBasedOnRead);
            TextViewBindingAdapters.setDbDate(this.tvDate, sentTimeValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageText, message);
            this.tvMessageText.setTextColor(colorMessageText);
            TextViewBindingAdapters.setTypeface(this.tvMessageText, typeFaceBasedOnRead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileText, nickname);
            TextViewBindingAdapters.setTypeface(this.tvProfileText, typeFaceBasedOnRead);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.container.setOnClickListener(itemViewActionsItemClickedViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setImageTintList exists only from API 21 on, so no lock tint is applied here on
            // older devices.
            if (getBuildSdkInt() >= 21) {
                this.lockIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorLockIcon));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only when bit 4 is set, which happens on the first pass and after
            // invalidateAll, not on ordinary variable changes.
            net.cyritia.de.app.view.binding.PermissionBindingAdapter.checkPermission(this.lockIcon, true);
        }
    }
    /**
     * Forwards clicks to the current ItemViewActions. setValue returns null for a null value, so a
     * listener is attached only when onClick has a target to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemViewActions value;
        public OnClickListenerImpl setValue(net.cyritia.de.app.mvp.inbox.InteractionsFragment.ItemViewActions value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.itemClicked(view);
        }
    }
}
