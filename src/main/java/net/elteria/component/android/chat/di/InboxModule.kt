/*
 * Builds the inbox repository from the shared database, the API and web socket services, the user,
 * preferences and a coroutine context, and exposes it only through its contract type.
 */
package net.elteria.component.android.chat.di

import android.content.SharedPreferences

import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase

import dagger.Module
import dagger.Provides

import kotlin.coroutines.CoroutineContext

import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.InboxRepository
import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract
import net.elteria.component.android.chat.inbox.domain.WebSocketService

/**
 * The repository the inbox screen's view model works on.
 */
@Module
class InboxModule {

    /**
     * Without a scope annotation, each request creates a new InboxRepository, with the arguments
     * passed in constructor order.
     */
    @Provides
    fun provideInboxRepositoryContract(
        commonDatabase: CommonDatabase,
        inboxApiService: InboxApiService,
        webSocketService: WebSocketService,
        userWrapper: UserWrapper,
        sharedPreferences: SharedPreferences,
        coroutineContext: CoroutineContext
    ): InboxRepositoryContract = InboxRepository(
        commonDatabase, inboxApiService, webSocketService, userWrapper, sharedPreferences, coroutineContext
    )
}
