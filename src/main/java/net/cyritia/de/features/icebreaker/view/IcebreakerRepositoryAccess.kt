package net.cyritia.de.features.icebreaker.view

import androidx.lifecycle.MutableLiveData

import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository
import net.elteria.component.android.network.HttpResponseState

// Getter-style access to IcebreakerRepository's state, as IcebreakerViewModel reads it.

/**
 * true after a question was sent, false after a failed fetch or send.
 */
fun IcebreakerRepository.getIBStateObservable(): MutableLiveData<Boolean> = iBStateObservable

fun IcebreakerRepository.getIcebreakerQuestionsStateObservable():
        MutableLiveData<HttpResponseState<HashMap<String, String>, BaseCallback.ResponseErrorModel>> =
    icebreakerQuestionsStateObservable
