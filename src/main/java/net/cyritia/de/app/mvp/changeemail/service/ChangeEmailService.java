/*
 * Retrofit call that submits a new account email as a form-encoded field; success carries no
 * response body.
 */
package net.cyritia.de.app.mvp.changeemail.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChangeEmailService {

    @FormUrlEncoded
    @POST("secure/account/email/change")
    Call<Void> changeEmail(@Field("email") String email);
}
