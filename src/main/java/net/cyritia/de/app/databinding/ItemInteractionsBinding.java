/*
 * Declares the typed binding for an inbox interaction row: it keeps the row's image and text views
 * resolved from the layout and three bindable variables, the item view actions, the view state and
 * a conversation model. A subclass supplies the setters and performs the view updates. The static
 * inflate and bind overloads resolve the item_interactions layout through ViewDataBinding, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.inbox.InteractionsFragment;
import net.cyritia.de.app.mvp.inbox.model.ConversationModel;
import net.cyritia.de.app.view.CircleImageView;

/**
 * Abstract; instances come from inflate or bind, which return the layout's concrete subclass.
 */
public abstract class ItemInteractionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivMessageState;
    @NonNull
    public final AppCompatImageView ivOnlineState;
    @NonNull
    public final CircleImageView ivProfileImage;
    @NonNull
    public final RelativeLayout rlTextContainer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessageText;
    @NonNull
    public final TextView tvProfileText;
    /**
     * Bindable fields that subclass setters write and the getters return as they are.
     */
    @Bindable
    protected InteractionsFragment.ItemViewActions mItemViewActions;
    @Bindable
    protected InteractionsFragment.ViewState mViewState;
    @Bindable
    protected ConversationModel mConversationModel;

    /**
     * Each view reference is final and assigned once here from the views the subclass resolved;
     * _localFieldCount sets how many observables the binding can watch.
     */
    protected ItemInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivMessageState, AppCompatImageView ivOnlineState, CircleImageView ivProfileImage, RelativeLayout rlTextContainer, TextView tvDate, TextView tvMessageText, TextView tvProfileText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageState = ivMessageState;
        this.ivOnlineState = ivOnlineState;
        this.ivProfileImage = ivProfileImage;
        this.rlTextContainer = rlTextContainer;
        this.tvDate = tvDate;
        this.tvMessageText = tvMessageText;
        this.tvProfileText = tvProfileText;
    }

    /**
     * Abstract setters: the subclass stores the value and decides whether a rebind follows.
     */
    public abstract void setItemViewActions(@Nullable InteractionsFragment.ItemViewActions itemViewActions);

    @Nullable
    public InteractionsFragment.ItemViewActions getItemViewActions() {
        return mItemViewActions;
    }

    public abstract void setViewState(@Nullable InteractionsFragment.ViewState viewState);

    @Nullable
    public InteractionsFragment.ViewState getViewState() {
        return mViewState;
    }

    public abstract void setConversationModel(@Nullable ConversationModel conversationModel);

    @Nullable
    public ConversationModel getConversationModel() {
        return mConversationModel;
    }

    /**
     * With attachToRoot true the row is added to root; with false root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while item_interactions maps to this binding class.
        return (ItemInteractionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interactions, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root.
     */
    @NonNull
    public static ItemInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInteractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInteractionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interactions, null, false, component);
    }

    /**
     * For a view already inflated from item_interactions, using the default component.
     */
    public static ItemInteractionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInteractionsBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from any other layout fails the cast.
        return (ItemInteractionsBinding) bind(component, view, R.layout.item_interactions);
    }
}
