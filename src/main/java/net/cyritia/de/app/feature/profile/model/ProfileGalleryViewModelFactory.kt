/*
 * Supplies the row binding that ProfileGalleryViewModel's constructor needs. It returns that view
 * model for any requested class through an unchecked cast.
 */
package net.cyritia.de.app.feature.profile.model

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import net.cyritia.de.app.databinding.ProfileRowGalleryBinding

class ProfileGalleryViewModelFactory (private val binding: ProfileRowGalleryBinding)
    : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ProfileGalleryViewModel(binding) as T
}
