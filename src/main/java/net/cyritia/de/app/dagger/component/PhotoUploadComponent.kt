/*
 * Dagger subcomponent that takes PhotoUploadModule's bindings and injects them into both the photo
 * upload activity and its presenter.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent

import net.cyritia.de.app.dagger.module.PhotoUploadModule
import net.cyritia.de.app.mvp.photoupload.PhotoUploadActivity
import net.cyritia.de.app.mvp.photoupload.PhotoUploadPresenter

@Subcomponent(modules = [PhotoUploadModule::class])
interface PhotoUploadComponent {

    fun inject(activity: PhotoUploadActivity)

    fun inject(presenter: PhotoUploadPresenter)
}
