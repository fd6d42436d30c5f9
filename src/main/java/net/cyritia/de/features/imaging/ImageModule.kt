package net.cyritia.de.features.imaging

import dagger.Module
import dagger.Provides

import javax.inject.Named

import net.cyritia.de.app.BaseApplication

/**
 * The ImageHelper that User objects get through ImageComponent.
 */
@Module
class ImageModule {

    /**
     * Photo URLs are built on the EMS base URL, like every other request.
     */
    @Provides
    @Named("FROM_IMAGE_MODULE")
    fun provideImageRepository(): ImageHelper = ImageHelper(BaseApplication.getUrl())
}
