/*
 * Supplies Dagger bindings for the match profile screen: the profile id is read from the fragment
 * instance, and the view model joins a ViewModel map keyed by class.
 */
package net.elteria.component.android.profile.di

import androidx.lifecycle.ViewModel
import com.spark.common.di.annotations.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment
import net.elteria.component.android.profile.matchprofile.view.MatchProfileViewModel

@Module
class MatchProfileModule {
    @Provides
    @MatchProfileFragment.MatchProfileId
    fun provideMatchProfileId(fragment: MatchProfileFragment): String = fragment.getMatchProfileId()

    @Module
    abstract class ViewModelModule {
        // Adds MatchProfileViewModel to the multibound map, so a lookup by
        // MatchProfileViewModel::class yields this binding.
        @Binds
        @IntoMap
        @ViewModelKey(MatchProfileViewModel::class)
        internal abstract fun bindMatchProfileViewModel(viewModel: MatchProfileViewModel): ViewModel
    }
}
