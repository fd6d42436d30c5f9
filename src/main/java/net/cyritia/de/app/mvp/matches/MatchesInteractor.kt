package net.cyritia.de.app.mvp.matches

import io.reactivex.Flowable
import io.reactivex.Single
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.features.kismet.model.KismetSource

/**
 * The backend calls behind the matches list; pages are given by offset and count.
 */
class MatchesInteractor(private val emsApi: EmsApi) {

    fun getMatches(offset: Int, count: Int): Flowable<Matches> = emsApi.getMatches(offset, count)

    fun getVisitors(offset: Int, count: Int): Flowable<Matches> = emsApi.getVisitors(offset, count)

    /**
     * Six wildcards (kismet cards) from [offset].
     */
    fun getWildcards(offset: Int): Flowable<KismetSource> = emsApi.getWildcards(offset)

    fun sendSmile(userId: Long?): Single<Profile> = emsApi.sendSmile(userId)
}
