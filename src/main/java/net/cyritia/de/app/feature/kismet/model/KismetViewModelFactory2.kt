/*
 * ViewModel factory that ignores the requested class and returns a KismetViewModel with a
 * repository built from the given Context.
 */
package net.cyritia.de.app.feature.kismet.model

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Context

import net.cyritia.de.app.feature.kismet.KismetRepository

class KismetViewModelFactory2(private val context: Context)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Each call creates a fresh KismetRepository, so ViewModels made here never share one.
        return KismetViewModel(KismetRepository(context)) as T
    }
}
