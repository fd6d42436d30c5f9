/*
 * Declares typed references to the views of the fragment_message layout: two RecyclerViews, a
 * SwipyRefreshLayout, an emoji edit text and text view, image buttons, a button, a Space and the
 * surrounding layouts. It also declares MessageFragment's bindable ViewState and ViewActions,
 * whose setters are left abstract. Instances come from the static inflate and bind methods, which
 * pass R.layout.fragment_message to ViewDataBinding and cast the result to this type. The
 * overloads without a component use DataBindingUtil's default one, and the getters only return
 * what is stored in the two protected fields.
 */
package net.cyritia.de.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.mvp.message.MessageFragment;

public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final AppCompatImageButton btnSendButton;
    @NonNull
    public final EmojiEditText edtTextMessage;
    @NonNull
    public final EmojiTextView emoji;
    @NonNull
    public final AppCompatImageButton emojisBackspace;
    @NonNull
    public final RecyclerView emojisList;
    @NonNull
    public final LinearLayout emojisPanel;
    @NonNull
    public final RelativeLayout loadingProgress;
    @NonNull
    public final RelativeLayout messageParentLayout;
    @NonNull
    public final AppCompatButton premiumButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Space space;
    /**
     * SwipyRefreshLayout comes from the third-party swipyrefreshlayout library, not from the
     * support library's SwipeRefreshLayout.
     */
    @NonNull
    public final SwipyRefreshLayout swipeRefresh;
    @Bindable
    protected MessageFragment.ViewState mViewState;
    @Bindable
    protected MessageFragment.ViewActions mViewActions;

    /**
     * Thirteen view references arrive as constructor arguments; the caller must pass them in
     * exactly this parameter order, since each is stored by position.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomBar, AppCompatImageButton btnSendButton, EmojiEditText edtTextMessage,
        EmojiTextView emoji, AppCompatImageButton emojisBackspace, RecyclerView emojisList,
        LinearLayout emojisPanel, RelativeLayout loadingProgress, RelativeLayout messageParentLayout,
        AppCompatButton premiumButton, RecyclerView recyclerView, Space space,
        SwipyRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.btnSendButton = btnSendButton;
        this.edtTextMessage = edtTextMessage;
        this.emoji = emoji;
        this.emojisBackspace = emojisBackspace;
        this.emojisList = emojisList;
        this.emojisPanel = emojisPanel;
        this.loadingProgress = loadingProgress;
        this.messageParentLayout = messageParentLayout;
        this.premiumButton = premiumButton;
        this.recyclerView = recyclerView;
        this.space = space;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract, and getViewState only returns mViewState, so an implementation has to assign that
     * field for the getter to see the value.
     */
    public abstract void setViewState(@Nullable MessageFragment.ViewState viewState);

    @Nullable
    public MessageFragment.ViewState getViewState() {
        return mViewState;
    }

    /**
     * Same rule as setViewState: the getter below only reads mViewActions.
     */
    public abstract void setViewActions(@Nullable MessageFragment.ViewActions viewActions);

    @Nullable
    public MessageFragment.ViewActions getViewActions() {
        return mViewActions;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes inflateInternal yields a binding of this type for the fragment_message
     * layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMessageBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so no container supplies layout params for the
     * root view.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentMessageBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_message, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_message instead of inflating a new one.
     */
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_message.
     */
    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentMessageBinding) bind(bindingComponent, view, R.layout.fragment_message);
    }
}
