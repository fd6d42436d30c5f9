/*
 * Builds the backend network services and the chat components that depend on them. EmsApi and
 * LiitaApi are both created through NetworkBuilder on emsUrl, sharing the singleton Gson and the
 * header, token and checksum interceptors. The single EmsApi instance is then handed to the inbox
 * service and the WebSocket client, so all three talk through the same configured service.
 */
package net.cyritia.de.app.dagger.module

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.spark.common.UserWrapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import net.cyritia.de.app.networking.BaseUrlManager
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.factory.EmsGsonConverter
import net.cyritia.de.app.networking.factory.LiitaApi
import net.cyritia.de.app.networking.factory.WebSocketHelper
import net.cyritia.de.app.networking.gson.GsonFactory
import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor
import net.cyritia.de.app.networking.interceptors.BaseUrlInterceptor
import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.features.appboy.AppboyHelper
import net.cyritia.de.features.inbox.InboxModelHelper
import net.cyritia.de.features.inbox.InboxProfileMapper
import net.cyritia.de.features.inbox.domain.InboxApiServiceImpl
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper
import net.cyritia.de.features.instantchat.MessageDtoMapper
import net.cyritia.de.network.websocket.WebSocketClient
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.network.NetworkBuilder
import net.elteria.component.android.network.calladapters.AppDefaultsCallAdapterFactory
import net.elteria.component.android.network.calladapters.LiveDataCallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule(private val emsUrl: String, private val gateWayUrl: String) {

    @Provides
    @Singleton
    fun provideEmsApi(
        context: Context,
        gson: Gson,
        userWrapper: UserWrapper,
        userModelHelper: UserModelHelper
    ): EmsApi {
        // Responses go through EmsGsonConverter, which also receives the user wrapper and user
        // model helper. Call adapters allow app-default and LiveData return types.
        return NetworkBuilder(emsUrl)
            .setCallTimeOut(30)
            .setReadTimeOut(30)
            .setConnectTimeOut(30)
            .enableLogger(false)
            .enableCookie(true)
            .setInterceptors(listOf(DefaultHeaderInterceptor(context), AuthTokenInterceptor()))
            .setNetworkInterceptors(listOf(ChecksumHeaderInterceptor()))
            .setNetworkConverters(listOf(EmsGsonConverter.create(gson, userWrapper, userModelHelper)))
            .setCallAdapters(listOf(AppDefaultsCallAdapterFactory(), LiveDataCallAdapterFactory()))
            .getService(EmsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLiitaApi(context: Context, gson: Gson, baseUrlManager: BaseUrlManager): LiitaApi =
        NetworkBuilder(emsUrl)
            .setCallTimeOut(30)
            .setReadTimeOut(30)
            .setConnectTimeOut(30)
            .enableLogger(false)
            .enableCookie(true)
            .setInterceptors(
                listOf(
                    BaseUrlInterceptor(emsUrl, baseUrlManager),
                    DefaultHeaderInterceptor(context),
                    AuthTokenInterceptor()
                )
            )
            .setNetworkInterceptors(listOf(ChecksumHeaderInterceptor()))
            .setNetworkConverters(listOf(GsonConverterFactory.create(gson)))
            .getService(LiitaApi::class.java)

    @Provides
    @Singleton
    fun provideApiService(
        emsApi: EmsApi,
        userWrapper: UserWrapper,
        mapper: MessageDtoMapper,
        inboxProfileMapper: InboxProfileMapper,
        inboxModelHelper: InboxModelHelper,
        chatHelper: ChatInteractionModelHelper
    ): InboxApiService {
        // As a singleton, every inbox consumer shares this one service and its mappers.
        return InboxApiServiceImpl(
            emsApi, userWrapper, mapper,
            inboxProfileMapper, inboxModelHelper, chatHelper
        )
    }

    @Provides
    fun provideWebSocketHelper(): WebSocketHelper {
        // Unscoped, so each injection gets a new helper. The singleton WebSocket client keeps the
        // one it was built with.
        return WebSocketHelper()
    }

    @Provides
    @Singleton
    fun provideWebSocket(
        emsApi: EmsApi,
        okHttpClient: OkHttpClient,
        websocketHelper: WebSocketHelper,
        coroutineContext: CoroutineContext
    ): WebSocketService {
        // The coroutine context is Dispatchers.IO from ApplicationModule. The OkHttpClient is
        // bound outside this module.
        return WebSocketClient(
            emsApi, okHttpClient,
            coroutineContext = coroutineContext, webSocketHelper = websocketHelper
        )
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // This single instance feeds both API converters.
        return GsonFactory.getInstance()
    }

    @Provides
    @Singleton
    fun provideAppboyHelper(
        application: Application,
        userModelHelper: UserModelHelper
    ) = AppboyHelper(application, userModelHelper)

    @Provides
    fun provideMessageDtoMapper() = MessageDtoMapper()
}
