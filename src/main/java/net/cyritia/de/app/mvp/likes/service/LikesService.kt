/*
 * Retrofit endpoints for three lists of likes: those by me, those from others and mutual ones.
 * Each is paged by nullable offset and count query parameters, and Retrofit leaves out a parameter
 * whose value is null.
 */
package net.cyritia.de.app.mvp.likes.service

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.likes.model.Likes
import retrofit2.http.GET
import retrofit2.http.Query

interface LikesService {

    @GET("secure/likes/byme")
    fun getByMe(
        @Query("o") offset: Int?,
        @Query("c") count: Int?
    ): Flowable<Likes>

    @GET("secure/likes/fromothers")
    fun getFromOthers(
        @Query("o") offset: Int?,
        @Query("c") count: Int?
    ): Flowable<Likes>

    @GET("secure/likes/mutual")
    fun getMutual(
        @Query("o") offset: Int?,
        @Query("c") count: Int?
    ): Flowable<Likes>

}
