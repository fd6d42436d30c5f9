/*
 * Wraps the RxJava 2 call adapter factory for Retrofit so each Rx-typed service call subscribes on
 * the io scheduler and delivers results on the Android main thread. get asks the delegate factory
 * first and wraps any adapter it returns; adapt then applies both schedulers to the reactive type
 * the delegate produced.
 */
package net.cyritia.de.app.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AppDefaultsCallAdapterFactory extends CallAdapter.Factory {

    RxJava2CallAdapterFactory rxCallFactory = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> callAdapter = rxCallFactory.get(type, annotations, retrofit);
        // Null tells Retrofit this factory cannot handle the return type, so it moves on to other
        // registered factories.
        return callAdapter != null ? new RxObserveOnMainThreadCallAdapter(callAdapter) : null;
    }

    private final class RxObserveOnMainThreadCallAdapter implements CallAdapter {

        private CallAdapter callAdapter;

        private RxObserveOnMainThreadCallAdapter(CallAdapter callAdapter) {
            this.callAdapter = callAdapter;
        }

        @Override public Type responseType() {
            // Delegated so Retrofit still picks the body converter from the element type, e.g.
            // User for Single<User>.
            return callAdapter.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override public Object adapt(Call call) {
            Object adapter = callAdapter.adapt(call);

            if (adapter instanceof Single) {
                return ((Single) adapter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else if (adapter instanceof Observable) {
                return ((Observable) adapter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else if (adapter instanceof Flowable) {
                return ((Flowable) adapter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            } else {
                // Only Single, Observable and Flowable are wrapped; any other object the delegate
                // returns, such as a Completable or Maybe, ends here when the call is adapted.
                throw new RuntimeException("Unknown return type: " + adapter.getClass().getName());
            }
        }
    }
}
