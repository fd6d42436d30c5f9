/*
 * Retrofit endpoints for logging in, logging out and the deprecated token-based login. Each method
 * returns an unexecuted Call that the caller must enqueue or execute.
 */
package net.cyritia.de.app.mvp.login.model.service;

import net.cyritia.de.app.mvp.login.model.LoginModel;
import net.cyritia.de.app.mvp.login.model.LoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthService {
    /**
     * Sends the static IgnoreAuthHeader marker so login requests can be told apart from secured
     * calls.
     */
    @Headers("IgnoreAuthHeader: true")
    @POST("login")
    Call<LoginModel> login(@Body LoginRequest loginRequest,
                           @Header("X-ExternalAdId") String advertisingId);

    /**
     * Same endpoint with an extra X-Appdomain header; Retrofit leaves out a header whose value is
     * null.
     */
    @Headers("IgnoreAuthHeader: true")
    @POST("login")
    Call<LoginModel> login(@Body LoginRequest loginRequest,
                           @Header("X-Appdomain") Integer domainId,
                           @Header("X-ExternalAdId") String advertisingId);

    @GET("secure/logout")
    Call<Void> logout();


    /**
     * Sends the given string unchanged as the Authorization header.
     */
    @Deprecated
    @GET("secure/login")
    Call<LoginModel> basicLogin(@Header("Authorization") String authToken);
}
