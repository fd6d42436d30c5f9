/*
 * Dagger bindings for the my-profile screen. None of the providers is scoped, so each injection
 * gets a fresh presenter, interactor and remote config. The interactor is built from EmsApi and
 * UserModelHelper bound elsewhere, and the remote config wraps the singleton
 * FirebaseRemoteConfigManager.
 */
package net.cyritia.de.app.dagger.module

import com.spark.common.managers.FirebaseRemoteConfigManager

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl

@Module
class MyProfileModule {

    @Provides
    fun provideMyProfilePresenter(): MyProfilePresenter {
        return MyProfilePresenter()
    }

    @Provides
    fun provideMyProfileInteractor(emsApi: EmsApi, userModelHelper: UserModelHelper): MyProfileInteractorImpl {
        return MyProfileInteractorImpl(emsApi, userModelHelper)
    }

    @Provides
    fun providePhotowallRemoteConfig(configManager: FirebaseRemoteConfigManager): PhotowallRemoteConfigImpl {
        return PhotowallRemoteConfigImpl(configManager)
    }
}
