/*
 * Binds one subscription product card on the paywall. The setters store a SubscriptionProduct and
 * a PaywallActivity.ViewActions, set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and writes the product's description, month count, discount,
 * price and preselected styling into the card's views. Bit 0x1 marks the view actions, 0x2 the
 * product and 0x4 a full invalidation, and views are only updated when 0x2 or 0x4 is set. A tap on
 * the card goes through mCallback8 to _internalCallbackOnClick, which hands the current product to
 * the current view actions.
 */
package net.cyritia.de.app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.cyritia.de.app.R;
import net.cyritia.de.app.generated.callback.OnClickListener;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class ActivityPaywallSubscriptionItemBindingImpl extends ActivityPaywallSubscriptionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings gets null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Shows the translated month count.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the discount label, e.g. "-20%".
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the static per-month label.
     */
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;

    public ActivityPaywallSubscriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array: index 0 is the card, 1 the description,
        // 2 to 4 the unnamed text views and 5 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallSubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Each bound view's tag is cleared once it has been mapped; setRootTag then marks the root
        // with this binding.
        this.description.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // The click callback above is created with source id 1 before the first bind is scheduled,
        // so executeBindings can attach it. invalidateAll overwrites the all-ones starting value
        // with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops stale bits, and 0x4 alone passes both the 0x6
                // and the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 from setViewActions alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 routes to the view actions and 63 to the product. Any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (66 == variableId) {
            setViewActions((PaywallActivity.ViewActions) variable);
        }
        else if (63 == variableId) {
            setSubscriptionProduct((SubscriptionProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable PaywallActivity.ViewActions ViewActions) {
        // Only bit 0x1 is set, and no view update in executeBindings checks it. New actions still
        // take effect because the click callback reads mViewActions at tap time.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setSubscriptionProduct(@Nullable SubscriptionProduct SubscriptionProduct) {
        // Bit 0x2 makes the next executeBindings recompute every view that depends on the product.
        this.mSubscriptionProduct = SubscriptionProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the bind
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaywallActivity.ViewActions viewActions = mViewActions;
        SubscriptionProduct subscriptionProduct = mSubscriptionProduct;
        int cardVisibility = 0;
        int cardBackgroundColor = 0;
        Spanned descriptionHtml = null;
        String discountText = null;
        int descriptionTextColor = 0;
        int labelTextColor = 0;
        int priceBackgroundColor = 0;
        int discountVisibility = 0;
        String typeStyle = null;
        String monthsText = null;
        int priceTextColor = 0;
        String formattedPrice = null;

        if ((dirtyFlags & 0x6L) != 0) {
                String productDescription = null;
                int discountPercent = 0;
                String sku = null;
                int months = 0;
                boolean preselected = false;
                String productPrice = null;
                    // With a null product every value keeps its default: months 0, no discount,
                    // not preselected, a null sku and a null price.
                    if (subscriptionProduct != null) {
                        productDescription = subscriptionProduct.getDescription();
                        discountPercent = subscriptionProduct.getDiscountPercent();
                        sku = subscriptionProduct.getSku();
                        months = subscriptionProduct.getMonths();
                        preselected = subscriptionProduct.isPreselected();
                        productPrice = subscriptionProduct.getPrice();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(preselected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                        descriptionHtml = Html.fromHtml(productDescription);
                        // Only a strictly positive percent shows the discount label.
                        boolean hasDiscount = discountPercent > 0;
                        // For example, months 12 becomes "12", which is later passed as the
                        // argument of the duration translation.
                        monthsText = String.valueOf(months);
                        // preselected items use light text on the primary colour
                        labelTextColor = (preselected) ? 0xffffffff : 0xff808080;
                        priceTextColor = (preselected) ? 0xff31333d : 0xffffffff;
                        priceBackgroundColor = (preselected) ? getColorFromResource(this.price, android.R.color.white) : getColorFromResource(this.price, R.color.colorPrimary);
                        typeStyle = (preselected) ?  "bold" :  "normal";
                        descriptionTextColor = (preselected) ? 0xffffffff : 0xff31333d;
                        cardBackgroundColor = (preselected) ? getColorFromResource(this.mboundView0, R.color.colorPrimary) : getColorFromResource(this.mboundView0, android.R.color.white);
                        // With %s, a null price is formatted as the text "null".
                        formattedPrice = String.format("%s", productPrice);
                if((dirtyFlags & 0x6L) != 0) {
                            if (hasDiscount) {
                                dirtyFlags |= 0x10L;
                            }
                            else {
                                dirtyFlags |= 0x8L;
                            }
                }

                        // A null sku counts as not empty, so only an sku equal to "" hides the
                        // card.
                        boolean skuEmpty = false;
                        if (sku != null) {
                            skuEmpty = sku.isEmpty();
                        }
                if((dirtyFlags & 0x6L) != 0) {
                            if (skuEmpty) {
                                dirtyFlags |= 0x1000L;
                            }
                            else {
                                dirtyFlags |= 0x800L;
                            }
                }

                        discountVisibility = (hasDiscount) ? View.VISIBLE : View.GONE;
                        // The percent is negated for display, so 20 becomes "-20%". The text is
                        // built even when the label stays hidden.
                        discountText = (-discountPercent) + "%";
                        // GONE removes the card from layout entirely rather than just hiding it.
                        cardVisibility = (skuEmpty) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // All product-driven views are written together whenever the product changed or
            // everything was invalidated.
            TextViewBindingAdapter.setText(this.description, descriptionHtml);
            this.description.setTextColor(descriptionTextColor);
            TextViewBindingAdapters.setTypeStyle(this.description, typeStyle);
            this.mboundView0.setVisibility(cardVisibility);
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView2.setTextColor(labelTextColor);
            TextViewBindingAdapters.setTypeStyle(this.mboundView2, typeStyle);
            TranslationAdapter.setTranslatedText(this.mboundView2, "membership.field.duration.months", null, monthsText);
            TextViewBindingAdapter.setText(this.mboundView3, discountText);
            this.mboundView3.setVisibility(discountVisibility);
            this.mboundView4.setTextColor(labelTextColor);
            ViewBindingAdapter.setBackground(this.price, Converters.convertColorToDrawable(priceBackgroundColor));
            TextViewBindingAdapter.setText(this.price, formattedPrice);
            this.price.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and the per-month label depend on no variable, so they are set
            // only on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback8);
            TranslationAdapter.setTranslatedText(this.mboundView4, "signup.subscriptions.per.month", null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // subscriptionProduct
        SubscriptionProduct subscriptionProduct = mSubscriptionProduct;
        // viewActions != null
        boolean viewActionsNotNull = false;
        // viewActions
        PaywallActivity.ViewActions viewActions = mViewActions;
        // The product is read at tap time and may be null, and the tap is dropped when no view
        // actions are set. sourceId is not checked because only one callback exists.
        viewActionsNotNull = (viewActions) != (null);
        if (viewActionsNotNull) {
            viewActions.onSubscriptionProductSelected(subscriptionProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
