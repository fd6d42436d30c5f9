package net.elteria.component.android.profile.matchprofile.domain

import com.spark.common.model.matchprofile.MatchProfile

/**
 * The backend of the match profile, supplied by the app. The Boolean answers are the success flag
 * of the request; the others fail by throwing.
 */
interface MatchProfileApiService {

    suspend fun fetchMatchProfile(id: String): MatchProfile

    suspend fun favoriteUser(id: String): Boolean

    suspend fun removeFavoritedUser(id: String): Boolean

    suspend fun likeProfileStatement(userId: String, likeKey: String): Boolean

    suspend fun sendSmile(id: String): Boolean

    suspend fun requestPhoto(id: String)

    suspend fun reportUser(id: String, nickname: String)

    suspend fun blockUser(id: String): Boolean
}
