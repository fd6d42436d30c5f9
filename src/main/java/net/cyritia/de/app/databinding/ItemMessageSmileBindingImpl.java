/*
 * Binds an InteractionModel to the one image view of the smile message item: the view is shown
 * only when the model's type is SMILE, and its tint depends on whether the message direction is
 * INCOMING. Only the model setter marks a dirty bit and requests a rebind. The view actions, item
 * view actions and view state are just stored for the getters. executeBindings later snapshots and
 * clears the dirty bits under the object's lock, derives visibility and tint from the model, and
 * applies both to the view.
 */
package net.cyritia.de.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.cyritia.de.app.mvp.message.MessageFragment;

public class ItemMessageSmileBindingImpl extends ItemMessageSmileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a model change and 0x10 a full rebind. This all-bits start value is replaced
     * by invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageSmileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view at index 0 into the array that the private
        // constructor unpacks. No included layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMessageSmileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no variable here is observed for property changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[0]
            );
        this.tvSmile.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the view reflects the still-null variables: a null
        // model gives white tint and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending model bit is dropped. That is
                // harmless, because 0x10 alone already passes every 0x11 check in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id sets nothing and returns false, so callers can tell this layout has no
        // such variable. A known id with a value of the wrong type fails the cast with
        // ClassCastException.
        if (18 == variableId) {
            setModel((net.cyritia.de.app.mvp.message.InteractionModel) variable);
        }
        else if (45 == variableId) {
            setViewState((MessageFragment.ViewState) variable);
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

    public void setModel(@Nullable net.cyritia.de.app.mvp.message.InteractionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings either consumes it
            // now or leaves it for the next pass. Listeners of property 18 are then notified and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable MessageFragment.ViewState ViewState) {
        // Only the field is stored, with no dirty bit and no rebind, so calling this alone never
        // refreshes the view.
        this.mViewState = ViewState;
    }
    @Override
    public void setViewActions(@Nullable MessageFragment.ViewActions ViewActions) {
        this.mViewActions = ViewActions;
    }
    @Override
    public void setItemViewActions(@Nullable MessageFragment.ItemViewActions ItemViewActions) {
        this.mItemViewActions = ItemViewActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs after this sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.message.InteractionModel model = mModel;
        java.lang.Boolean modelDirectionEqualsINCOMING = false;
        net.cyritia.de.app.mvp.message.Direction modelDirection = null;
        java.lang.Boolean modelTypeEqualsSMILE = false;
        int tvSmiletintAndroidColorWhiteTvSmileTintAndroidColorColorSecondaryTextLightTvSmileTintAndroidColorInt0x7f06000fTvSmileTintAndroidColorColorPrimary = 0;
        net.cyritia.de.app.mvp.message.MessageType modelType = null;
        int modelTypeEqualsSMILETvSmileVISIBLETvSmileGONE = 0;

        // 0x11 covers a model change (0x1) or a full invalidate (0x10). Without either, nothing is
        // recomputed or applied.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null model leaves direction and type null. Both equality checks below then
                // stay false.
                if (model != null) {
                    // read model.direction
                    modelDirection = model.direction;
                    // read model.type
                    modelType = model.type;
                }


                // read model.direction.equals(INCOMING)
                modelDirectionEqualsINCOMING = false;
                if(modelDirection != null) {
                    // read model.direction.equals(INCOMING)
                    modelDirectionEqualsINCOMING = modelDirection.equals(net.cyritia.de.app.mvp.message.Direction.INCOMING);
                }
            if((dirtyFlags & 0x11L) != 0) {
                // The branch bits are added only to the local copy. mDirtyFlags is not changed by
                // this.
                if(modelDirectionEqualsINCOMING) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.direction.equals(INCOMING) ? @android:color/secondary_text_light : @android:color/white
                tvSmiletintAndroidColorWhiteTvSmileTintAndroidColorColorSecondaryTextLightTvSmileTintAndroidColorInt0x7f06000fTvSmileTintAndroidColorColorPrimary = ((modelDirectionEqualsINCOMING) ? (getColorFromResource(tvSmile, android.R.color.secondary_text_light)) : (getColorFromResource(tvSmile, android.R.color.white)));


                // read model.type.equals(SMILE)
                modelTypeEqualsSMILE = false;
                if(modelType != null) {
                    // read model.type.equals(SMILE)
                    modelTypeEqualsSMILE = modelType.equals(net.cyritia.de.app.mvp.message.MessageType.SMILE);
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelTypeEqualsSMILE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.type.equals(SMILE) ? View.VISIBLE : View.GONE
                modelTypeEqualsSMILETvSmileVISIBLETvSmileGONE = ((modelTypeEqualsSMILE) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // setImageTintList is only called from API 21, so on older builds the tint is skipped
            // and only visibility is applied. For example, an INCOMING model gets
            // secondary_text_light, while any other or null direction gets white.
            if (getBuildSdkInt() >= 21) {
                this.tvSmile.setImageTintList(Converters.convertColorToColorStateList(tvSmiletintAndroidColorWhiteTvSmileTintAndroidColorColorSecondaryTextLightTvSmileTintAndroidColorInt0x7f06000fTvSmileTintAndroidColorColorPrimary));
            }
            // Type SMILE gives VISIBLE; any other type, or a null model, gives GONE.
            this.tvSmile.setVisibility(modelTypeEqualsSMILETvSmileVISIBLETvSmileGONE);
        }
    }
}
