/*
 * Adapts a profile interface that uses string IDs to EmsApi, which takes numeric IDs, so each id
 * goes through toLong and a non-numeric id throws NumberFormatException. Most actions return the
 * call's success flag. Reporting goes through ZendeskManager's reactive stream instead of EmsApi.
 */
package net.cyritia.de.features.matchprofile

import com.spark.common.model.matchprofile.MatchProfile
import kotlinx.coroutines.rx2.awaitFirst
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.support.ZendeskManager
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileApiService
import javax.inject.Inject

class MatchProfileApiServiceImpl @Inject constructor(
    private val emsApi: EmsApi,
    private val zendeskManager: ZendeskManager,
    private val mapper: MatchProfileMapper
) : MatchProfileApiService {

    /**
     * The fetched user is converted by the mapper into the shared MatchProfile model.
     */
    override suspend fun fetchMatchProfile(id: String): MatchProfile =
        mapper.toMatchProfile(emsApi.fetchUser(id.toLong()))

    override suspend fun favoriteUser(id: String): Boolean =
        emsApi.favoriteUser(id.toLong()).success

    override suspend fun removeFavoritedUser(id: String): Boolean =
        emsApi.removeFavoritedUser(id.toLong()).success

    override suspend fun likeProfileStatement(userId: String, likeKey: String): Boolean =
        emsApi.likeProfileStatement(userId.toLong(), likeKey).success

    override suspend fun sendSmile(id: String): Boolean =
        emsApi.coSendSmile(id.toLong()).success

    /**
     * The API result is discarded, so a failure can surface only as an exception.
     */
    override suspend fun requestPhoto(id: String) {
        emsApi.requestPhoto(id.toLong())
    }

    /**
     * awaitFirst suspends until the stream's first item and returns it; it throws if the stream
     * errors or completes without emitting.
     */
    override suspend fun reportUser(id: String, nickname: String) =
        zendeskManager.reportUser(id.toLong(), nickname)
            .doOnError { throw it }
            .awaitFirst()

    override suspend fun blockUser(id: String): Boolean =
        emsApi.blockUser(id.toLong()).success
}
