package com.spark.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes the values on unchanged and runs [action] for each value that [hasChanged] reports as a
 * change from the value before it; the first value only starts the comparison.
 */
fun <T> Flow<T>.onValueChange(hasChanged: (old: T, new: T) -> Boolean, action: suspend (T) -> Unit): Flow<T> = flow {
    var hasPrevious = false
    var previous: T? = null
    collect { value ->
        @Suppress("UNCHECKED_CAST")
        if (hasPrevious && hasChanged(previous as T, value)) {
            action(value)
        }
        previous = value
        hasPrevious = true
        emit(value)
    }
}
