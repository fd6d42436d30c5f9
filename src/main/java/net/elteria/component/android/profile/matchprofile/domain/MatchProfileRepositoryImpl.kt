/*
 * Wraps each MatchProfileApiService call in a Result, with runCatching turning exceptions into
 * failures. For calls that answer a success flag, succeeded also turns false into a failure.
 * deleteConversation clears one member's rows from three DAOs of the CommonDatabase.
 */
package net.elteria.component.android.profile.matchprofile.domain

import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.model.AppUser
import com.spark.common.model.matchprofile.MatchProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Conversations are stored under the member's id, so a blocked member's conversation is found by
 * it.
 */
class MatchProfileRepositoryImpl @Inject constructor(
    private val service: MatchProfileApiService,
    private val database: CommonDatabase,
    private val userWrapper: UserWrapper
) : MatchProfileRepository {

    override fun getAppUserFlow(): StateFlow<AppUser> = userWrapper.appUserFlow

    override suspend fun fetchMatchProfile(id: String): Result<MatchProfile> =
        runCatching { service.fetchMatchProfile(id) }

    override suspend fun favoriteUser(id: String): Result<Boolean> = succeeded { service.favoriteUser(id) }

    override suspend fun removeFavoritedUser(id: String): Result<Boolean> =
        succeeded { service.removeFavoritedUser(id) }

    override suspend fun likeFreeText(id: String, likeKey: String): Result<Boolean> =
        succeeded { service.likeProfileStatement(id, likeKey) }

    override suspend fun sendSmile(id: String): Result<Boolean> = succeeded { service.sendSmile(id) }

    /**
     * The service returns nothing, so finishing without an exception counts as true.
     */
    override suspend fun requestPhoto(id: String): Result<Boolean> = runCatching {
        service.requestPhoto(id)
        true
    }

    override suspend fun reportUser(id: String, nickname: String): Result<Unit> =
        runCatching { service.reportUser(id, nickname) }

    override suspend fun blockUser(id: String): Result<Boolean> = succeeded { service.blockUser(id) }

    override suspend fun deleteConversation(id: String) {
        // toLong throws NumberFormatException for an id that is not a number, for example "abc",
        // before any table is touched. Unlike the Result-returning calls, this method lets that
        // exception through.
        val conversationId = id.toLong()
        database.inboxModelDao().deleteConversation(conversationId)
        database.messageDao().deleteConversation(conversationId)
        database.chatRemoteKeyDao().deleteRemoteKey(conversationId)
    }

    /**
     * A false success flag is a failure.
     */
    private suspend fun succeeded(action: suspend () -> Boolean): Result<Boolean> = runCatching {
        // check throws IllegalStateException("request refused") when the flag is false, and
        // runCatching makes that Result.failure. For example, sendSmile answering false gives a
        // failure, and answering true gives success(true).
        check(action()) { "request refused" }
        true
    }
}
