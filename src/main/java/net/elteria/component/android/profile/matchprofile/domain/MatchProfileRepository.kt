package net.elteria.component.android.profile.matchprofile.domain

import com.spark.common.model.AppUser
import com.spark.common.model.matchprofile.MatchProfile
import kotlinx.coroutines.flow.StateFlow

/**
 * The match profile's data and actions. Each action answers a Result: success, or failure with
 * what went wrong (a request refused by the server is a failure too). The Boolean successes say
 * whether the action is done for good (no second smile or photo request).
 */
interface MatchProfileRepository {

    /**
     * The signed-in member; a new value when, for example, a purchase makes them premium.
     */
    fun getAppUserFlow(): StateFlow<AppUser>

    suspend fun fetchMatchProfile(id: String): Result<MatchProfile>

    suspend fun favoriteUser(id: String): Result<Boolean>

    suspend fun removeFavoritedUser(id: String): Result<Boolean>

    suspend fun likeFreeText(id: String, likeKey: String): Result<Boolean>

    suspend fun sendSmile(id: String): Result<Boolean>

    suspend fun requestPhoto(id: String): Result<Boolean>

    suspend fun reportUser(id: String, nickname: String): Result<Unit>

    suspend fun blockUser(id: String): Result<Boolean>

    /**
     * Removes the stored conversation with the member (after a block).
     */
    suspend fun deleteConversation(id: String)
}
