package net.cyritia.de.app.dagger.module

import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.HeightFormatter
import net.cyritia.de.features.imaging.ImageHelper

/**
 * The signed-in member's data and the helpers around it.
 */
@Module
class DataModule {

    /**
     * The stored member as it is at the moment of the call.
     */
    @Provides
    fun provideUserModel(userModelHelper: UserModelHelper): UserModel = userModelHelper.get()

    /**
     * One wrapper for the app, started from the stored member; the network layer updates it.
     */
    @Provides
    @Singleton
    fun provideUserWrapper(userModel: UserModel): UserWrapper = UserWrapper(userModel)

    @Provides
    @Singleton
    fun provideUserBehaviorWrapper(): UserBehaviorWrapper = UserBehaviorWrapper()

    @Provides
    fun provideConfigDataHelper(): ConfigDataHelper = ConfigDataHelper.getInstance()

    @Provides
    fun provideRequestModelHelper(): RequestModelHelper = RequestModelHelper.fetch()

    /**
     * Photo URLs are built on the EMS base URL, like every other request.
     */
    @Provides
    fun provideImageHelper(): ImageHelper = ImageHelper(BaseApplication.getUrl())

    /**
     * Heights follow the locale the server works in for this member.
     */
    @Provides
    fun provideHeightFormatter(requestModelHelper: RequestModelHelper): HeightFormatter =
        HeightFormatter(requestModelHelper.localeEms)
}
