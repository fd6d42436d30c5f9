/*
 * Retrofit interface for the signed-in user's own profile (fetching it, its attributes, free
 * texts, properties and photos, and deleting the account) plus block and smile calls on another
 * relation. Most calls return a Call run by the caller, while getOwnProfile and uploadPhoto return
 * an RxJava Single that sends the request on subscription.
 */
package net.cyritia.de.app.mvp.profile.model.service;

import io.reactivex.Single;

import java.util.Map;

import net.cyritia.de.app.mvp.profile.model.Attribute;
import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.model.BaseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ProfileService {

    @GET("secure/relation/block")
    Call<BaseModel> blockRelation(@Query("r") Long relationId);

    @FormUrlEncoded
    @POST("secure/account/delete")
    Call<BaseModel> deleteAccount(@Field("allowContact") int allowContact,
                                  @Field("reason") String reason,
                                  @Field("email") String email,
                                  @Field("password") String password);

    @GET("secure/myprofile/attributes")
    Call<Attribute> getAttributes();

    @GET("secure/myprofile/get")
    Single<Profile> getOwnProfile();

    @GET("secure/myprofile/small")
    Call<Profile> getOwnSmallProfile();

    @FormUrlEncoded
    @POST("secure/photo/delete")
    Call<Profile> removePhoto(@Field("contentId") Long id);

    @GET("secure/message/smile")
    Call<Profile> sendSmile(@Query("r") Long relationId);

    /**
     * Each map entry becomes one form field named by its key, so the keys decide which free texts
     * are sent; a null key or value makes Retrofit throw when building the request.
     */
    @FormUrlEncoded
    @POST("secure/myprofile/freetext")
    Call<Profile> setFreetexts(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("secure/photo/profile")
    Call<BaseModel> setProfilePhoto(@Field("contentId") Long id);

    /**
     * The RequestBody is sent as given with its own content type, so the caller builds the
     * serialized properties.
     */
    @POST("secure/myprofile/property")
    Call<Profile> setProperties(@Body RequestBody requestBody);

    /**
     * Each map entry becomes one multipart part named by its key, carrying that RequestBody's
     * bytes and content type.
     */
    @POST("secure/photo/upload")
    @Multipart
    Single<BaseModel> uploadPhoto(@PartMap Map<String, RequestBody> map);

}
