/*
 * Retrofit call that fetches the key-to-text translation map for the language code passed as query
 * parameter l.
 */
package net.cyritia.de.app.language;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface LanguageService {

    @GET("resources")
    Single<Response<HashMap<String, String>>> translations(@Query("l") String language);
}
