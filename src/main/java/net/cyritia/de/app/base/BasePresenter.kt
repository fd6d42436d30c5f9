/*
 * Base for presenters that holds its view through a weak reference and gathers Rx subscriptions in
 * one CompositeDisposable, created lazily on first use. onCreate must be called first: it injects
 * dependencies from the application component and then stores the view. onDestroy drops the view
 * reference and clears every subscription. Because clear is used rather than dispose, the
 * composite still accepts new subscriptions afterwards.
 */
package net.cyritia.de.app.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.component.ApplicationComponent

/**
 * Zavedeni BasePresenter spociva v zaobalu funkcii, ktore su zatial spolocne pre vsetky Presentery.
 */
abstract class BasePresenter<V : BaseView> {

    private var viewRef: WeakReference<V>? = null
    var compositeDisposable = lazy { CompositeDisposable() }

    protected fun addSubscription(vararg disposables: Disposable?) {
        for (disp in disposables) {
            // Null entries are skipped, so callers can pass optional disposables directly.
            disp?.let { compositeDisposable.value.add(it) }
        }
    }

    protected fun unSubscribe() {
        compositeDisposable.value.clear()
    }

    open fun onCreate(view: V) {
        attachView(view)
    }

    protected fun showProgress() {
        viewRef?.get()?.showProgress()
    }

    protected fun hideProgress() {
        viewRef?.get()?.hideProgress()
    }

    abstract fun injectDependencies(applicationComponent: ApplicationComponent)

    private fun attachView(view: V) {
        val component = BaseApplication.getInstance().applicationComponent
        // Injection runs before the view is stored, so injectDependencies cannot reach the view
        // through getView.
        injectDependencies(component)
        viewRef = WeakReference(view)
    }

    private fun detachView() {
        viewRef?.clear()
    }

    fun getView(): V? {
        return viewRef?.get()
    }

    /**
     * False before onCreate, after onDestroy, or once the view has been garbage-collected.
     */
    val isViewAttached: Boolean
        get() = viewRef != null && viewRef!!.get() != null

    fun onDestroy() {
        detachView()
        unSubscribe()
    }
}

/**
 * getView() in property form, for presenters that read `view`; a presenter's own view member
 * takes precedence over it.
 */
val <V : BaseView> BasePresenter<V>.view: V?
    get() = getView()
