package net.cyritia.de.app.extensions

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import com.spark.common.viewBinding as bindingOf

/**
 * The binding of the fragment's view through the binding class's own bind(View); see
 * com.spark.common.viewBinding.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> = bindingOf()
