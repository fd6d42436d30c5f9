// Stand-in for SwipyRefreshLayout (com.github.orangegangsters:swipy), which no registry here serves.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh around one scrolling child. This stand-in is pulled from the top edge only: it
 * hands its inflated children to an androidx SwipeRefreshLayout inside it.
 */
public class SwipyRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private final SwipeRefreshLayout refreshLayout;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's own XML attributes, such as the pull direction, go unread here, while the
        // library applies them.
        refreshLayout = new SwipeRefreshLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            children.add(getChildAt(i));
        }
        removeAllViews();
        for (View child : children) {
            refreshLayout.addView(child, child.getLayoutParams());
        }
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // Always reports TOP, where the library reports the edge pulled.
        refreshLayout.setOnRefreshListener(listener == null ? null
                : () -> listener.onRefresh(SwipyRefreshLayoutDirection.TOP));
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return refreshLayout.isRefreshing();
    }
}
