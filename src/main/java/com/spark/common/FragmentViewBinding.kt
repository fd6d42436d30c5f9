package com.spark.common

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import java.lang.reflect.InvocationTargetException

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The view model of an [InjectingFragment], built by its injected factory on first access (after
 * onAttach).
 */
inline fun <reified VM : ViewModel> InjectingFragment.injectViewModels(): Lazy<VM> =
    viewModels { viewModelFactory }

/**
 * The binding of the fragment's view, made by [bind] on first access and kept until the view is
 * destroyed; a new view gets a new binding. Valid between onViewCreated and onDestroyView.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(bind)

/**
 * Like viewBinding(bind), with the binding class's static bind(View). When the fragment's root is
 * not that layout, the binding is made on the layout inside it: an inflated part, or the ViewStub
 * that inflates it (the stub is inflated then).
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate { root -> bindLayoutIn(T::class.java, root) }

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val root = thisRef.requireView()
        binding?.let { if (view === root) return it }
        val newBinding = bind(root)
        view = root
        binding = newBinding
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (view === root) {
                    view = null
                    binding = null
                }
            }
        })
        return newBinding
    }
}

/**
 * Calls [bindingClass]'s static bind(View) on [root]; if [root] is not the binding's layout, on the
 * view that a ViewStub inside [root] inflates from it (layout name from the class name, e.g.
 * SparkProfilePhotoPokeBinding -> spark_profile_photo_poke).
 */
fun <T : ViewBinding> bindLayoutIn(bindingClass: Class<T>, root: View): T {
    val bind = bindingClass.getMethod("bind", View::class.java)
    fun bindTo(view: View): T = try {
        bindingClass.cast(bind.invoke(null, view))!!
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
    return try {
        bindTo(root)
    } catch (e: RuntimeException) {
        val layoutName = bindingClass.simpleName.removeSuffix("Binding")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        val stub = findStub(root, layoutName) ?: throw e
        bindTo(stub.inflate())
    }
}

private fun findStub(view: View, layoutName: String): ViewStub? {
    if (view is ViewStub) {
        return view.takeIf {
            it.layoutResource != 0 && view.resources.getResourceEntryName(it.layoutResource) == layoutName
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findStub(view.getChildAt(i), layoutName)?.let { return it }
        }
    }
    return null
}
