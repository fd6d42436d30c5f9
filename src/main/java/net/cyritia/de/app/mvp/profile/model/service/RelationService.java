/*
 * Retrofit interface for actions on another user, each identifying them by relation id r: fetching
 * their profile, adding or removing a favorite, sending a smile or photo poke, and blocking.
 */
package net.cyritia.de.app.mvp.profile.model.service;

import net.cyritia.de.app.mvp.profile.model.Profile;
import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RelationService {

    /**
     * Same path as ProfileService.blockRelation, but this one posts r as a form field where that
     * one sends it as a GET query.
     */
    @FormUrlEncoded
    @POST("secure/relation/block")
    Call<BaseModel> blockProfile(@Field("r") Long relationId);

    @GET("secure/relation/get")
    Call<Profile> getRelationProfile(@Query("r") Long relationId);

    @GET("secure/relation/removefav")
    Call<Profile> removeFavorite(@Query("r") Long relationId);

    @FormUrlEncoded
    @POST("secure/message/sendphotopoke")
    Call<Profile> sendPhotoPoke(@Field("r") Long relationId);

    @GET("secure/message/smile")
    Call<Profile> sendSmile(@Query("r") Long relationId);

    @GET("secure/relation/addfav")
    Call<Profile> setFavorite(@Query("r") Long relationId);

}
