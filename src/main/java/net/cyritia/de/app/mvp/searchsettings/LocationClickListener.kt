package net.cyritia.de.app.mvp.searchsettings

/**
 * The location row of the distance category was tapped; the screen lets the member pick a city.
 */
interface LocationClickListener {
    fun onLocationClicked()
}
