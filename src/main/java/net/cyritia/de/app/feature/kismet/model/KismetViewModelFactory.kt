/*
 * ViewModel factory that ignores the requested class and returns a KismetViewModel built on the
 * supplied repository.
 */
package net.cyritia.de.app.feature.kismet.model

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import net.cyritia.de.app.feature.kismet.KismetRepository

class KismetViewModelFactory(private val repo: KismetRepository)
    : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked, so asking for another ViewModel type fails only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return KismetViewModel(repo) as T
    }
}
