/*
 * Loads three paged lists of liked users through NetworkBoundResource, supplying for each page a
 * network call, a database save and a database read. Each method builds a fresh anonymous resource
 * that captures offset and count, and it returns that resource's Flowable. The save step tags
 * every user with its list type and position, and the read step filters by the same type and
 * offset.
 */
package net.cyritia.de.app.mvp.likes

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.mvp.profile.model.UserType
import net.cyritia.de.app.mvp.visitors.data.UserDao
import net.cyritia.de.app.persistance.NetworkBoundResource

/**
 * userDao may be null, and then every DAO call does nothing, so results are neither saved nor read
 * locally.
 */
class LikesRepository(val userDao: UserDao?,
        val interactor: LikesInteractor) {

    /**
     * For the first page (offset 0), dropTable is called before inserting, which the other two
     * lists never do. Positions are 1-based: with offset 20, the user at index 2 gets 20 + 2 + 1 =
     * 23.
     */
    fun requestMutualLikes(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Likes> {
        return object : NetworkBoundResource<Likes, Likes>() {
            override fun saveCallResult(request: Likes) {
                if (offset == 0) userDao?.dropTable()
                request.partnerSuggestions.forEachIndexed { index, user ->
                    user.userType = UserType.MUTUAL_LIKES.type
                    user.position = offset + index + 1
                }
                userDao?.insert(*request.partnerSuggestions.toTypedArray())
            }

            /**
             * generate emits at most one Likes for this type and offset and then completes. If
             * userDao is null or returns null, the Flowable completes with no item.
             */
            override fun loadFromDb(): Flowable<Likes> = Flowable.generate {
                userDao?.getUsersByType(UserType.MUTUAL_LIKES.type, offset)?.let{ users -> it.onNext(Likes(users)) }
                it.onComplete()
            }

            override fun createCall(): Flowable<Likes> = interactor.requestMutualLikes(offset, count)

            /**
             * The network flag comes from the caller and is not checked here.
             */
            override fun isNetworkConnected(): Boolean = isNetworkAvailable

        }.asFlowable()
    }

    /**
     * Follows the same steps as requestMutualLikes but uses the LIKED_BY_ME type and skips the
     * table drop.
     */
    internal fun requestLikedByMe(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Likes> {
        return object : NetworkBoundResource<Likes, Likes>() {
            override fun saveCallResult(request: Likes) {
                request.partnerSuggestions.forEachIndexed { index, user ->
                    user.userType = UserType.LIKED_BY_ME.type
                    user.position = offset + index + 1
                }
                userDao?.insert(*request.partnerSuggestions.toTypedArray())
            }

            override fun loadFromDb(): Flowable<Likes> = Flowable.generate {
                userDao?.getUsersByType(UserType.LIKED_BY_ME.type, offset)?.let { users -> it.onNext(Likes(users)) }
                it.onComplete()
            }

            override fun createCall(): Flowable<Likes> = interactor.requestLikedByMe(offset, count)

            override fun isNetworkConnected(): Boolean = isNetworkAvailable
        }.asFlowable()
    }

    /**
     * Follows the same pattern for the LIKED_BY_OTHERS type, and it also never drops the table.
     */
    internal fun requestLikesFromOthers(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Likes> {
        return object : NetworkBoundResource<Likes, Likes>() {
            override fun saveCallResult(request: Likes) {
                request.partnerSuggestions.forEachIndexed { index, user ->
                    user.userType = UserType.LIKED_BY_OTHERS.type
                    user.position = offset + index + 1
                }
                userDao?.insert(*request.partnerSuggestions.toTypedArray())
            }

            override fun loadFromDb(): Flowable<Likes> = Flowable.generate {
                userDao?.getUsersByType(UserType.LIKED_BY_OTHERS.type, offset)?.let { users -> it.onNext(Likes(users)) }
                it.onComplete()
            }

            override fun createCall(): Flowable<Likes> = interactor.requestLikesFromOthers(offset, count)

            override fun isNetworkConnected(): Boolean = isNetworkAvailable
        }.asFlowable()
    }
}
