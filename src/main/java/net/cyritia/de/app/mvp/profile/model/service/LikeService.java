/*
 * Retrofit interface for reading and adding likes on another user's photos and texts, all sent as
 * GET requests with the relation id in query r.
 */
package net.cyritia.de.app.mvp.profile.model.service;

import net.cyritia.de.app.mvp.profile.model.UserLikedPhotos;
import net.cyritia.de.app.mvp.profile.model.UserLikedTexts;
import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LikeService {

    @GET("secure/relation/getlikedphotos")
    Call<UserLikedPhotos> getLikedPhotos(@Query("r") Long relationId);

    @GET("secure/relation/getlikedtexts")
    Call<UserLikedTexts> getLikedTexts(@Query("r") Long relationId);

    @GET("secure/relation/liketext")
    Call<BaseModel> likeText(@Query("r") Long relationId, @Query("f") String freetextId);

    /**
     * Call<Void> means the response body is not parsed, and the primitive ids here cannot be null,
     * unlike the Long ids above.
     */
    @GET("secure/relation/likephoto")
    Call<Void> likePhoto(@Query("r") long relationID, @Query("p") long photoID);

}
