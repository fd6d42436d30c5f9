package net.cyritia.de.app.persistance

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class NetworkBoundResource<ResultType, RequestType> {

    // loads the cached data from the database.
    protected abstract fun loadFromDb(): Flowable<ResultType>

    // checks for network connectivity.
    protected abstract fun isNetworkConnected(): Boolean

    // create the remote call
    protected abstract fun createCall(): Flowable<RequestType>

    // saves the result of the remote call
    protected abstract fun saveCallResult(request: RequestType)

    /**
     * defer runs loadFromDb on each subscription, not when the object is built.
     */
    private val diskObservable =
            Flowable.defer<ResultType> { loadFromDb() }
                    .subscribeOn(Schedulers.computation())

    // network call and save it in persistence.
    private val networkObservable =
            Flowable.defer {
                return@defer createCall()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .doOnNext { request ->
                            processResponse(request)?.let {
                                saveCallResult(it)
                            }
                        }
                        .flatMap {
                            return@flatMap loadFromDb()
                        }
            }

    /**
     * Connectivity is checked once per asFlowable call. When offline, only cached data is emitted.
     */
    private fun execute() = if (isNetworkConnected()) {
        networkObservable.observeOn(AndroidSchedulers.mainThread())
    } else {
        diskObservable.observeOn(AndroidSchedulers.mainThread())
    }

    // this is exposed to the outside world.
    fun asFlowable(): Flowable<ResultType> = execute()

    /**
     * Returns the response unchanged, so every response is saved.
     */
    private fun processResponse(response: RequestType): RequestType {
        return response
    }
}
