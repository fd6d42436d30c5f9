/*
 * Sends an open search to the backend: the given filters go to EmsApi.matchesSearch, and its
 * profile list comes back unchanged.
 */
package net.cyritia.de.app.mvp.opensearch.interactor

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.factory.EmsApi

class OpenSearchInteractor(private val emsApi: EmsApi) {

    fun search(filters: SearchFilters): Flowable<List<Profile>> = emsApi.matchesSearch(filters)
}
