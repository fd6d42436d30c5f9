package net.elteria.component.android.network.calladapters

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The Rx adapter of the app's services: it serves Single, Observable, Flowable, Maybe and
 * Completable return types through RxJava2's adapter and applies the app defaults, so every call
 * runs on the io scheduler and delivers on the Android main thread. Non-2xx answers arrive as
 * HttpException errors. Other return types (Call, LiveData, suspend) are left to the next factory.
 */
class AppDefaultsCallAdapterFactory : CallAdapter.Factory() {

    private val rxCallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = rxCallAdapterFactory.get(returnType, annotations, retrofit) ?: return null
        @Suppress("UNCHECKED_CAST")
        return AppDefaultsCallAdapter(adapter as CallAdapter<Any, Any>)
    }

    private class AppDefaultsCallAdapter(private val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<Any>): Any {
            return when (val adapted = delegate.adapt(call)) {
                is Single<*> -> adapted.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Observable<*> -> adapted.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Flowable<*> -> adapted.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Maybe<*> -> adapted.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                is Completable -> adapted.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                else -> adapted
            }
        }
    }
}
