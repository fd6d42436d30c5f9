/*
 * Defines both sides of a location picker. The presenter starts lookups for countries, states,
 * regions, districts and cities. The view gets each result through a matching callback and also
 * handles progress, errors and clearing of lower fields. Most presenter requests take a Countries
 * value that carries the choices made so far, so each lookup narrows the one before it.
 */
package net.cyritia.de.app.view.dialog.countryselection

import net.cyritia.de.app.mvp.psytest.model.country.Cities
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.psytest.model.country.District
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse
import net.cyritia.de.app.mvp.psytest.model.country.Region
import net.cyritia.de.app.mvp.psytest.model.country.State
import net.cyritia.de.app.networking.BaseCallback
import retrofit2.Response

interface CountrySelectionContract {

    interface CountrySelectionView {
        /**
         * This is the only callback with a default empty body, so implementers may leave it out.
         */
        fun requestCountryListCallback(country: PsyCountryResponse?) {}
        fun requestStatesListCallback(response: Response<Array<State>>)
        fun requestRegionsListCallback(response: Response<Array<Region>>)
        fun requestDistrictsListCallback(response: Response<Array<District>>)
        fun requestCitiesUsingAreaInfoCallback(response: Response<Array<CitiesNonZip>>)
        fun requestCitiesListUsingZipCallback(response: Response<Cities>)
        /**
         * Zip-based city lookups report failure here and not through showError, so the view can
         * treat a failed zip lookup on its own.
         */
        fun requestCitiesListUsingZipError(errorModel: BaseCallback.ResponseErrorModel?)
        fun requestCitiesListWithoutZipCallback(response: Response<Cities>)
        fun showError(errorModel: BaseCallback.ResponseErrorModel?)
        fun showProgress(show: Boolean)
        /**
         * The presenter calls this before the country and zip lookups, passing the field being
         * changed.
         */
        fun hideFieldsBelow(field: CountrySelectionPresenterImpl.CountrySelectionField)
    }

    interface CountrySelectionPresenter {
        fun requestCountryList(field: CountrySelectionPresenterImpl.CountrySelectionField)
        fun requestStatesList(countries: Countries)
        fun requestRegionsList(countries: Countries)
        fun requestDistrictsList(countries: Countries)
        fun requestCitiesUsingAreaInfo(countries: Countries)
        /**
         * Returns an input pattern for a zip code field; the length is used only when the country
         * has no fixed pattern.
         */
        fun getZipCodeMask(country: String, psyCountryZipCodeLength: Int): String
        fun requestCitiesListUsingZip(
            field: CountrySelectionPresenterImpl.CountrySelectionField,
            countries: Countries
        )
        fun requestCitiesListWithoutZip(countries: Countries)
    }

}
