/*
 * Retrofit definitions for a conversation: a paged read of messages by relation id, a form-encoded
 * text send and a smile send. The first two return Calls to execute or enqueue, while sendSmile
 * returns a Flowable.
 */
package net.cyritia.de.app.mvp.message;

import com.google.gson.JsonElement;

import io.reactivex.Flowable;

import net.cyritia.de.app.mvp.inbox.model.Message;
import net.cyritia.de.app.mvp.profile.model.Profile;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatService {

    @GET("secure/message/conversation")
    Call<Message> conversation(@Query("r") Long relationId,
                                   @Query("o") Integer offset,
                                   @Query("c") Integer count);

    /**
     * FormUrlEncoded sends r and m as form fields in the POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("secure/message/sendtext")
    Call<JsonElement> sendMessage(@Field("r") Long relationId,
                                  @Field("m") String text);

    @GET("secure/message/smile")
    Flowable<Profile> sendSmile(@Query("r") Long relationId);
}
