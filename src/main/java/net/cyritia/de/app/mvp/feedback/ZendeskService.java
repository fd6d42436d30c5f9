/*
 * Retrofit call that posts a request id and a data string, form-encoded, to the server's Zendesk
 * log endpoint.
 */
package net.cyritia.de.app.mvp.feedback;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ZendeskService {

    @FormUrlEncoded
    @POST("zendesk/log")
    Call<Void> log(@Field("requestId") String requestId, @Field("data") String data);
}
