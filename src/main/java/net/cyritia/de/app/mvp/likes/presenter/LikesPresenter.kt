/*
 * Builds the row lists for the likes screen from three repository streams and passes them to the
 * view. getLikesInteractionList runs the mutual, you-like and liked-me requests one after another.
 * For each section, processResponse appends a header, up to three user rows and an optional
 * show-more or empty row to one shared list, which reaches the view only once all three streams
 * complete. The three single-section methods instead map every returned member to a row of one
 * type, with no header. Each subscription goes through addSubscription, and errors go to the
 * view's onError.
 */
package net.cyritia.de.app.mvp.likes.presenter

import io.reactivex.Flowable

import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.likes.LikesRepository
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.likes.model.LikesInteraction.LikesInteractionType.*
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.util.espresso.EspressoIdlingResource
import net.cyritia.de.app.util.getTag

import timber.log.Timber

class LikesPresenter(private val repository: LikesRepository, val view: LikesContract.View, val interactor: LikesInteractor) : BasePresenter<LikesContract.View>(), LikesContract.Presenter {

    override fun injectDependencies(applicationComponent: ApplicationComponent) {}

    override fun getLikesInteractionList(offset: Int, count: Int, isNetworkAvailable: Boolean) {
        val arrayList = mutableListOf<LikesInteraction>()

        // concat subscribes to each request only after the previous one completes, so sections
        // land in arrayList in the order mutual, you-like, liked-me; the list is local to this
        // call, so separate calls never share rows.
        val disposable = Flowable.concat(repository.requestMutualLikes(isNetworkAvailable, offset, count)
                .doOnNext { (partnerSuggestions) -> processResponse(partnerSuggestions, arrayList, LikesInteraction.LikesInteractionType.MUTUAL_LIKE) },
                repository.requestLikedByMe(isNetworkAvailable, offset, count).doOnNext { (members) -> processResponse(members, arrayList, LikesInteraction.LikesInteractionType.YOU_LIKE) },
                repository.requestLikesFromOthers(isNetworkAvailable, offset, count).doOnNext { (members) -> processResponse(members, arrayList, LikesInteraction.LikesInteractionType.LIKED_ME) })
                .subscribe({
                    // We don't need to handle OnNext, we are getting all responses from doOnNext()
                }, { throwable ->
                    Timber.e(throwable, getTag(javaClass))

                    // An error in any stream ends the concat, so the partly filled list is dropped
                    // and likesInteractionListCallback is not called.
                    view.onError(BaseCallback.ResponseErrorModel(throwable))

                    // Decrement espresso counter on error
                    EspressoIdlingResource.decrement()
                }, {
                    // Reached only after all three streams complete, so the view receives every
                    // section at once.
                    view.likesInteractionListCallback(arrayList)

                    // Decrement espresso counter once all lists are delivered
                    EspressoIdlingResource.decrement()
                })
        addSubscription(disposable)
    }

    /**
     * Called once per emitted response, and each call starts with a HEADER row. For 5 users it
     * adds HEADER, three user rows and SHOW_MORE (7 rows); for exactly 3 users there is no
     * SHOW_MORE; for none it adds HEADER then EMPTY_LIST.
     */
    private fun processResponse(partnerSuggestions: List<User>, arrayList: MutableList<LikesInteraction>, interactionType: LikesInteraction.LikesInteractionType) {
        if (!partnerSuggestions.isEmpty()) {
            val likesInteractions = getFirstThreeElementsFromList(partnerSuggestions)
                    .map { LikesInteraction(interactionType, it, null) }

            arrayList.run {
                add(LikesInteraction(HEADER, null, getHeaderTitleFromInteractionType(interactionType)))
                addAll(likesInteractions)
                if (partnerSuggestions.size > 3) {
                    add(LikesInteraction(SHOW_MORE, null, null))
                }
            }
        } else {
            arrayList.run {
                add(LikesInteraction(HEADER, null, getHeaderTitleFromInteractionType(interactionType)))
                // The empty row carries the section title too, unlike the user and show-more rows.
                add(LikesInteraction(EMPTY_LIST, null, getHeaderTitleFromInteractionType(interactionType)))
            }
        }
    }

    fun getFirstThreeElementsFromList(partnerSuggestions: List<User>): List<User> {
        val suggestions = mutableListOf<User>()
        // Lists shorter than three are copied whole; otherwise indices 0 to 2 are taken, so the
        // result never exceeds three and never indexes past the end.
        if (partnerSuggestions.size < 3) {
            suggestions.addAll(partnerSuggestions)
        } else {
            for (i in 0..2) {
                suggestions.add(partnerSuggestions[i])
            }
        }
        return suggestions
    }

    /**
     * Only the three user-bearing types have a title; HEADER, EMPTY_LIST and SHOW_MORE yield null.
     */
    fun getHeaderTitleFromInteractionType(interactionType: LikesInteraction.LikesInteractionType): String? {
        return when (interactionType) {
            LikesInteraction.LikesInteractionType.MUTUAL_LIKE -> Language.translateKey("likes.header.mutual.likes")
            LikesInteraction.LikesInteractionType.LIKED_ME -> Language.translateKey("likes.header.likes.you")
            LikesInteraction.LikesInteractionType.YOU_LIKE -> Language.translateKey("likes.header.you.like")
            else -> null
        }
    }

    /**
     * Unlike the combined list, every member is mapped with no header, cap or show-more row, and
     * the idling counter is not touched.
     */
    override fun getMutualLikes(isNetworkAvailable: Boolean, offset: Int, count: Int) {
        addSubscription(repository.requestMutualLikes(isNetworkAvailable, offset, count).subscribe({ (members) ->
            view.mutualLikesCallback(members.map { LikesInteraction(MUTUAL_LIKE, it, null) })
        }, { throwable ->
            Timber.e(throwable, getTag(javaClass))
            view.onError(BaseCallback.ResponseErrorModel(throwable))
        }))
    }

    /**
     * Same shape as getMutualLikes, tagging each member LIKED_ME and reporting through
     * likesFromOthersCallback.
     */
    override fun getLikesFromOthers(isNetworkAvailable: Boolean, offset: Int, count: Int) {
        addSubscription(repository.requestLikesFromOthers(isNetworkAvailable, offset, count).subscribe({ (members) ->
            view.likesFromOthersCallback(members.map { LikesInteraction(LIKED_ME, it, null) })
        }, { throwable ->
            Timber.e(throwable, getTag(javaClass))
            view.onError(BaseCallback.ResponseErrorModel(throwable))
        }))
    }

    /**
     * Same shape again, tagging members YOU_LIKE for likedByMeCallback.
     */
    override fun getLikedByMe(isNetworkAvailable: Boolean, offset: Int, count: Int) {
        addSubscription(repository.requestLikedByMe(isNetworkAvailable, offset, count).subscribe({ (members) ->
            view.likedByMeCallback(members.map { LikesInteraction(YOU_LIKE, it, null) })
        }, { throwable ->
            Timber.e(throwable, getTag(javaClass))
            view.onError(BaseCallback.ResponseErrorModel(throwable))
        }))
    }
}
