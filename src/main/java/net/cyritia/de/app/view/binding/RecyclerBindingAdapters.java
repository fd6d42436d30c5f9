/*
 * Binding adapters that attach an endless-scroll listener and item decorations to a RecyclerView.
 */
package net.cyritia.de.app.view.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritia.de.app.view.recyclerview.EndlessRecyclerViewScrollListener;

public final class RecyclerBindingAdapters {
    private RecyclerBindingAdapters(){

    }
    @BindingAdapter("app:scrollListener")
    public static void setOnScrollListener(RecyclerView recyclerView, final IViewActions actions) {
        // The cast requires a LinearLayoutManager, or a subclass, to be set before binding. Each
        // call adds another listener. The page and item count are ignored, and only
        // actions.loadMore() is called.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                actions.loadMore();
            }
        });
    }


    @BindingAdapter("app:itemDecoration")
    public static void setItemDecorator(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }
}
