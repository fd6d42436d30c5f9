/*
 * Counts the live subscriptions of any stream it is composed into. Each subscribe adds one and
 * each dispose subtracts one. Every change is written to the bindable count and pushed as the new
 * total through observable.
 */
package net.cyritia.de.app.rx;

import androidx.databinding.ObservableInt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public class SubscriberReferenceCounter<T> implements ObservableTransformer<T, T> {
    public final ObservableInt count = new ObservableInt();
    public final Observable<Integer> observable;
    private final PublishSubject<Integer> subject;

    public SubscriberReferenceCounter() {
        this.subject = PublishSubject.create();
        // A new subscriber to observable receives only later changes, not the current total,
        // because a PublishSubject does not replay; read count for the present value.
        this.observable = this.subject;
    }

    private void increment() {
        this.count.set(this.count.get() + 1);
        emit();
    }

    private void decrement() {
        count.set(count.get() - 1);
        emit();
    }

    private void emit() {
        subject.onNext(count.get());
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .doOnSubscribe(disposable -> increment())
                .doOnDispose(this::decrement);
    }
}
