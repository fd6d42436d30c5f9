/*
 * Holds the question screen's state: the loaded questions, the picked question and the result of
 * sending it. source and recipientId come from the module the activity builds. The repository
 * exposes LiveData for question loading and for sending, and both are mapped through switchMap. A
 * successful send from the inbox refreshes the chat with the recipient and uses that refresh's
 * LiveData as the result. Any other source posts SUCCESS on the chat repository's network state
 * directly.
 */
package net.cyritia.de.features.icebreaker.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository
import net.cyritia.de.features.instantchat.domain.ChatRepository
import net.elteria.component.android.network.HttpResponseState

class IcebreakerViewModel @Inject constructor(
    val repository: IcebreakerRepository,
    private val chatRepository: ChatRepository,
    private val source: String,
    private val recipientId: Long
) : ViewModel() {

    private val iceBreakerQuestions = MutableLiveData<HashMap<String, String>>()
    private val isItemSelected = MutableLiveData<Boolean?>()
    var selectedQuestion: String? = null
    /**
     * true means the send succeeded. postValue delivers the status later on the main thread, after
     * switchMap has attached to the returned networkState. false posts ERROR the same way.
     */
    val questionSentState = Transformations.switchMap(repository.getIBStateObservable()) {
        if (it) {
            if (source == IcebreakerActivity.FROM_INBOX) chatRepository.refresh(recipientId) else {
                chatRepository.networkState.postValue(Status.SUCCESS)
                chatRepository.networkState
            }
        } else {
            chatRepository.networkState.postValue(Status.ERROR)
            chatRepository.networkState
        }
    }
    /**
     * Set only by question-loading exceptions inside getIcebreakerQuestions.
     */
    val exceptionState = MutableLiveData<BaseCallback.ResponseErrorModel>()

    fun isItemSelected(): MutableLiveData<Boolean?> {
        return isItemSelected
    }

    /**
     * Each call builds a new switchMap over the repository state. SUCCESS stores the response and
     * EXCEPTION forwards the error, and both return the same LiveData, so an exception leaves the
     * previous list showing.
     */
    fun getIcebreakerQuestions(): LiveData<HashMap<String, String>> {
        return Transformations.switchMap(
            repository.getIcebreakerQuestionsStateObservable()
        ) {
            when (it) {
                is HttpResponseState.SUCCESS -> iceBreakerQuestions.value = it.response
                is HttpResponseState.EXCEPTION -> exceptionState.value = it.error
            }
            iceBreakerQuestions
        }
    }

    fun fetchIcebreakerQuestions() {
        repository.fetchIBQuestions(source)
    }

    fun sendQuestion() {
        // Nothing is sent while no question is selected, which includes after a deselect.
        selectedQuestion?.also { repository.sendIBQuestions(source, recipientId, it) }
    }
}
