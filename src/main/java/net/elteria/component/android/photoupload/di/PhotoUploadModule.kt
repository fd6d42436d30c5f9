/*
 * Dagger bindings for the photowall screen: the nested module adds PhotowallViewModel to the view
 * model map under its ViewModelKey, and the outer binding supplies PhotowallFragment wherever a
 * Fragment is requested.
 */
package net.elteria.component.android.photoupload.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.spark.common.di.annotations.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment
import net.elteria.component.android.photoupload.photowall.view.PhotowallViewModel

@Module
internal abstract class PhotoUploadModule {

    @Module
    internal abstract class ViewModelModule {

        @Binds
        @IntoMap
        @ViewModelKey(PhotowallViewModel::class)
        internal abstract fun bindPhotowallViewModel(photowallViewModel: PhotowallViewModel): ViewModel
    }

    @Binds
    abstract fun providePhotowallFragment(photowallFragment: PhotowallFragment): Fragment
}
