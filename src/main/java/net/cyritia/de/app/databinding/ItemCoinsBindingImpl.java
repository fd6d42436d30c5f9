/*
 * Binds the coins paywall item to a ViewState with three observable fields: coin products, loading
 * status and wallet. A setViewState call or a change in one of those fields sets a dirty bit and
 * requests a rebind, and executeBindings recomputes only the values those bits touch. The root
 * shows only while the product array is non-null, and the two texts show only once wallet and
 * products are present and loading has reached END. The coins text picks a singular or plural
 * translation key from the wallet balance and passes the balance as a string. Bits: 0x1 products,
 * 0x2 loading status, 0x4 wallet, 0x8 the view state itself, 0x20 full refresh.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.cyritia.de.app.micropayments.CoinsProduct;
import net.cyritia.de.app.micropayments.Wallet;
import net.cyritia.de.app.view.LoadingStatus;
import net.cyritia.de.app.view.activity.PaywallActivity;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class ItemCoinsBindingImpl extends ItemCoinsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three tagged views: index 0 the root layout, 1 the coins text, 2
        // the buying text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCoinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to tvBuyingText and index 1 to tvCoins, the base constructor's parameter
        // order; the 3 gives one observable slot per ViewState field, ids 0 to 2.
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[1]);
        // views
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyingText.setTag(null);
        this.tvCoins.setTag(null);
        setRootTag(root);
        // Bit 0x20 alone passes every mask in executeBindings, so the first pass computes
        // everything, including the fixed buying text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 already covers every input.
            mDirtyFlags = 0x20L;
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
        // Ids 45 and 43 select the two typed setters; any other id returns false.
        if (45 == variableId) {
            setViewState((PaywallActivity.ViewState) variable);
        } else if (43 == variableId) {
            setViewActions((PaywallActivity.ViewActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable PaywallActivity.ViewState viewState) {
        // Only the state bit is set here; observers on its fields are registered during
        // executeBindings.
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setViewActions(@Nullable PaywallActivity.ViewActions viewActions) {
        this.mViewActions = viewActions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 products, 1 loading
        // status, 2 wallet.
        switch (localFieldId) {
            case 0:
                return onChangeViewStateCoinsProducts((ObservableField<CoinsProduct[]>) object, fieldId);
            case 1:
                return onChangeViewStateLoadingStatus((ObservableField<LoadingStatus>) object, fieldId);
            case 2:
                return onChangeViewStateWallet((ObservableField<Wallet>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewStateCoinsProducts(ObservableField<CoinsProduct[]> ViewStateCoinsProducts, int fieldId) {
        // Only field id 0 marks the products dirty; any other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewStateLoadingStatus(ObservableField<LoadingStatus> ViewStateLoadingStatus, int fieldId) {
        // Same rule for the loading status, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewStateWallet(ObservableField<Wallet> ViewStateWallet, int fieldId) {
        // Same rule for the wallet, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Locked read-and-clear, so a change made while binding sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaywallActivity.ViewState viewState = mViewState;
        ObservableField<CoinsProduct[]> viewStateCoinsProducts = null;
        CoinsProduct[] viewStateCoinsProductsGet = null;
        int viewStateCoinsProductsViewNullViewVISIBLEViewGONE = 0;
        ObservableField<Wallet> viewStateWallet = null;
        Wallet viewStateWalletGet = null;
        boolean viewStateWalletGetNull = false;
        int viewStateBalance = 0;
        boolean viewStateBalance1TvCoinsAndroidStringProfileCoinsPaywallMainTextTvCoinsAndroidStringProfileCoinPaywallMainText = false;
        java.lang.String viewStateBalance1TvCoinsAndroidStringProfileCoinsPaywallMainTextTvCoinsAndroidStringProfileCoinPaywallMainText1 = null;
        java.lang.String viewStateBalanceJavaLangStringValueOfViewStateBalance = null;
        boolean viewStateCoinsProductsGetNull = false;
        boolean viewStateWalletGetNullViewStateCoinsProductsGetNull = false;
        ObservableField<LoadingStatus> viewStateLoadingStatus = null;
        LoadingStatus viewStateLoadingStatusGet = null;
        boolean viewStateLoadingStatusNotEnd = false;
        boolean viewStateWalletGetNullViewStateCoinsProductsGetNullViewStateLoadingStatusNotEnd = false;
        int viewStateLoadingStatusEQUALSEndViewGONEViewVISIBLE = 0;

        // 0x2f covers every input bit, so any change recomputes the shared visibility of the two
        // texts.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Root visibility depends only on the products field, the state or a full refresh.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewState != null) {
                    // read viewState.coinsProducts
                    viewStateCoinsProducts = viewState.coinsProducts;
                }
                // Registers slot 0 on the current state's field, or on null when there is no
                // state, so the observer follows the state now bound.
                updateRegistration(0, viewStateCoinsProducts);


                if (viewStateCoinsProducts != null) {
                    // read viewState.coinsProducts.get()
                    viewStateCoinsProductsGet = viewStateCoinsProducts.get();
                }
                // read !(viewState.coinsProducts.get() == null)
                boolean viewStateCoinsProductsGetNotNull = (viewStateCoinsProductsGet) != (null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewStateCoinsProductsGetNotNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read (viewState.coinsProducts.get() != null) ? View.VISIBLE : View.GONE
                viewStateCoinsProductsViewNullViewVISIBLEViewGONE = (viewStateCoinsProductsGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // The wallet is read on any input change because both the text visibility and the
            // balance text depend on it.
            if (viewState != null) {
                // read viewState.wallet
                viewStateWallet = viewState.wallet;
            }
            updateRegistration(2, viewStateWallet);


            if (viewStateWallet != null) {
                // read viewState.wallet.get()
                viewStateWalletGet = viewStateWallet.get();
            }


            // read viewState.wallet.get() == null
            viewStateWalletGetNull = (viewStateWalletGet) == (null);
            if ((dirtyFlags & 0x2fL) != 0) {
                if (viewStateWalletGetNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: balance 5 gives the plural key and "5"; balance 1 or 0 gives the singular
            // key; a null wallet leaves the balance at 0, so the singular key with "0".
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewStateWalletGet != null) {
                    // read viewState.wallet.get().balance
                    viewStateBalance = viewStateWalletGet.balance;
                }


                // read viewState.wallet.get() != null && viewState.wallet.get().balance > 1
                viewStateBalance1TvCoinsAndroidStringProfileCoinsPaywallMainTextTvCoinsAndroidStringProfileCoinPaywallMainText = (viewStateWalletGet != null) & ((viewStateBalance) > (1));
                // read String.valueOf(viewState.wallet.get().balance)
                viewStateBalanceJavaLangStringValueOfViewStateBalance = java.lang.String.valueOf(viewStateBalance);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewStateBalance1TvCoinsAndroidStringProfileCoinsPaywallMainTextTvCoinsAndroidStringProfileCoinPaywallMainText) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // plural translation key for more than one coin, singular otherwise
                viewStateBalance1TvCoinsAndroidStringProfileCoinsPaywallMainTextTvCoinsAndroidStringProfileCoinPaywallMainText1 = ((viewStateBalance1TvCoinsAndroidStringProfileCoinsPaywallMainTextTvCoinsAndroidStringProfileCoinPaywallMainText) ? ("profile.coins.paywall.main.text") : ("profile.coin.paywall.main.text"));
            }
        }

        // Bit 0x400 is set above only for a non-null wallet, so the products are read here just to
        // finish the "wallet null or products null" test; with a null wallet that test is already
        // true and this read is skipped.
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewState != null) {
                // read viewState.coinsProducts
                viewStateCoinsProducts = viewState.coinsProducts;
            }
            // Re-registers slot 0 whenever this branch runs, including passes where the products
            // branch above did not.
            updateRegistration(0, viewStateCoinsProducts);


            if (viewStateCoinsProducts != null) {
                // read viewState.coinsProducts.get()
                viewStateCoinsProductsGet = viewStateCoinsProducts.get();
            }


            // read viewState.coinsProducts.get() == null
            viewStateCoinsProductsGetNull = (viewStateCoinsProductsGet) == (null);
        }
        // Short-circuit: a null wallet decides true, otherwise a null product array decides.
        if ((dirtyFlags & 0x2fL) != 0) {

            // read viewState.wallet.get() == null || viewState.coinsProducts.get() == null
            viewStateWalletGetNullViewStateCoinsProductsGetNull = (viewStateWalletGetNull) ? (true) : (viewStateCoinsProductsGetNull);
            if ((dirtyFlags & 0x2fL) != 0) {
                if (viewStateWalletGetNullViewStateCoinsProductsGetNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x40 is set only when wallet and products are both non-null, so the loading status
        // is read and observed only then.
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewState != null) {
                // read viewState.loadingStatus
                viewStateLoadingStatus = viewState.loadingStatus;
            }
            // Slot 1 follows the loading status only from passes that reach this branch; the
            // wallet or products change that completes the pair triggers such a pass.
            updateRegistration(1, viewStateLoadingStatus);


            // A null field or null value compares as not END, so the texts stay hidden.
            if (viewStateLoadingStatus != null) {
                // read viewState.loadingStatus.get()
                viewStateLoadingStatusGet = viewStateLoadingStatus.get();
            }


            // read viewState.loadingStatus.get() != LoadingStatus.END
            viewStateLoadingStatusNotEnd = (viewStateLoadingStatusGet) != (LoadingStatus.END);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // Example: wallet and products present with status END gives false and VISIBLE; any
            // missing one, or any other status, gives GONE.
            viewStateWalletGetNullViewStateCoinsProductsGetNullViewStateLoadingStatusNotEnd = (viewStateWalletGetNullViewStateCoinsProductsGetNull) ? (true) : (viewStateLoadingStatusNotEnd);
            if ((dirtyFlags & 0x2fL) != 0) {
                if (viewStateWalletGetNullViewStateCoinsProductsGetNullViewStateLoadingStatusNotEnd) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // texts are hidden until wallet and products are present and loading has ended
            viewStateLoadingStatusEQUALSEndViewGONEViewVISIBLE = ((viewStateWalletGetNullViewStateCoinsProductsGetNullViewStateLoadingStatusNotEnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x29L) != 0) {

            // The whole item is hidden while there is no product array.
            this.mboundView0.setVisibility(viewStateCoinsProductsViewNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // Both texts share one visibility value.
            this.tvBuyingText.setVisibility(viewStateLoadingStatusEQUALSEndViewGONEViewVISIBLE);
            this.tvCoins.setVisibility(viewStateLoadingStatusEQUALSEndViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The buying text uses a fixed key, so it is set only on a full refresh.
            TranslationAdapter.setTranslatedText(this.tvBuyingText, "profile.coins.paywall.detail.text", (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Passes the key chosen from the balance, a null middle argument and the balance
            // string as the last argument.
            TranslationAdapter.setTranslatedText(this.tvCoins, viewStateBalance1TvCoinsAndroidStringProfileCoinsPaywallMainTextTvCoinsAndroidStringProfileCoinPaywallMainText1, (java.lang.String) null, viewStateBalanceJavaLangStringValueOfViewStateBalance);
        }
    }
}
