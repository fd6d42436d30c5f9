/*
 * Loads icebreaker questions and sends a chosen one through EmsApi, publishing each outcome to
 * LiveData fields that observers watch. Fetch results arrive in icebreakerQuestionsStateObservable
 * as a success or failure state. iBStateObservable becomes true only after a send succeeds, and
 * false after a failed send or a failed fetch. Both requests run asynchronously, so values are
 * posted later from the callbacks.
 */
package net.cyritia.de.features.icebreaker.domain

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import javax.inject.Inject
import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.features.instantchat.model.MessageSource
import net.elteria.component.android.network.HttpResponseState
import net.elteria.component.android.network.toFailedResponseState
import net.elteria.component.android.network.toSuccessfulResponseState
import retrofit2.Response

/**
 *
 * Icebreaker Repository
 */
class IcebreakerRepository
@Inject constructor(val service: EmsApi,
                    val db: AppDatabase) {

    val icebreakerQuestionsStateObservable = MutableLiveData<HttpResponseState<HashMap<String, String>, BaseCallback.ResponseErrorModel>>()
    val iBStateObservable = MutableLiveData<Boolean>()

    // The body must be a JSON object of string values: {"q1":"Hi?"} becomes a map of q1 to "Hi?",
    // and a null body posts an empty map.
    fun fetchIBQuestions(source:String) {
        service.getIcebreakerQuestions(source)
            .enqueue(object : BaseCallback<JsonElement>() {
                override fun onSuccess(response: Response<JsonElement>) {
                    val data = hashMapOf<String, String?>()
                    val responseData = response.body()
                    responseData?.asJsonObject?.keySet()?.iterator()?.forEach { item ->
                        data.put(item, response.body()?.asJsonObject?.get(item)?.asString)
                    }
                    // The map is built with nullable values but published as HashMap<String,
                    // String>; this unchecked cast does no check at runtime.
                    @Suppress("UNCHECKED_CAST")
                    icebreakerQuestionsStateObservable.postValue((data as HashMap<String, String>).toSuccessfulResponseState())
                }

                // A failed fetch also posts false to the send state, so those observers see the
                // failure as well.
                override fun onError(errorModel: ResponseErrorModel) {
                    icebreakerQuestionsStateObservable.postValue(errorModel.toFailedResponseState())
                    iBStateObservable.postValue(false)
                }
            })
    }

    // Only success or failure is published; the returned MessageSource body is not read.
    fun sendIBQuestions(source:String, recipientId:Long, questionName:String){
        service.sendIcebreakerQuestion(source, recipientId, questionName).enqueue(object : BaseCallback<MessageSource>(){
            override fun onSuccess(response: Response<MessageSource>) {
                iBStateObservable.postValue(true)
            }

            override fun onError(errorModel: ResponseErrorModel) {
                iBStateObservable.postValue(false)
            }

        })
    }
}
