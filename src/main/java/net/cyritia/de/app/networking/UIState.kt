package net.cyritia.de.app.networking

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * What a screen shows for a request run through [ActionLiveData]: loading (first load or retry),
 * refreshing (swipe refresh, the last data stays visible), the data, or the error together with
 * the last data loaded, if any.
 */
sealed class UIState<out T> {
    object Loading : UIState<Nothing>()
    object Refreshing : UIState<Nothing>()
    data class Success<out T>(val data: T) : UIState<T>()
    data class Error<out T>(val error: Throwable, val lastData: T?) : UIState<T>()
}

/**
 * How a fetch of [ActionLiveData] was triggered.
 */
internal sealed class Action {
    object Load : Action()
    object Retry : Action()
    object SwipeRefresh : Action()
}

/**
 * The body of one fetch: emits Loading (Refreshing for a swipe refresh), then Success with the
 * body of a successful response, which is kept as the last data, or Error with an HttpException
 * for an unsuccessful one or with the failure thrown.
 */
internal fun <T> ActionLiveData<T>.fetchState(fetchData: suspend () -> Response<T>): suspend LiveDataScope<UIState<T>>.() -> Unit = {
    emit(if (action.value == Action.SwipeRefresh) UIState.Refreshing else UIState.Loading)
    val state: UIState<T> = try {
        val response = fetchData()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            data = body
            UIState.Success(body)
        } else {
            UIState.Error(HttpException(response), data)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UIState.Error(e, data)
    }
    emit(state)
}
