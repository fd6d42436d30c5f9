/*
 * Forwards RecyclerView scroll callbacks into two RxJava subjects, one for each new scroll state
 * and one for each vertical scroll delta; as PublishSubjects they emit only events that happen
 * after a subscriber attaches.
 */
package net.cyritia.de.app.widget;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

public class ObservableRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    public final PublishSubject<Integer> scrollStateSubject = PublishSubject.create();
    public final PublishSubject<Integer> scrollYSubject = PublishSubject.create();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        scrollStateSubject.onNext(newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is the change since the previous callback, not an absolute offset, and dx is dropped.
        scrollYSubject.onNext(dy);
    }
}
