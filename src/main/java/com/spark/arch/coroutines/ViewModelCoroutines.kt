package com.spark.arch.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in [coroutineScope] when one is given (tests pass theirs), otherwise in the view
 * model's own scope, which is cancelled when the view model is cleared.
 */
fun ViewModel.launch(coroutineScope: CoroutineScope?, block: suspend CoroutineScope.() -> Unit): Job =
    (coroutineScope ?: viewModelScope).launch(block = block)
