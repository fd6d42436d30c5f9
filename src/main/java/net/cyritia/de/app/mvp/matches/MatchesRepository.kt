/*
 * Supplies the three lists behind the matches screen, each as a Flowable from an anonymous
 * NetworkBoundResource. In each resource, createCall asks MatchesInteractor for the data, and
 * saveCallResult tags the received profiles with list type, total and position before inserting
 * them through the dao. loadFromDb reads back profiles of that type from the given offset, and
 * isNetworkConnected returns the flag the caller passed in. All three lists share one dao and are
 * told apart by userType.
 */
package net.cyritia.de.app.mvp.matches

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.UserType
import net.cyritia.de.app.persistance.NetworkBoundResource
import net.cyritia.de.features.kismet.model.KismetSource

/**
 * dao may be null, in which case nothing is saved and loadFromDb completes without emitting.
 */
class MatchesRepository(
        val dao: ProfileDao?,
        val interactor: MatchesInteractor) {

    internal fun requestMatches(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Matches> {
        return object : NetworkBoundResource<Matches, Matches>() {
            override fun saveCallResult(request: Matches) {
                val total: Int = request.total

                // Positions are 1-based and continue from the offset: offset 20 with three
                // partners gives 21, 22, 23.
                var profilePosition: Int = offset

                // Only the first matches page calls dropTable before inserting; later pages and
                // the visitors and wildcards requests only insert.
                if (offset == 0) {
                    dao?.dropTable()
                }

                request.partners.forEach {
                    it.userType = UserType.MATCHES.type
                    it.total = total
                    it.position = ++profilePosition
                }

                dao?.insert(*request.partners.toTypedArray())
            }

            override fun loadFromDb(): Flowable<Matches> {
                // generate emits at most one Matches and completes within a single call; with no
                // dao or no stored profiles it completes empty.
                return Flowable.generate { emitter ->
                    if (dao != null) {
                        val profiles = dao.getProfilesByType(UserType.MATCHES.type, offset)

                        if (profiles != null && profiles.isNotEmpty()) {
                            // The list total is read back from the first stored profile, which
                            // saveCallResult stamped with the page's total.
                            emitter.onNext(Matches(profiles as MutableList<Profile>, profiles[0].total))
                        }
                    }
                    emitter.onComplete()
                }
            }

            override fun createCall(): Flowable<Matches> {
                return interactor.getMatches(offset, count)
            }

            override fun isNetworkConnected(): Boolean {
                return isNetworkAvailable
            }
        }.asFlowable()
    }

    internal fun requestVisitors(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Matches> {
        return object : NetworkBoundResource<Matches, Matches>() {
            override fun saveCallResult(request: Matches) {
                val total: Int = request.total

                var profilePosition: Int = offset

                request.partners.forEach {
                    // Tagging as MATCHES_VISITORS keeps these rows apart from matches when
                    // loadFromDb queries by type.
                    it.userType = UserType.MATCHES_VISITORS.type
                    it.total = total
                    it.position = ++profilePosition
                }

                dao?.insert(*request.partners.toTypedArray())
            }

            override fun loadFromDb(): Flowable<Matches> {
                return Flowable.generate { emitter ->
                    if (dao != null) {
                        val profiles = dao.getProfilesByType(UserType.MATCHES_VISITORS.type, offset)

                        if (profiles != null && profiles.isNotEmpty()) {
                            emitter.onNext(Matches(profiles as MutableList<Profile>, profiles[0].total))
                        }
                    }
                    emitter.onComplete()
                }
            }

            override fun createCall(): Flowable<Matches> {
                return interactor.getVisitors(offset, count)
            }

            override fun isNetworkConnected(): Boolean {
                return isNetworkAvailable
            }
        }.asFlowable()
    }

    internal fun requestWildcards(isNetworkAvailable: Boolean, offset: Int): Flowable<KismetSource> {
        return object : NetworkBoundResource<KismetSource, KismetSource>() {
            override fun saveCallResult(request: KismetSource) {
                // Wildcards report their total as count, and it is copied onto each relation as
                // total.
                val total: Int = request.count

                var profilePosition: Int = offset

                request.relations.forEach {
                    it.userType = UserType.MATCHES_WILDCARDS.type
                    it.total = total
                    it.position = ++profilePosition
                }

                dao?.insert(*request.relations.toTypedArray())
            }

            override fun loadFromDb(): Flowable<KismetSource> {
                return Flowable.generate { emitter ->
                    if (dao != null) {
                        val profiles = dao.getProfilesByType(UserType.MATCHES_WILDCARDS.type, offset)

                        if (profiles != null && profiles.isNotEmpty()) {
                            // Stored wildcard profiles are rewrapped as a KismetSource carrying
                            // the stored total.
                            emitter.onNext(KismetSource(profiles as MutableList<Profile>, profiles[0].total))
                        }
                    }
                    emitter.onComplete()
                }
            }

            override fun createCall(): Flowable<KismetSource> {
                // Unlike the other two requests, no page size is passed, only the offset.
                return interactor.getWildcards(offset)
            }

            override fun isNetworkConnected(): Boolean {
                return isNetworkAvailable
            }
        }.asFlowable()
    }
}
