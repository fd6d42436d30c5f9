package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritia.de.app.R;

/**
 * The type Fragment likes binding.
 */
public final class FragmentLikesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The Likes recycler view.
     */
    @NonNull
    public final RecyclerView likesRecyclerView;
    /**
     * The Likes swipe refresh.
     */
    @NonNull
    public final SwipeRefreshLayout likesSwipeRefresh;
    /**
     * The Loading progress.
     */
    @NonNull
    public final RelativeLayout loadingProgress;

    private FragmentLikesBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RecyclerView likesRecyclerView,
								 @NonNull SwipeRefreshLayout likesSwipeRefresh,
								 @NonNull RelativeLayout loadingProgress) {
        this.rootView = rootView;
        this.likesRecyclerView = likesRecyclerView;
        this.likesSwipeRefresh = likesSwipeRefresh;
        this.loadingProgress = loadingProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment likes binding.
     *
     * @param inflater the inflater
     * @return the fragment likes binding
     */
    @NonNull
    public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment likes binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment likes binding
     */
    @NonNull
    public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's own top view, not
        // parent; attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_likes, parent, false);
        // With attachToParent true a null parent throws here, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment likes binding.
     *
     * @param rootView the root view
     * @return the fragment likes binding
     */
    @NonNull
    public static FragmentLikesBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so when one fails the exception names that view.
        // Lookups run in field order and stop at the first missing view.
        int id;
        missingId: {
            id = R.id.likes_recycler_view;
            RecyclerView likesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (likesRecyclerView == null) {
                break missingId;
            }

            id = R.id.likes_swipe_refresh;
            SwipeRefreshLayout likesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (likesSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            RelativeLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, the layout's top element; any other view type
            // fails this cast.
            return new FragmentLikesBinding((RelativeLayout) rootView, likesRecyclerView, likesSwipeRefresh ,loadingProgress);
        }
        // Only reached through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
