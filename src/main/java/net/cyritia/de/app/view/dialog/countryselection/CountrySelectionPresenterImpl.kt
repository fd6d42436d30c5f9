/*
 * Fetches country, state, region, district and city lists from EmsApi and hands each response to
 * the view. Every request chooses a path prefix from isSearchSettings, an empty string for search
 * settings and "/psy" otherwise. It then enqueues an asynchronous call whose BaseCallback forwards
 * success to the matching view callback and errors to showError, except the zip lookup, which has
 * its own error callback. Only the country and zip lookups clear lower fields and show progress
 * first. The deeper lookups send the ids already chosen in a Countries value.
 */
package net.cyritia.de.app.view.dialog.countryselection

import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.psytest.model.country.Cities
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.psytest.model.country.District
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse
import net.cyritia.de.app.mvp.psytest.model.country.Region
import net.cyritia.de.app.mvp.psytest.model.country.State
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import retrofit2.Response

class CountrySelectionPresenterImpl(
    var view: CountrySelectionContract.CountrySelectionView,
    private val isSearchSettings: Boolean,
    private var psyTestService: EmsApi
) : CountrySelectionContract.CountrySelectionPresenter {

    /**
     * Set from the body of the last successful country list response.
     */
    private var country: PsyCountryResponse? = null
    private var zipArray: Array<String>? = null
    private var values: Any = ""

    /**
     * Known country names map to fixed patterns, and any other name falls through to a generated
     * pattern.
     */
    override fun getZipCodeMask(country: String, psyCountryZipCodeLength: Int): String =
        when (country) {
            "BELGIUM" -> "####"
            "ARGENTINIA" -> "A####"
            "GERMANY" -> "#####"
            "GREAT_BRITAIN" -> "*******"
            "COSTA_RICA" -> "#####"
            "PORTUGAL" -> "####-###"
            "BRAZIL" -> "#####-###"
            "CANADA" -> "A#A #A#"
            "SOUTH_AFRICA" -> "####"
            "DENMARK" -> "####"
            "POLAND" -> "##-###"
            "SWEDEN" -> "### ##"
            "ECUADOR" -> "######"
            "JAMAICA" -> "JMAAA##"
            "DOMINICAN_REPUBLIC" -> "#####"
            "CZECH_REPUBLIC" -> "### ##"
            "ESTONIA" -> "#####"
            "SLOVAKIA" -> "### ##"
            "FINLAND" -> "#####"
            "CHILE" -> "#######"
            "HAITI" -> "HT ####"
            else -> {
                // Builds one '#' per expected character: a length of 4 gives "####", and 0 or a
                // negative length gives an empty string.
                var rndStr = ""
                for (i in 0 until psyCountryZipCodeLength) {
                    rndStr += "#"
                }
                rndStr
            }
        }


    /**
     * Fields of the selection form; index numbers them from TITLE at 0 to NO_CITIES_FOUND at 7.
     */
    enum class CountrySelectionField(
        /**
         * Get index
         *
         * @return index
         */
        val index: Int
    ) {
        TITLE(0), COUNTRY(1), ZIP(2), STATE(3), REGION(4), DISTRICT(5), CITY(6), NO_CITIES_FOUND(7);

    }

    /**
     * On success the body, which may be null, is stored and passed to the view, and then progress
     * is hidden. On error only showError is called.
     */
    override fun requestCountryList(field: CountrySelectionField) {
        view.hideFieldsBelow(field)
        view.showProgress(true)

        // The second argument is the server locale taken from RequestModelHelper.
        psyTestService.getCountries(
            if (isSearchSettings) "" else "/psy",
            RequestModelHelper.fetch().getLocaleServer()
        )
            .enqueue(object : BaseCallback<PsyCountryResponse>() {

                override fun onSuccess(response: Response<PsyCountryResponse>) {
                    // let stores the body in country as a side effect and still passes the same
                    // value on to the view.
                    view.requestCountryListCallback(response.body().let { country = it; it })
                    view.showProgress(false)
                }

                override fun onError(errorModel: ResponseErrorModel) {
                    view.showError(errorModel)
                }
            })
    }

    override fun requestStatesList(countries: Countries) {
        psyTestService.getState(
            if (isSearchSettings) "" else "/psy",
            countries.enumName
        )
            .enqueue(object :
                BaseCallback<Array<State>>() {
                override fun onSuccess(response: Response<Array<State>>) {
                    view.requestStatesListCallback(response)
                }

                override fun onError(errorModel: ResponseErrorModel) {
                    view.showError(errorModel)
                }
            })
    }

    override fun requestRegionsList(countries: Countries) {
        // With no state chosen, an empty string is sent as the state id. The district and city
        // lookups pass null ids as they are.
        psyTestService.getRegion(
            if (isSearchSettings) "" else "/psy",
            countries.enumName, if (countries.state != null) countries.state.id else ""
        )
            .enqueue(object : BaseCallback<Array<Region>>() {
                override fun onSuccess(response: Response<Array<Region>>) {
                    view.requestRegionsListCallback(response)
                }

                override fun onError(errorModel: ResponseErrorModel) {
                    view.showError(errorModel)
                }
            })
    }

    override fun requestDistrictsList(countries: Countries) {
        psyTestService.getDistrict(
            if (isSearchSettings) "" else "/psy",
            countries.enumName,
            countries.state?.id, countries.regionVo?.id
        ).enqueue(object : BaseCallback<Array<District>>() {
            override fun onSuccess(response: Response<Array<District>>) {
                view.requestDistrictsListCallback(response)
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    /**
     * Sends every id chosen so far, each of which may be null, to get the city entries for the
     * selected area.
     */
    override fun requestCitiesUsingAreaInfo(countries: Countries) {
        psyTestService.getEntries(
            if (isSearchSettings) "" else "/psy",
            countries.enumName,
            countries.state?.id,
            countries.regionVo?.id,
            countries.districtVo?.id
        ).enqueue(object : BaseCallback<Array<CitiesNonZip>>() {
            override fun onSuccess(response: Response<Array<CitiesNonZip>>) {
                view.requestCitiesUsingAreaInfoCallback(response)
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }

    /**
     * Calls the same endpoint with the same arguments as requestCitiesListWithoutZip. This variant
     * also clears lower fields, shows progress and sends errors to requestCitiesListUsingZipError.
     */
    override fun requestCitiesListUsingZip(
        field: CountrySelectionField,
        countries: Countries
    ) {
        view.hideFieldsBelow(field)
        view.showProgress(true)

        psyTestService.getWgS84(
            if (isSearchSettings) "" else "/psy",
            countries.enumName,
            countries.isoCode,
            countries.zipCode
        )
            .enqueue(object : BaseCallback<Cities>() {
                override fun onSuccess(response: Response<Cities>) {
                    view.requestCitiesListUsingZipCallback(response)
                }

                override fun onError(errorModel: ResponseErrorModel) {
                    view.requestCitiesListUsingZipError(errorModel)
                }
            })
    }

    /**
     * Unlike the zip variant, it neither clears fields nor shows progress, and its errors go to
     * the general showError.
     */
    override fun requestCitiesListWithoutZip(countries: Countries) {
        psyTestService.getWgS84(
            if (isSearchSettings) "" else "/psy",
            countries.enumName,
            countries.isoCode,
            countries.zipCode
        ).enqueue(object : BaseCallback<Cities>() {
            override fun onSuccess(response: Response<Cities>) {
                view.requestCitiesListWithoutZipCallback(response)
            }

            override fun onError(errorModel: ResponseErrorModel) {
                view.showError(errorModel)
            }
        })
    }
}
