/*
 * Base fragment that runs Dagger member injection before attaching, then hands the injected
 * factory to lazily created view models.
 */
package com.spark.common

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class InjectingFragment(@LayoutRes resId: Int) : Fragment(resId) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory is set before any lifecycle
        // code runs.
        injectMembers()
        super.onAttach(context)
    }

    /**
     * Call [AndroidSupportInjection.inject]. When overriding this member, be sure to call `super.injectMembers()`.
     */
    protected open fun injectMembers() = AndroidSupportInjection.inject(this)

    /**
     * The factory lambda runs only on first access of the delegate, so that access must come after
     * onAttach.
     */
    protected inline fun <reified VM : ViewModel> injectViewModels() =
        viewModels<VM> { viewModelFactory }
}
