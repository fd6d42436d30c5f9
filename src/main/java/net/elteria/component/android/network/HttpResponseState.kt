package net.elteria.component.android.network

/**
 * Outcome of a request as observers see it: the parsed response, or the error that replaced it.
 */
sealed class HttpResponseState<out T, out E> {
    data class SUCCESS<out T>(val response: T) : HttpResponseState<T, Nothing>()
    data class EXCEPTION<out E>(val error: E) : HttpResponseState<Nothing, E>()
}

fun <T> T.toSuccessfulResponseState(): HttpResponseState<T, Nothing> = HttpResponseState.SUCCESS(this)

fun <E> E.toFailedResponseState(): HttpResponseState<Nothing, E> = HttpResponseState.EXCEPTION(this)
