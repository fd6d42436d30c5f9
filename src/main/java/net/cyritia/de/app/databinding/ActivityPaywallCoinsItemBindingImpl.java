/*
 * Binds one coin product to a card: the card is hidden when no product is set, the icon,
 * coin-count label and price come from the product, and the even flag swaps the card, label and
 * price colours. Setters store a value, set its dirty bit and request a rebind; executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. A click on the
 * card goes through the OnClickListener callback to _internalCallbackOnClick, which hands the
 * current product to the view actions.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.generated.callback.OnClickListener;
import net.cyritia.de.app.micropayments.CoinsProduct;
import net.cyritia.de.app.view.activity.PaywallActivity;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class ActivityPaywallCoinsItemBindingImpl extends ActivityPaywallCoinsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks view actions, 0x2 the coins product, 0x4 the even flag and 0x8 a full refresh;
     * this all-ones start is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityPaywallCoinsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 views into an array indexed 0 to 3, which the private
        // constructor casts to the card, icon, label and price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallCoinsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Each view's tag is cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        // The single click callback, source id 1, later attached to the card.
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first pass to bind everything, including the click listener that only a full
        // refresh attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already reaches every group in
                // executeBindings, because each mask tested there includes it.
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
        // The ids match those each setter passes to notifyPropertyChanged: 43 view actions, 20
        // coins product, 42 even; any other id returns false because this binding has no such
        // variable.
        if (43 == variableId) {
            setViewActions((PaywallActivity.ViewActions) variable);
        }
        else if (20 == variableId) {
            setCoinsProduct((CoinsProduct) variable);
        }
        else if (42 == variableId) {
            // The value is unboxed, so a null Object for this id throws NullPointerException.
            setEven((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable PaywallActivity.ViewActions viewActions) {
        // View actions are read only at click time, so bit 0x1 on its own causes a rebind pass
        // that changes no view.
        this.mViewActions = viewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row end in one pass.
        super.requestRebind();
    }
    @Override
    public void setCoinsProduct(@Nullable CoinsProduct coinsProduct) {
        this.mCoinsProduct = coinsProduct;
        synchronized(this) {
            // 0x2 together with 0x8 makes up the 0xa mask that re-reads the product.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEven(boolean even) {
        this.mEven = even;
        synchronized(this) {
            // 0x4 together with 0x8 makes up the 0xc mask that recomputes the colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable is tracked and a change
        // inside a CoinsProduct shows only after setCoinsProduct is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaywallActivity.ViewActions viewActions = mViewActions;
        CoinsProduct coinsProduct = mCoinsProduct;
        boolean even = mEven;

        // These defaults stand for a missing product: 0 coins, null price and icon resource 0.
        int coinsProductCoins = 0;
        String coinsProductPrice = null;
        int coinsProductIconRes = 0;
        boolean coinsProductNull = false;
        String coinsProductCoinsString = null;
        boolean coinsProductCoinsInt1 = false;
        int coinsProductNullViewGONEViewVISIBLE = 0;
        String coinsProductCoinsInt1PaywallCoinsSetPaywallCoinSet = null;
        int evenInt13552835IntInt1 = 0;
        int evenPriceEliteGreenColorPriceAndroidColorWhite = 0;
        int evenInt1Int13552835 = 0;
        int evenMboundView0AndroidColorWhiteMboundView0EliteGreenColor = 0;

        // Example: coins 5 gives a visible card and label key paywall.coins.set with argument "5";
        // coins 1 gives paywall.coin.set with "1"; a null product gives GONE and paywall.coin.set
        // with "0", since 0 is not above 1.
        if ((dirtyFlags & 0xaL) != 0) {

                // read coinsProduct?.coins, coinsProduct?.price, coinsProduct?.iconRes
                if (coinsProduct != null) {
                    coinsProductCoins = coinsProduct.coins;
                    coinsProductPrice = coinsProduct.price;
                    coinsProductIconRes = coinsProduct.iconRes;
                }
                // read coinsProduct == null
                coinsProductNull = coinsProduct == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(coinsProductNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                coinsProductCoinsString = String.valueOf(coinsProductCoins);
                // read (coinsProduct?.coins) > (1)
                coinsProductCoinsInt1 = coinsProductCoins > 1;
                // read coinsProduct == null ? View.GONE : View.VISIBLE
                coinsProductNullViewGONEViewVISIBLE = coinsProductNull ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0xaL) != 0) {
                if(coinsProductCoinsInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (coinsProduct?.coins) > (1) ? "paywall.coins.set" : "paywall.coin.set"
                coinsProductCoinsInt1PaywallCoinsSetPaywallCoinSet = coinsProductCoinsInt1 ? "paywall.coins.set" : "paywall.coin.set";
        }

        // Setting even swaps each colour pair: when the card takes one colour, the price
        // background takes the other, and the label and price text colours swap the same way.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(even) {
                        dirtyFlags |= 0x80L | 0x200L | 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read even ? -13552835 : -1
                evenInt13552835IntInt1 = even ? -13552835 : -1;
                // read even ? getColorFromResource(price, R.color.eliteGreenColor) : getColorFromResource(price, android.R.color.white)
                evenPriceEliteGreenColorPriceAndroidColorWhite = even ? getColorFromResource(this.price, R.color.eliteGreenColor) : getColorFromResource(this.price, android.R.color.white);
                // read even ? -1 : -13552835
                evenInt1Int13552835 = even ? -1 : -13552835;
                // read even ? getColorFromResource(mboundView0, android.R.color.white) : getColorFromResource(mboundView0, R.color.eliteGreenColor)
                evenMboundView0AndroidColorWhiteMboundView0EliteGreenColor = even ? getColorFromResource(mboundView0, android.R.color.white) : getColorFromResource(mboundView0, R.color.eliteGreenColor);
        }
        // The click listener is set only on a full refresh, once after construction, because
        // mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setVisibility(coinsProductNullViewGONEViewVISIBLE);
            this.mboundView1.setImageResource(coinsProductIconRes);
            // The label is the translation of the chosen key with the coin count passed as its
            // argument.
            TranslationAdapter.setTranslatedText(this.mboundView2, coinsProductCoinsInt1PaywallCoinsSetPaywallCoinSet, (String) null, coinsProductCoinsString);
            TextViewBindingAdapter.setText(this.price, coinsProductPrice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setCardBackgroundColor(evenMboundView0AndroidColorWhiteMboundView0EliteGreenColor);
            this.mboundView2.setTextColor(evenInt13552835IntInt1);
            // The price colour is wrapped in a drawable so it can serve as the background.
            ViewBindingAdapter.setBackground(this.price, Converters.convertColorToDrawable(evenPriceEliteGreenColorPriceAndroidColorWhite));
            this.price.setTextColor(evenInt1Int13552835);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CoinsProduct coinsProduct = mCoinsProduct;
        PaywallActivity.ViewActions viewActions = mViewActions;

        if (viewActions != null) {
            viewActions.onCoinsProductSelected(coinsProduct);
        }
    }
}
