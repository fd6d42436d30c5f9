package net.cyritia.de.app.dagger.module

import com.spark.common.managers.FirebaseRemoteConfigManager

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.features.inbox.InboxErrorCallbackImpl
import net.cyritia.de.features.inbox.InboxLocalizationManagerImpl
import net.cyritia.de.features.inbox.InboxNavigationManagerImpl
import net.elteria.component.android.chat.inbox.model.InboxConfig
import net.elteria.component.android.chat.inbox.view.InboxErrorCallback
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import net.elteria.component.android.chat.utils.InboxNavigationManager

/**
 * The app's side of the chat component: its analytics, texts, navigation, error handling and the
 * inbox options.
 */
@Module
class FeatureChatModule {

    @Provides
    fun provideAnalyticsManager(analyticsFactory: AnalyticsFactory): FeatureChatAnalyticsManager = analyticsFactory

    /**
     * The app's inbox shows its info dialog, a lock on rows a member without premium cannot read,
     * and dividers between the rows.
     */
    @Provides
    fun provideInboxConfig(): InboxConfig =
        InboxConfig(hasInboxInfoDialog = true, hasLockIcon = true, hasCellDivider = true)

    @Provides
    fun provideInboxErrorCallback(): InboxErrorCallback = InboxErrorCallbackImpl()

    @Provides
    fun provideInboxLocalizationManager(): InboxLocalizationManager = InboxLocalizationManagerImpl()

    @Provides
    fun provideInboxNavigationManager(firebaseRemoteConfigManager: FirebaseRemoteConfigManager): InboxNavigationManager =
        InboxNavigationManagerImpl(firebaseRemoteConfigManager)
}
