/*
 * Builds the matches list for a MatchesContract.View and keeps its progress indicator in step with
 * network work. loadInitialSet chains three repository streams so that today's matches, then a
 * visitors row, then earlier matches with a wildcards row are appended to matchesItems in that
 * order. The whole list then goes to the view. loadMatchesNextPage later appends further pages of
 * earlier matches, starting at matchesOffset. Each request pushes Booleans into networkInUse, and
 * the subscription made in onCreate turns these into showProgress or hideProgress.
 */
package net.cyritia.de.app.mvp.matches

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import retrofit2.HttpException

import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.base.view
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.matches.MatchesAdapter.MatchesItem
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.DateUtils
import net.cyritia.de.features.kismet.model.KismetSource

class MatchesPresenter(private val repository: MatchesRepository, private val userModelHelper: UserModelHelper) : BasePresenter<MatchesContract.View>(), MatchesContract.Presenter {
    /**
     * Holds the latest busy state; as a BehaviorSubject it still delivers a value pushed before
     * onCreate subscribes.
     */
    private val networkInUse = BehaviorSubject.create<Boolean>()
    /**
     * Rows built by loadInitialSet in display order; cleared at the start of every initial load.
     */
    private val matchesItems = ArrayList<MatchesItem>()

    /**
     * Number of matches already loaded, used as the offset of the next page request.
     */
    private var matchesOffset: Int = 0
    /**
     * Matches not added today, held back until the wildcards result decides where the wildcards
     * row goes.
     */
    private val previousMatches = ArrayList<Profile>()

    companion object {
        // HTTP codes that loadInitialSet handles by rendering the collected rows without wildcards
        // instead of showing an error.
        const val VISITORS_STATUS_CODE_BASIC_USER = 560
        const val WILDCARDS_STATUS_CODE = 570

        // Zero-based index among the previous matches after which the wildcards row is inserted,
        // so it follows the fourth one.
        const val WILD_CARD_POSITION = 3
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(MatchesModule()).inject(this)
    }

    override fun onCreate(view: MatchesContract.View) {
        super.onCreate(view)

        addSubscription(
                networkInUse
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe{ aBoolean: Boolean ->
                            if (aBoolean) {
                                showProgress()
                            } else {
                                hideProgress()
                            }
                        }
        )
    }

