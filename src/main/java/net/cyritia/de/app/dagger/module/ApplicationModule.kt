/*
 * Dagger module supplying app-wide objects from the BaseApplication it was constructed with. The
 * context, application, executor, analytics factory and remote config manager are singletons
 * within the component. The remaining providers return existing library instances or build a new
 * object for each injection.
 */
package net.cyritia.de.app.dagger.module

import android.app.Application
import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.spark.arch.rxjava.SchedulerProvider
import com.spark.common.managers.FirebaseRemoteConfigManager

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.analytics.AnalyticsFactory

import zendesk.core.Zendesk
import zendesk.support.Support

@Module @Suppress("UNUSED")
class ApplicationModule(val application: BaseApplication) {

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        // Provides the application's base context rather than the application object itself.
        return application.baseContext
    }

    @Singleton
    @Provides
    fun provideApplication(): Application {
        return application
    }

    @Singleton
    @Provides
    fun provideExecutor(): Executor {
        // A single thread, so tasks submitted to it run one after another. Being a singleton, the
        // same executor also backs the remote config manager.
        return Executors.newSingleThreadExecutor()
    }

    @Singleton
    @Provides
    fun provideAnalyticsFactory(application: Application): AnalyticsFactory {
        return AnalyticsFactory.getInstance(application)
    }

    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    fun provideZendesk(): Zendesk = Zendesk.INSTANCE

    @Provides
    fun provideZendeskSupport(): Support = Support.INSTANCE

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = SchedulerProvider()

    @Provides
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfigManager(executor: Executor): FirebaseRemoteConfigManager =
        FirebaseRemoteConfigManager(executor)

    @Provides
    fun provideCoroutineScope(): CoroutineScope? = null
}
