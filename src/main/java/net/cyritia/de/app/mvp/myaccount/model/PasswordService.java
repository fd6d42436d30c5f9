/*
 * Retrofit interface for two password calls: a form-encoded update on the secure path, and a reset
 * keyed by email.
 */
package net.cyritia.de.app.mvp.myaccount.model;

import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PasswordService {

    @FormUrlEncoded
    @POST("secure/password/update")
    Call<BaseModel> changePassword(@Field("np") String confirmedPassword,
                                   @Field("p") String password);

    /**
     * This call is not form-encoded, so the email travels in the URL query e and not in the POST
     * body.
     */
    @POST("password/reset")
    Call<BaseModel> resetPassword(@Query("e") String email);

}