    override fun loadMatchesNextPage(count: Int, isNetworkAvailable: Boolean) {
        // Progress is shown only when the network is reported available; false hides it at once.
        networkInUse.onNext(isNetworkAvailable)
        // Each page becomes TYPE_PREVIOUS_MATCHES items, and the offset advances by the number
        // received.
        val subscription = repository.requestMatches(isNetworkAvailable, matchesOffset, count)
                .map { matches -> matches.partners }
                .flatMapIterable { profiles -> profiles }
                .map { profile -> MatchesItem(MatchesAdapter.TYPE_PREVIOUS_MATCHES, 0, profile) }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { matches ->
                            matchesOffset += matches.size
                            if (isViewAttached) {
                                view?.addMatches(matches)
                                networkInUse.onNext(false)
                            }
                        }
                        ,
                        { e ->
                            if (isViewAttached) {
                                // Two errors reach the view: one built from the throwable, then a
                                // translated no-matches message.
                                view?.showError(BaseCallback.ResponseErrorModel(e))
                                view?.showError(Language.translateKey("list.suggestions.nomatches"))
                                networkInUse.onNext(false)
                            }
                        }
                )
        addSubscription(subscription)
    }

    override fun loadInitialSet(isNetworkAvailable: Boolean) {
        // Reset so a reload starts from the first page and rebuilds the rows from nothing.
        matchesOffset = 0
        previousMatches.clear()
        matchesItems.clear()

        // concat subscribes to each source only after the previous one completes, so rows are
        // appended in order: today's matches, visitors, then previous matches with wildcards. An
        // error in any source stops the remaining ones.
        val subscription = Flowable.concat(
                repository.requestMatches(isNetworkAvailable, 0, 20)
                        .doOnNext { matches ->
                            matchesOffset = matches.partners.size
                            // The offset is set to the first page's size, so the next
                            // loadMatchesNextPage continues after it.
                            processNewMatches(matches)
                        },
                repository.requestVisitors(isNetworkAvailable, 0, 20)
                        .doOnNext(this::processVisitors),
                repository.requestWildcards(isNetworkAvailable, 0)
                        .doOnNext(this::prepareResults))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({}, {
                    networkInUse.onNext(false)
                    // Take a 570 from the wildcards call, or a 560 from the visitors call, which
                    // also skips the wildcards request: either still renders the collected rows
                    // with an empty wildcards source. Any other error reaches the view only as its
                    // message.
                    if ((it as? HttpException)?.code() == WILDCARDS_STATUS_CODE ||
                            (it as? HttpException)?.code() == VISITORS_STATUS_CODE_BASIC_USER) {
                        prepareResults(KismetSource(ArrayList(), 0))
                    } else {
                        if (isViewAttached) {
                            view?.showError(it.message)
                        }
                    }
                }, {
                    networkInUse.onNext(false)
                })
        addSubscription(subscription)
    }


    /**
     * Places the held-back previous matches around the wildcards, then hands the whole row list to
     * the view.
     */
    private fun prepareResults(wildcards: KismetSource) {
        prepareMatchesWithWildcards(wildcards)

        if (isViewAttached) {
            view?.addMatches(matchesItems)
        }
    }

    /**
     * Splits a page by whether addedToList falls on today; a null addedToList throws through the
     * !! and ends the stream with an error.
     */
    private fun processNewMatches(matches: Matches?) {
        val newMatches: ArrayList<Profile> = ArrayList()

        (matches?.partners ?: emptyList()).forEach { profile ->
            if (DateUtils.isToday(profile.addedToList!!.toLong())) {
                newMatches.add(profile)
            } else {
                previousMatches.add(profile)
            }
        }

        // The header carries the count of today's matches: three new ones give header
        // (TYPE_HEADER_NEW_MATCH, 3) followed by three TYPE_NEW_MATCHES items.
        if (newMatches.isNotEmpty()) {
            // The header carries the count of today's matches, not a profile.
            matchesItems.add(MatchesItem(MatchesAdapter.TYPE_HEADER_NEW_MATCH, newMatches.size))

            newMatches.forEach {
                matchesItems.add(MatchesItem(MatchesAdapter.TYPE_NEW_MATCHES, 0, it))
            }
        }
    }

    private fun processVisitors(matches: Matches?) {
        // The visitors row is added only for non-premium users with at least one visitor, and it
        // carries the whole visitors list.
        if (matches?.partners?.isNotEmpty() == true && !userModelHelper.isPremium()) {
            matchesItems.add(MatchesItem(MatchesAdapter.TYPE_VISITORS, 0, null, matches.partners))
        }
    }

    private fun prepareMatchesWithWildcards(wildcards: KismetSource?) {
        // Without previous matches nothing is added here, so wildcards are not shown either.
        if (previousMatches.isNotEmpty()) {
            matchesItems.add(MatchesItem(MatchesAdapter.TYPE_HEADER_PREVIOUS_MATCH, 0))

            val wildcardsItem = MatchesItem(MatchesAdapter.TYPE_WILDCARDS, 0, null, wildcards?.relations)

            var wildCardAdded = false

            val wildCardsIsNotNull = wildcards?.relations?.isNotEmpty() ?: false

            previousMatches.forEachIndexed { index, previousMatch ->
                matchesItems.add(MatchesItem(MatchesAdapter.TYPE_PREVIOUS_MATCHES, 0, previousMatch))

                // With six previous matches this gives header, P0 to P3, wildcards, P4, P5.
                if (index == WILD_CARD_POSITION && wildCardsIsNotNull) {
                    wildCardAdded = true
                    matchesItems.add(wildcardsItem)
                }
            }

            // With fewer than four previous matches, say two, the row goes at the end: header, P0,
            // P1, wildcards.
            if (!wildCardAdded && wildCardsIsNotNull)
                matchesItems.add(wildcardsItem)
        }
    }

    override fun onSmileClickListener(userId: Long?) {
        // Progress is shown while the smile is sent and is hidden on either outcome when the view
        // is attached.
        networkInUse.onNext(true)
        val subscription = repository.interactor.sendSmile(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (isViewAttached) {
                        view?.onSmileSentSuccessfully()
                        networkInUse.onNext(false)
                    }
                }, { throwable ->
                    if (isViewAttached) {
                        view?.showError(throwable.message)
                        networkInUse.onNext(false)
                    }
                })

        addSubscription(subscription)
    }
}
