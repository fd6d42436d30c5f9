/*
 * Keeps the registration form's e-mail and password fields in step with a RegisterRequestModel.
 * setModel registers the model in observer slot 0 and sets flag 0x1. onChangeModel turns the
 * model's notifications into flag 0x2 (email) or 0x4 (password). executeBindings copies and clears
 * the flags, reads only the properties whose masks match, and writes them into the EditTexts. The
 * full-pass flag 0x8 also applies the translated texts and attaches the error watchers.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.view.binding.LoginBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

/**
 * Concrete binding for fragment_register. The e-mail and password fields show the model's values,
 * so a form restored by the presenter reappears, and follow the model's email and password
 * notifications; labels, hints and the input watchers are applied once.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All field views are found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts the constructor passes to the superclass: slot 1
        // is the button and slot 8 is the terms TextView.
        sViewsWithIds.put(R.id.btnRegister, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.edtPassword, 3);
        sViewsWithIds.put(R.id.input_layout_email, 4);
        sViewsWithIds.put(R.id.input_layout_password, 5);
        sViewsWithIds.put(R.id.ivEmail, 6);
        sViewsWithIds.put(R.id.ivPassword, 7);
        sViewsWithIds.put(R.id.registerTvTerms, 8);
    }
    // views
    @NonNull
    private final View mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the model is observed as field 0.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[1]
            , (net.cyritia.de.app.view.edittext.ClearableEditText) bindings[2]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // The layout's locating tag on the root is cleared once the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone also passes the 0xb and 0xd masks. The first pass therefore fills both
                // fields as well as setting the labels and watchers.
                mDirtyFlags = 0x8L;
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
        // 35 is the variable id of model. Any other id returns false and changes nothing.
        if (35 == variableId) {
            setModel((RegisterRequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RegisterRequestModel Model) {
        // Called before mModel is stored, so the previous model's observer in slot 0 is replaced.
        // A null model leaves no observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 passes both the email mask 0xb and the password mask 0xd, so a new model
            // refreshes both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RegisterRequestModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RegisterRequestModel Model, int fieldId) {
        // 0 is a whole-object change (notifyChange); 11 and 51 are the model's email and password
        // properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    // An email notification sets 0x2. That passes 0xb (0x2 & 0xb = 0x2) but not
                    // 0xd (0x2 & 0xd = 0), so only edtEmail is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    // 0x4 passes 0xd but not 0xb (0x4 & 0xb = 0), so only edtPassword is
                    // rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notifications for any other property need no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a notification that arrives
            // during the pass gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterRequestModel model = mModel;
        java.lang.String modelEmail = null;
        java.lang.String modelPassword = null;

        // 0xf covers every flag. The inner masks decide which properties are actually read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // With no model, both strings stay null and are passed on as null.
                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.getPassword();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TranslationAdapter.setTextUpdate(this.btnRegister, "register.create.account");
            // Watchers and hints are attached only on the full pass, so later model changes do not
            // add them again.
            LoginBindingAdapter.setErrorWatcher(this.inputLayoutEmail, true);
            TranslationAdapter.setHint(this.inputLayoutEmail, "login.email");
            LoginBindingAdapter.setErrorPasswordWatcher(this.inputLayoutPassword, true);
            TranslationAdapter.setHint(this.inputLayoutPassword, "login.password");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtEmail, modelEmail);
        }
        // A password-only change skips the email branch above, so whatever the user typed in
        // edtEmail is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtPassword, modelPassword);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.email
        flag 2 (0x4L): model.password
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
