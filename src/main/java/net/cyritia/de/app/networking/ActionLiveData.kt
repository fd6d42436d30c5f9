/*
 * Turns a suspend fetch returning a Retrofit Response into observable UI state. Each value set on
 * action makes switchMap start a new liveData builder on coroutineContext running
 * fetchState(fetchData), replacing the previous source; nothing runs until state has an active
 * observer.
 */
package net.cyritia.de.app.networking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

internal class ActionLiveData<T>(
        private val coroutineContext: CoroutineContext = Dispatchers.IO,
        fetchData: suspend () -> Response<T>
) {
    internal var data: T? = null
    internal val action = MutableLiveData<Action>()

    val state: LiveData<out UIState<T>>

    init {
        @Suppress("UNCHECKED_CAST")
        state = Transformations.switchMap(action) {
            liveData(coroutineContext, block = fetchState(fetchData)) as LiveData<UIState<T>>
        }
    }

    fun retry(): LiveData<out UIState<T>> {
        // Setting value must happen on the main thread; load, retry and swipeRefresh all return
        // the same state object.
        action.value = Action.Retry
        return state
    }

    fun swipeRefresh(): LiveData<out UIState<T>> {
        action.value = Action.SwipeRefresh
        return state
    }

    fun load(): LiveData<out UIState<T>> {
        action.value = Action.Load
        return state
    }
}
