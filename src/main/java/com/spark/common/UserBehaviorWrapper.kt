package com.spark.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What the member is doing right now that other parts of the app react to.
 * activeChatRelationId is the relation whose chat is open, or null.
 */
data class UserBehavior(val activeChatRelationId: String? = null)

/**
 * App-wide holder of [UserBehavior]. The chat sets the open conversation while it is shown, and
 * the push handling reads it (through BaseApplication) to skip notifications for that chat.
 */
class UserBehaviorWrapper {

    private val userBehavior = MutableLiveData(UserBehavior())

    val userBehaviorLiveData: LiveData<UserBehavior>
        get() = userBehavior

    val currentUserBehavior: UserBehavior
        get() = userBehavior.value ?: UserBehavior()

    /**
     * Safe from any thread; the value is delivered on the main thread.
     */
    fun setActiveChatRelationId(relationId: String) {
        userBehavior.postValue(currentUserBehavior.copy(activeChatRelationId = relationId))
    }

    fun clearActiveChatRelationId() {
        userBehavior.postValue(currentUserBehavior.copy(activeChatRelationId = null))
    }
}
