/*
 * Gives fragments a view binding delegate that binds on first read and caches the result on the
 * current root view, so a recreated view gets a fresh binding.
 */
package com.spark.liita.common.uicomponents

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    crossinline bind: (View) -> T
): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // The binding is cached as a tag on the fragment's root view
            val binding = requireView().getTag(property.name.hashCode()) as? T
            if (binding != null) {
                return binding
            }

            val bindingObj = bind(requireView())
            requireView().setTag(property.name.hashCode(), bindingObj)
            return bindingObj
        }
    }
