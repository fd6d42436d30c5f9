package net.cyritia.de.app.base

/**
 * A screen that a presenter drives; BasePresenter shows and hides its progress around requests.
 */
interface BaseView {
    fun showProgress()

    fun hideProgress()
}
