/*
 * Retrofit endpoint that sends search filters as a PUT body and emits the matching profiles.
 */
package net.cyritia.de.app.mvp.opensearch

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.profile.model.Profile
import retrofit2.http.Body
import retrofit2.http.PUT

interface OpenSearchService {
    @PUT("secure/matches/search")
    fun matchesSearch(@Body filters: SearchFilters) : Flowable<List<Profile>>
}
