package net.cyritia.de.app.mvp.visitors.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.extensions.ContextExtensionsKt;

/**
 * Asks the visitors presenter for the next page when the list is scrolled down to within
 * {@link #VISIBLE_THRESHOLD} rows of its end. The presenter ignores the request while a page is
 * loading or when every visitor is shown.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    static final int VISIBLE_THRESHOLD = 5;

    private final VisitorsFragment fragment;
    private final RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(VisitorsFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !(layoutManager instanceof LinearLayoutManager) || fragment.getActivity() == null) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (lastVisible + VISIBLE_THRESHOLD >= layoutManager.getItemCount()) {
            fragment.presenter.loadVisitors(ContextExtensionsKt.isNetworkStatusAvailable(fragment.requireActivity()));
        }
    }
}
