/*
 * Retrofit interface for loading a conversation's interactions page by page and for posting a text
 * message. The four getMessages overloads share one endpoint and differ in return type (a Call run
 * by hand or an RxJava Flowable) and in whether an interaction id ii or a forceReload flag is
 * sent.
 */
package net.cyritia.de.app.mvp.message;

import com.google.gson.JsonElement;

import io.reactivex.Flowable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageService {

    @GET("secure/message/interactions/{relationId}/")
    Call<MessageModel> getMessages(@Path("relationId") long relationId, @Query("o") int offset, @Query("c") int number, @Query("ii") long interactionId);

    /**
     * Retrofit leaves a null forceReload out of the query string, so passing null sends no flag at
     * all.
     */
    @GET("secure/message/interactions/{relationId}/")
    Call<MessageModel> getMessages(@Path("relationId") long relationId, @Query("o") int offset, @Query("c") int number, @Query("ii") long interactionId, @Query("forceReload") Boolean forceReload);

    @GET("secure/message/interactions/{relationId}/")
    Flowable<MessageModel> getMessages(@Path("relationId") long relationId, @Query("o") int offset, @Query("c") int number, @Query("forceReload") Boolean forceReload);

    @GET("secure/message/interactions/{relationId}/")
    Flowable<MessageModel> getMessages(@Path("relationId") long relationId, @Query("o") int offset, @Query("c") int number);

    /**
     * The relation id and the text go in the POST body as form fields r and m.
     */
    @FormUrlEncoded
    @POST("secure/message/sendtext")
    Call<JsonElement> sendMessage(@Field("r") Long relationId, @Field("m") String message);

}
