package net.cyritia.de.features.kismet.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.util.OneTimeRunHelper
import net.cyritia.de.app.vo.MessageStatus
import net.cyritia.de.app.vo.Resource
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.instantchat.model.SentMessage
import net.cyritia.de.features.kismet.KismetRepository
import net.elteria.component.android.network.calladapters.ApiResponse

class KismetViewModel: ViewModel() {

    /**
     * This must stay above nextPageHandler and results: both use repo, which is a lateinit that
     * only this injection sets.
     */
    init {
        BaseApplication.getInstance().applicationComponent.inject(this)
    }
    @Inject
    lateinit var repo: KismetRepository
    var  currentPosition = 0
    var remainingCount = 0

    val shouldDiscard = MutableLiveData<Boolean>()
    val shouldSmile = MutableLiveData<Boolean>()

    val showSendMessage = MutableLiveData<Boolean>()

    val isTransitionRunning = MutableLiveData<Boolean>()

    val oneTimeRunHelper = OneTimeRunHelper()

    val messageStatus = MutableLiveData<MessageStatus>().apply { value = MessageStatus.IDLE }
    val lastSentMessageText = MutableLiveData<String>()

    /**
     * Follows one loadKismets query at a time and publishes its loading state and whether more can
     * be loaded.
     */
    class NextPageHandler(private val repository: KismetRepository) : Observer<Resource<Kismet>> {
        val loadingState = MutableLiveData<Status>()
        private var query: Int? = null
        private var nextPageLiveData: LiveData<Resource<Kismet>>? = null

        var hasMore: Boolean = false
            private set

        init {
            reset()
        }

        fun queryNextPage(query: Int) {
            // A repeat of the current query is ignored, including after a success that left
            // hasMore false.
            if (this.query == query) {
                return
            }
            unregister()
            this.query = query
            nextPageLiveData = repository.loadKismets(query)
            loadingState.value = Status.LOADING
            nextPageLiveData?.observeForever(this)
        }

        override fun onChanged(result: Resource<Kismet>?) {
            if (result == null) {
                reset()
            } else {
                when (result.status) {
                    Status.SUCCESS -> {
                        hasMore = result.data != null
                        loadingState.value = Status.IDLE
                        unregister()
                    }
                    Status.ERROR -> {
                        // After an error hasMore stays true, so the same offset can be queried
                        // again.
                        hasMore = true
                        loadingState.value = Status.ERROR
                        unregister()
                    }
                    else -> {}
                }
            }
        }

        private fun unregister() {
            nextPageLiveData?.removeObserver(this)
            nextPageLiveData = null
            // The query is cleared only while more can load; otherwise the last query stays and
            // blocks repeats.
            if (hasMore) {
                query = null
            }
        }

        fun reset() {
            unregister()
            hasMore = true
            loadingState.value = Status.IDLE
        }
    }

    /** The cards left to show; none until a page brings some, so an empty first page shows the end view. */
    val kismetProfiles = MutableLiveData<MutableList<Profile>>(mutableListOf())

    val loadingState : MutableLiveData<Status>
        get() = nextPageHandler.loadingState

    /**
     * Needs both the handler's hasMore and a positive remainingCount.
     */
    val canLoadMore: Boolean
        get() = nextPageHandler.hasMore && remainingCount > 0

    val offset = MutableLiveData<Int>()
    private val nextPageHandler = NextPageHandler(repo)

    /**
     * Each new offset starts a fresh load; switchMap drops the previous source.
     */
    val results = Transformations.switchMap(offset) { search ->
        repo.loadKismets(search)
    }

    /**
     * Sets the offset for kismet, resetting paging when it changes.
     */
    fun setOffset(offset: Int) {
        // Setting the current offset again neither resets paging nor reloads.
        val update = offset != this.offset.value
        if (update) {
            nextPageHandler.reset()
            this.offset.value = offset
        }
    }

    fun loadNextPage() {

        offset.value?.let {
            nextPageHandler.queryNextPage(it)
        }
    }

    fun refresh(offset: Int = 0) {
        // Unlike setOffset, this always assigns, so an unchanged offset still re-emits and
        // reloads.
        nextPageHandler.reset()
        this.offset.value = offset
    }

    fun reload() {
        nextPageHandler.queryNextPage(this@KismetViewModel.offset.value ?: 0)
    }

    /**
     * Sends a message to the given user.
     * @param userId id of target
     * @param msg the message to send
     * @return the [LiveData] with the [ApiResponse] of type [SentMessage]
     */
    fun sendMessageRequest(userId: Long, msg:String) : LiveData<ApiResponse<SentMessage>>{
        return repo.sendMessage(userId, msg)
    }

    /**
     * Sends a smile to the given user.
     * @param userId id of target
     * @return the [Single] of type [Profile]
     */
    fun sendSmile(userId : Long) : Single<Profile> {
      return  repo.sendSmile(userId)
    }

    /**
     * Discards the given user.
     * @param userId id of target
     * @return the [Observable]
     */
    fun discard(userId : Long) : Observable<Any>{
        return repo.discard(userId)
    }

    fun saveState(profiles: MutableList<Profile>?) {
        if (profiles == null) {
            return
        }
        // Writes remainingCount and the current offset into the loaded Kismet in place and saves it
        // with the given profiles; nothing is saved when profiles is null or no data is loaded.
        val out = results.value?.data?.apply {
            count = remainingCount
            offset = this@KismetViewModel.offset.value
        }
        out?.let { repo.saveState(it.copy(profile = profiles)) }
    }

}
