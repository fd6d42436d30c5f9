/*
 * Connects a RegisterRequestModel to the preregister views. It shows or hides the language and
 * country sections from the model's flags, sends clicks on the four gender radio buttons to the
 * model, and sets translated labels from fixed keys. Construction maps the inflated tree into a
 * 21-slot array and requests a first rebind. setModel and model change notifications only set bits
 * in mDirtyFlags and request a rebind, and executeBindings later applies whatever those bits
 * select. Bit 0x1 marks a model change and bit 0x2 a full refresh; the two listener objects are
 * created once and reused across passes.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel;
import net.cyritia.de.app.view.binding.LoginBindingAdapter;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class FragmentPreregisterBindingImpl extends FragmentPreregisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.spinnerCountries, 17);
        sViewsWithIds.put(R.id.spinnerLanguages, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.error_message, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView13;
    /**
     * Bound from slot 15 only when that slot is filled, otherwise left null.
     */
    @Nullable
    private final LoginTopLogoFrameBinding mboundView11;
    // variables
    private OnClickListenerImpl genderChangedListener;
    private OnClickListenerImpl1 searchGenderChangedListener;

    public FragmentPreregisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slots 0 to 20 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPreregisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, and the model takes slot 0 through
        // updateRegistration in setModel.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[12]
            , (LinearLayout) bindings[16]
            , (Button) bindings[14]
            , (LinearLayout) bindings[20]
            , (ProgressBar) bindings[19]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[7]
            , (Spinner) bindings[17]
            , (Spinner) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        // mapBindings has already placed each view in the array, so the tags of the views it
        // collected are set back to null.
        this.btnRegister.setTag(null);
        this.errorButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = bindings[15] != null ? LoginTopLogoFrameBinding.bind((View) bindings[15]) : null;
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.radioGenderFemale.setTag(null);
        this.radioGenderMale.setTag(null);
        this.radioSearchGenderFemale.setTag(null);
        this.radioSearchGenderMale.setTag(null);
        this.tvCountrySelector.setTag(null);
        this.tvIam.setTag(null);
        this.tvLanguageSelector.setTag(null);
        this.tvLookingFor.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // executeBindings with bit 0x2, so static texts and model-derived state are both applied
        // once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because every section of
                // executeBindings tests 0x2 or 0x3, so all of them run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel, a model notification or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the same id setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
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
        // Registers the model as observable field 0, which is what routes its notifications into
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set, so the next pass reapplies visibility and listeners but
            // skips the translated texts, because 0x1 & 0x2 is 0.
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
    /**
     * Only fieldId 0 marks the model dirty. A notification for any other property id returns false
     * and is not treated as a change.
     */
    private boolean onChangeModel(RegisterRequestModel Model, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setModel arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsLanguage = false;
        OnClickListenerImpl modelGenderChangedAndroidViewViewOnClickListener = null;
        boolean modelIsCountries = false;
        RegisterRequestModel model = mModel;
        OnClickListenerImpl1 modelSearchGenderChangedAndroidViewViewOnClickListener = null;

        // With a null model the defaults stay: both flags are false and both listeners are null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener object is created on first use and then only re-pointed at the
                // current model on later passes.
                if (model != null) {
                    // read model.isLanguage()
                    modelIsLanguage = model.isLanguage();
                    // model::onGenderChanged
                    modelGenderChangedAndroidViewViewOnClickListener = (((genderChangedListener == null) ? (genderChangedListener = new OnClickListenerImpl()) : genderChangedListener).setValue(model));
                    // read model.isCountries()
                    modelIsCountries = model.isCountries();
                    // model::onSearchGenderChanged
                    modelSearchGenderChangedAndroidViewViewOnClickListener = (((searchGenderChangedListener == null) ? (searchGenderChangedListener = new OnClickListenerImpl1()) : searchGenderChangedListener).setValue(model));
                }
        }
        // Translation keys do not depend on the model, so they are applied only on a full refresh
        // such as the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            TranslationAdapter.setTextUpdate(this.btnRegister, "register.create.account");
            TranslationAdapter.setTranslatedText(this.errorButton, "signup.payment.try.again", (java.lang.String) null, (java.lang.String) null);
            TranslationAdapter.setTranslatedText(this.mboundView13, "common.ajax.error.default.title", (java.lang.String) null, (java.lang.String) null);
            TranslationAdapter.setTextUpdate(this.radioGenderFemale, "register.gender.f");
            TranslationAdapter.setTextUpdate(this.radioGenderMale, "register.gender.m");
            TranslationAdapter.setTextUpdate(this.radioSearchGenderFemale, "register.looking.for.gender.f");
            TranslationAdapter.setTextUpdate(this.radioSearchGenderMale, "register.looking.for.gender.m");
            TranslationAdapter.setTextUpdate(this.tvCountrySelector, "register.country");
            TranslationAdapter.setTextUpdate(this.tvIam, "register.iam");
            TranslationAdapter.setTextUpdate(this.tvLanguageSelector, "register.language");
            TranslationAdapter.setTextUpdate(this.tvLookingFor, "register.looking.for");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView10 follows isLanguage and mboundView8 follows isCountries. A null model
            // passes false to both and sets null listeners on the radio buttons.
            LoginBindingAdapter.setShowContent(this.mboundView10, modelIsLanguage);
            LoginBindingAdapter.setShowContent(this.mboundView8, modelIsCountries);
            this.radioGenderFemale.setOnClickListener(modelGenderChangedAndroidViewViewOnClickListener);
            this.radioGenderMale.setOnClickListener(modelGenderChangedAndroidViewViewOnClickListener);
            this.radioSearchGenderFemale.setOnClickListener(modelSearchGenderChangedAndroidViewViewOnClickListener);
            this.radioSearchGenderMale.setOnClickListener(modelSearchGenderChangedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RegisterRequestModel value;
        public OnClickListenerImpl setValue(RegisterRequestModel value) {
            this.value = value;
            // Returning null for a null model means a listener is only handed out while it holds a
            // model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onGenderChanged(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RegisterRequestModel value;
        public OnClickListenerImpl1 setValue(RegisterRequestModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSearchGenderChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
