package net.cyritia.de.app.networking

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executors
import net.cyritia.de.app.vo.Resource
import net.elteria.component.android.network.calladapters.ApiEmptyResponse
import net.elteria.component.android.network.calladapters.ApiErrorResponse
import net.elteria.component.android.network.calladapters.ApiResponse
import net.elteria.component.android.network.calladapters.ApiSuccessResponse

// ResultType: Type for the Resource data
// RequestType: Type for the response from API when requesting new Records from API
abstract class NetworkBoundResource<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        // Only the first database emission decides whether to fetch. The source is removed so
        // later emissions don't repeat the check.
        result.addSource(dbSource, { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource, { newData ->
                    setValue(Resource.success(newData, 200))
                })
            }
        })
    }


    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        // Skipping equal values keeps observers from being notified again when the database emits
        // the same data.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    // Loads the stored data from the database
    // it should wrap the database query and return a new LiveData
    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>


    // Creates the API call whose result is wrapped as an ApiResponse
    // it should return a new LiveData object for the call

    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>


    // Called with the data to decide whether the results should be fetched from the network
    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to save the API response into the database
    // this function is executed on a background executor thread
    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    // Called when a Network API Call fails
    @MainThread
    protected open fun onFetchFailed() {
    }

    protected open fun processResponse(response: ApiSuccessResponse<RequestType>): RequestType {
        return response.body
    }

    @MainThread
    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // we re-attach dbSource into the result, this is done
        // so we can show a loading state from the beginning
        result.addSource(dbSource, { newData ->
            setValue(Resource.loading(newData))
        })
        result.addSource(
            apiResponse,
            { response: ApiResponse<RequestType>? ->
                result.removeSource(apiResponse)
                // Both sources are dropped before handling the response, so stale database
                // emissions can't overwrite the final state.
                result.removeSource(dbSource)
                if (response is ApiSuccessResponse) {
                    // saveCallResult has to run off the main thread, but addSource must run on it,
                    // hence the post back. A fresh loadFromDb() reads the newly saved data.
                    val saveExecutor = Executors.newSingleThreadExecutor()
                    saveExecutor.execute {
                        saveCallResult(processResponse(response))
                        Handler(Looper.getMainLooper()).post {
                            result.addSource(
                                loadFromDb(),
                                { newData -> setValue(Resource.success(newData, 200)) })
                        }
                    }
                    saveExecutor.shutdown()
                } else if (response is ApiEmptyResponse) {
                    // An empty response saves nothing. The database is reloaded so observers still
                    // get success, with code 204.
                    Handler(Looper.getMainLooper()).post {
                        result.addSource(
                            loadFromDb(),
                            { newData -> setValue(Resource.success(newData, 204)) })
                    }
                } else if (response is ApiErrorResponse) {
                    // On error, the cached data stays visible alongside the error message and
                    // code.
                    onFetchFailed()
                    result.addSource(
                        dbSource,
                        { newData ->
                            setValue(
                                Resource.error(
                                    response.errorMessage,
                                    newData,
                                    response.code
                                )
                            )
                        })
                }
            })
    }
}
