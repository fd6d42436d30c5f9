package com.spark.common.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/***
 * Common View Model Factory, which handles all spawning of view models for modules that share this.
 *
 * THIS CLASS SHOULD NOT HAVE CUSTOM LOGIC OR BE CUSTOMIZED ONLY GENERIC SUPPORT.
 * If required use a custom factory so that this can be used by all modules.
 *
 */
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise the first registered subclass of modelClass is used, so
        // with several subclasses the map's order decides.
        val viewModel = viewModels[modelClass] ?: viewModels.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value
        // An unmatched class throws IllegalArgumentException.
        require(viewModel != null) { "unknown model class $modelClass" }
        // Provider failures are rethrown wrapped in RuntimeException.
        return try {
            viewModel.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
