/*
 * Builds the backend base URL from the app domain that RequestModelHelper reports. The domain key
 * is looked up in a fixed table of host names, keys not in the table fall back to the default
 * host, and the result is wrapped as an https URL with a trailing slash. Every property here is a
 * getter, so each read reflects the domain at that moment.
 */
package net.cyritia.de.app.networking

import javax.inject.Inject
import net.cyritia.de.app.mvp.login.model.RequestModelHelper

/**
 * Keeps no state of its own besides the injected helper, so results follow whatever the helper
 * returns at the time of each call.
 */
class BaseUrlManager @Inject constructor (private val requestModelHelper: RequestModelHelper) {
    val baseUrl: String
        get() = "https://" + (if (shouldUseStagingUrl()) stagingUrlByDomain else urlByDomain) + "/"

    /**
     * Keys are domain identifiers as strings; "7", "24" and "25" have no entry, so they resolve to
     * BASE_URL_DOMAIN_0 like any other key not listed.
     */
    val domainsMap = mapOf(
        "1" to BASE_URL_DOMAIN_1,
        "2" to BASE_URL_DOMAIN_2,
        "3" to BASE_URL_DOMAIN_3,
        "4" to BASE_URL_DOMAIN_4,
        "5" to BASE_URL_DOMAIN_5,
        "6" to BASE_URL_DOMAIN_6,
        "8" to BASE_URL_DOMAIN_8,
        "9" to BASE_URL_DOMAIN_9,
        "10" to BASE_URL_DOMAIN_10,
        "11" to BASE_URL_DOMAIN_11,
        "12" to BASE_URL_DOMAIN_12,
        "13" to BASE_URL_DOMAIN_13,
        "14" to BASE_URL_DOMAIN_14,
        "15" to BASE_URL_DOMAIN_15,
        "16" to BASE_URL_DOMAIN_16,
        "17" to BASE_URL_DOMAIN_17,
        "18" to BASE_URL_DOMAIN_18,
        "19" to BASE_URL_DOMAIN_19,
        "20" to BASE_URL_DOMAIN_20,
        "21" to BASE_URL_DOMAIN_21,
        "22" to BASE_URL_DOMAIN_22,
        "23" to BASE_URL_DOMAIN_23,
        "26" to BASE_URL_DOMAIN_26,
        "27" to BASE_URL_DOMAIN_27,
        "28" to BASE_URL_DOMAIN_28,
        "29" to BASE_URL_DOMAIN_29,
        "30" to BASE_URL_DOMAIN_30,
        "31" to BASE_URL_DOMAIN_31,
        "32" to BASE_URL_DOMAIN_32,
        "33" to BASE_URL_DOMAIN_33,
        "34" to BASE_URL_DOMAIN_34,
        "35" to BASE_URL_DOMAIN_35,
        "36" to BASE_URL_DOMAIN_36,
        "37" to BASE_URL_DOMAIN_37,
        "38" to BASE_URL_DOMAIN_38
    )

    private val urlByDomain: String
        get() = domainsMap[requestModelHelper.getAppDomain()] ?: BASE_URL_DOMAIN_0
    private val stagingUrlByDomain: String
        get() = "staging-" + urlByDomain

    /**
     * Returns false, so baseUrl takes the production host from urlByDomain and stagingUrlByDomain
     * is not read.
     */
    fun shouldUseStagingUrl(): Boolean {
        return false
    }

    companion object {
        /**
         * Only the default host is public, so other code can refer to the fallback; the numbered
         * hosts are reachable only through domainsMap.
         */
        const val BASE_URL_DOMAIN_0 = "www.portal0.example"
        private const val BASE_URL_DOMAIN_1 = "www.portal1.example"
        private const val BASE_URL_DOMAIN_2 = "www.portal2.example"
        private const val BASE_URL_DOMAIN_3 = "www.portal3.example"
        private const val BASE_URL_DOMAIN_4 = "www.portal4.example"
        private const val BASE_URL_DOMAIN_5 = "www.portal5.example"
        private const val BASE_URL_DOMAIN_6 = "www.portal6.example"
        private const val BASE_URL_DOMAIN_8 = "www.portal8.example"
        private const val BASE_URL_DOMAIN_9 = "www.portal9.example"
        private const val BASE_URL_DOMAIN_10 = "www.portal10.example"
        private const val BASE_URL_DOMAIN_11 = "www.portal11.example"
        private const val BASE_URL_DOMAIN_12 = "www.portal12.example"
        private const val BASE_URL_DOMAIN_13 = "www.portal13.example"
        private const val BASE_URL_DOMAIN_14 = "www.portal14.example"
        private const val BASE_URL_DOMAIN_15 = "www.portal15.example"
        private const val BASE_URL_DOMAIN_16 = "www.portal16.example"
        private const val BASE_URL_DOMAIN_17 = "www.portal17.example"
        private const val BASE_URL_DOMAIN_18 = "www.portal18.example"
        private const val BASE_URL_DOMAIN_19 = "www.portal19.example"
        private const val BASE_URL_DOMAIN_20 = "www.portal20.example"
        private const val BASE_URL_DOMAIN_21 = "www.portal21.example"
        private const val BASE_URL_DOMAIN_22 = "www.portal22.example"
        private const val BASE_URL_DOMAIN_23 = "www.portal23.example"
        private const val BASE_URL_DOMAIN_26 = "www.portal26.example"
        private const val BASE_URL_DOMAIN_27 = "www.portal27.example"
        private const val BASE_URL_DOMAIN_28 = "www.portal28.example"
        private const val BASE_URL_DOMAIN_29 = "www.portal29.example"
        private const val BASE_URL_DOMAIN_30 = "www.portal30.example"
        private const val BASE_URL_DOMAIN_31 = "www.portal31.example"
        private const val BASE_URL_DOMAIN_32 = "www.portal32.example"
        private const val BASE_URL_DOMAIN_33 = "www.portal33.example"
        private const val BASE_URL_DOMAIN_34 = "www.portal34.example"
        private const val BASE_URL_DOMAIN_35 = "www.portal35.example"
        private const val BASE_URL_DOMAIN_36 = "www.portal36.example"
        private const val BASE_URL_DOMAIN_37 = "www.portal37.example"
        private const val BASE_URL_DOMAIN_38 = "www.portal38.example"
    }

}
