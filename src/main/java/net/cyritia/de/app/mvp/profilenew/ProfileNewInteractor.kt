package net.cyritia.de.app.mvp.profilenew

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import net.cyritia.de.app.mvp.navigation.model.Dashboard
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel
import retrofit2.Call
import retrofit2.HttpException

/**
 * Profile and dashboard calls of the app shell and the profile screens. The calls EmsApi offers
 * as Call run when the returned source is subscribed; an unsuccessful answer fails it with an
 * HttpException.
 */
class ProfileNewInteractor @Inject constructor(private val emsApi: EmsApi) {

    fun getUserProfile(): Flowable<Profile> = emsApi.myProfile

    fun getRelationProfileId(userId: Long): Single<Profile> = execute { emsApi.getRelationProfile(userId) }

    fun getAttributes(): Single<Attribute> = execute { emsApi.attributes }

    fun sendSmile(userId: Long?): Single<Profile> = emsApi.sendSmile(userId)

    fun blockRelationProfile(userId: Long): Single<BaseModel> = execute { emsApi.blockRelation(userId) }

    /**
     * The badge counters and the profile fill rate.
     */
    fun getDashboard(): Flowable<Dashboard> = emsApi.dashboard

    /**
     * success = true when the app should ask for a rating now.
     */
    fun checkForRating(): Flowable<BaseModel> = emsApi.getRating()

    private fun <T : Any> execute(call: () -> Call<T>): Single<T> = Single.fromCallable {
        val response = call().execute()
        response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response)
    }
}
