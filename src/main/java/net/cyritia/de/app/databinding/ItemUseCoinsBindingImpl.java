/*
 * Fills the coins-use row from a CoinsModel and forwards button clicks to the current dialog
 * action. Each setter stores a value, sets a dirty bit and requests a rebind. Later,
 * executeBindings takes and clears the bits under a lock and pushes model texts, counts and the
 * profile picture into the views. Bit 0x1 marks the model, 0x2 the action and 0x4 a full refresh.
 * The click listener is attached only on a full refresh, and the action itself is read only when a
 * click arrives.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.cyritia.de.app.R;

public class ItemUseCoinsBindingImpl extends ItemUseCoinsBinding implements net.cyritia.de.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two views without binding expressions are found by id, into slots 6 and 7;
        // slots 0 to 5 hold the views the constructor casts and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.spaceHolder, 7);
    }

    /**
     * Starts with every bit set, though the constructor's invalidateAll narrows it to 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemUseCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: index 0 for the root, 1 to 5 for the bound children and 6 and 7 for
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemUseCoinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (View) bindings[7]
        );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free after
        // mapping.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first executeBindings attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is enough: executeBindings treats it as
            // covering both the model-dependent views and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 and 17 are the same ids that setModel and setAction pass to notifyPropertyChanged;
        // any other id is left untouched and reported as not set.
        if (18 == variableId) {
            setModel((net.cyritia.de.app.mvp.message.CoinsModel) variable);
        } else if (17 == variableId) {
            setAction((net.cyritia.de.app.mvp.message.MessageFragment.ViewActions.DialogViewAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable net.cyritia.de.app.mvp.message.CoinsModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // The rebind is only scheduled; the views change later in executeBindings, not inside this
        // call.
        super.requestRebind();
    }

    public void setAction(@Nullable net.cyritia.de.app.mvp.message.MessageFragment.ViewActions.DialogViewAction Action) {
        this.mAction = Action;
        synchronized (this) {
            // Bit 0x2 matches neither mask in executeBindings, so a new action changes no view; it
            // takes effect at the next click, which reads mAction directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the snapshot and resets it under the lock, so a setter that runs while views
            // are being updated sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.message.CoinsModel model = mModel;
        java.lang.String modelUrl = null;
        net.cyritia.de.app.mvp.message.MessageFragment.ViewActions.DialogViewAction action = mAction;
        java.lang.String modelKeyText = null;
        java.lang.Integer modelCosts = null;
        java.lang.String modelKeyButton = null;
        java.lang.String modelUsername = null;
        java.lang.Integer modelBalance = null;
        java.lang.String userGender = null;
        boolean userIsFemale = false;
        java.lang.String modelCostsToString = null;
        android.graphics.drawable.Drawable iconPlaceholder = null;
        java.lang.String modelKeyTitle = null;
        java.lang.String modelBalanceToString = null;

        // 0x5 means the model changed or a full refresh was asked. For example, setModel gives
        // 0x1, and 0x1 & 0x5 is nonzero; setAction gives 0x2, which skips this block.
        if ((dirtyFlags & 0x5L) != 0) {


            // Gender comes from the shared user helper, not from the model, so it is read again on
            // each model change or full refresh.
            userGender = net.cyritia.de.app.networking.model.UserModelHelper.get().getGender();


            // With a null model, every text and the URL stay null and are still passed to the
            // adapters below.
            if (model != null) {
                // read model.keyText
                modelKeyText = model.keyText;
                // read model.costs
                modelCosts = model.costs;
                // read model.keyButton
                modelKeyButton = model.keyButton;
                // read model.username
                modelUsername = model.username;
                // read model.balance
                modelBalance = model.balance;
                // read model.keyTitle
                modelKeyTitle = model.keyTitle;
                // read model.getUrl()
                modelUrl = model.getUrl();
            }


            // Only an exact "f" counts as female; null, "m" or any other value takes the other
            // branch.
            userIsFemale = userGender != null ? userGender.equals("f") : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (userIsFemale) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read modelCosts.toString()
            modelCostsToString = (modelCosts != null) ? modelCosts.toString() : null;
            // read modelBalance.toString()
            modelBalanceToString = (modelBalance != null) ? modelBalance.toString() : null;


            // placeholder silhouette of the opposite gender
            iconPlaceholder = userIsFemale ? getDrawableFromResource(icon, R.drawable.ic_silo_male) : getDrawableFromResource(icon, R.drawable.ic_silo_female);
        }
        // The listener is set only on a full refresh and never needs resetting, because it reads
        // mAction at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button's key is passed with the cost text, the title below gets no extra value,
            // and the text line gets the username.
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.button, modelKeyButton, (java.lang.String) null, modelCostsToString);
            net.cyritia.de.app.view.binding.ImageViewBindingAdapter.setProfilePicture(this.icon, modelUrl, iconPlaceholder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBalanceToString);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, modelKeyTitle, (java.lang.String) null, (java.lang.String) null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView4, modelKeyText, (java.lang.String) null, modelUsername);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean actionNotNull = false;
        // action
        net.cyritia.de.app.mvp.message.MessageFragment.ViewActions.DialogViewAction action = mAction;


        // A click with no action set does nothing; sourceId is not checked, since id 1 is this
        // binding's only callback.
        actionNotNull = (action) != (null);
        if (actionNotNull) {


            action.buyConversation();
        }
    }
}
