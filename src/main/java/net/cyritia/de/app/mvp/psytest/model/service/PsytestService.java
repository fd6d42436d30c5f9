/*
 * Retrofit interface for the psytest backend, covering location lookups and the question flow.
 * Location calls splice a caller-supplied segment right after "secure"; because it is marked
 * encoded, slashes in it are not escaped. The wgs detail calls narrow step by step from federal
 * state to region to district to entries, each repeating the earlier choices as query parameters.
 * Both next variants POST to one endpoint with the same ad-id header.
 */
package net.cyritia.de.app.mvp.psytest.model.service;

import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse;
import net.cyritia.de.app.mvp.psytest.model.ResetResponse;
import net.cyritia.de.app.mvp.psytest.model.country.Cities;
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip;
import net.cyritia.de.app.mvp.psytest.model.country.District;
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse;
import net.cyritia.de.app.mvp.psytest.model.country.Region;
import net.cyritia.de.app.mvp.psytest.model.country.State;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PsytestService {
    /**
     * The segment must carry its own leading slash: passing "/geo" gives "secure/geo/countries".
     */
    @GET("secure{path}/countries")
    Call<PsyCountryResponse> getCountries(@Path(value = "path", encoded = true) String countryArray, @Query("l") String lang);

    /**
     * Retrofit leaves out any query parameter passed as null, so zip can be omitted.
     */
    @GET("secure{path}/cities")
    Call<Cities> getWgS84(@Path(value = "path", encoded = true) String path, @Query("c") String country, @Query("l") String lang, @Query("z") String zip);

    @GET("secure{path}/wgs/details/federalstate")
    Call<State[]> getState(@Path(value = "path", encoded = true) String path, @Query("country") String country);

    @GET("secure{path}/wgs/details/region")
    Call<Region[]> getRegion(@Path(value = "path", encoded = true) String path, @Query("country") String country, @Query("federalstate") String federalState);

    @GET("secure{path}/wgs/details/district")
    Call<District[]> getDistrict(@Path(value = "path", encoded = true) String path, @Query("country") String country, @Query("federalstate") String federalState, @Query("region") String region);

    @GET("secure{path}/wgs/entries")
    Call<CitiesNonZip[]> getEntries(@Path(value = "path", encoded = true) String path, @Query("country") String country, @Query("federalstate") String federalState, @Query("region") String region, @Query("district") String district);

    @POST("secure/psy/next")
    Call<PsyNextResponse> next(@Header("X-ExternalAdId") String externalAdId );

    /**
     * The header only labels the body; the RequestBody must already be form-encoded, since
     * Retrofit sends it as given.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("secure/psy/next")
    Call<PsyNextResponse> sendData(@Body RequestBody requestBody, @Header("X-ExternalAdId") String externalAdId );

    @POST("secure/psy/reset")
    Call<ResetResponse> reset();
}
