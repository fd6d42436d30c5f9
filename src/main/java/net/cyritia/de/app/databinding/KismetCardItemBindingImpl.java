/*
 * Binds a card item layout to a Profile and a KismetItemCallback, and keeps an included
 * bottom-panel binding in step with it. The setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits, writes the city and a
 * "nickname, age" label into two text views, and hands the callback to the included panel.
 * Invalidation, pending checks, lifecycle owner and execution are all passed on to the included
 * binding. mDirtyFlags is only touched under the instance lock, so setters and change events can
 * arrive from any thread.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class KismetCardItemBindingImpl extends KismetCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        // The array covers six binding slots. The view in slot 3 (the FrameLayout) hosts the
        // kismet_bottom_panel include, and that include's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3
            , new String[] {"kismet_bottom_panel"}
            , new int[] {4}
            , new int[] {net.cyritia.de.app.R.layout.kismet_bottom_panel});
        // profile_image has no expression, but it is still found by id into slot 5 so the base
        // class can expose it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.cyritia.de.app.R.id.profile_image, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public KismetCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array. The private
        // constructor then passes those slots to the base class in the order its parameters
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private KismetCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: the Profile (id 0) and the included binding (id 1). These
        // ids match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (net.cyritia.de.app.databinding.KismetBottomPanelBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared here.
        this.city.setTag(null);
        this.frameLayout.setTag(null);
        // Links the included panel binding to this one as its container.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameAge.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first pass has all views
        // available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 belongs to no variable, but it passes both the
                // 0x9 and the 0xc masks in executeBindings, so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
        }
        // The included panel must also refresh its own views, so it is invalidated too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while this binding or the included panel still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 55 are the same ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable was not accepted.
        if (25 == variableId) {
            setItemCallback((net.cyritia.de.features.kismet.interfaces.KismetItemCallback) variable);
        }
        else if (55 == variableId) {
            setProfile((net.cyritia.de.app.mvp.profile.model.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCallback(@Nullable net.cyritia.de.features.kismet.interfaces.KismetItemCallback ItemCallback) {
        // Bit 0x4 is only tested by the 0xc mask, which forwards the callback to the included
        // panel.
        this.mItemCallback = ItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable net.cyritia.de.app.mvp.profile.model.Profile profile) {
        // Moves observation of local field 0 from the previous Profile to this one, so that its
        // property changes reach onFieldChange case 0.
        updateRegistration(0, profile);
        this.mProfile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included panel gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed object changed. Ids outside 0 and 1 are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((net.cyritia.de.app.mvp.profile.model.Profile) object, fieldId);
            case 1 :
                return onChangeInclude((net.cyritia.de.app.databinding.KismetBottomPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(net.cyritia.de.app.mvp.profile.model.Profile Profile, int fieldId) {
        // Only field id 0, the catch-all property id, marks the binding dirty. Any other property
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(net.cyritia.de.app.databinding.KismetBottomPanelBinding Include, int fieldId) {
        // A change from the included binding sets bit 0x2 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // the pass set fresh bits and are picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileAge = null;
        net.cyritia.de.app.mvp.profile.model.Profile profile = mProfile;
        java.lang.String profileNickname = null;
        net.cyritia.de.features.kismet.interfaces.KismetItemCallback itemCallback = mItemCallback;
        java.lang.String profileNicknameJavaLangStringAge = null;
        java.lang.String profileCity = null;

        // 0x9 matches the profile bit or the initial all-bits value.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null profile all three strings stay null, and Java string concatenation
                // produces "null, null". For example, nickname "Ana" with age "27" gives "Ana,
                // 27".
                if (profile != null) {
                    // read profile.nickname
                    profileNickname = profile.getNickname();
                    // read profile.city
                    profileCity = profile.getCity();
                    // read profile.age
                    profileAge = profile.getAge();
                }


                // read profile.nickname + ", "
                profileNicknameJavaLangStringAge = (profileNickname) + (", ");
                // read (profile.nickname + ", ") + (profile.age)
                profileNicknameJavaLangStringAge = (profileNicknameJavaLangStringAge) + (profileAge);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The city and the combined label share the 0x9 mask, so they are always refreshed
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, profileCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameAge, profileNicknameJavaLangStringAge);
        }
        // 0xc matches either the callback bit or the initial bit.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setItemCallback(itemCallback);
        }
        // The included panel's pending bindings run after this binding's own views are set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): include
        flag 2 (0x4L): itemCallback
        flag 3 (0x8L): null
    flag mapping end*/
}
