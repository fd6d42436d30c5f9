/*
 * Retrofit call that asks for the support domains configured for an app package name.
 */
package net.cyritia.de.app.mvp.login.model.service;

import net.cyritia.de.app.mvp.login.model.SetupListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface DomainService {
    /**
     * The package name is filled into the URL path segment and encoded by Retrofit.
     */
    @Headers("IgnoreAuthHeader: true")
    @GET("settings/supportdomains/{packageName}")
    Call<SetupListModel> getSupportedPackages(@Path("packageName") String packageName);
}
