package net.cyritia.de.app.mvp.profilenew

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.navigation.model.Dashboard
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.BaseModel

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Service interface from the myprofile
 */
interface ProfileNewService {

    /**
     * Get request of the profile
     * return Will return single profile.
     */
    @GET("secure/myprofile/get")
    fun getMyProfile(): Flowable<Profile>

    /**
     * Get small request of the profile
     * return Will return single profile.
     */
    @GET("secure/myprofile/small")
    fun getMyProfileSmall(): Flowable<User>

    /**
     * Set the free texts of own profile
     *
     * @param params param used to save free texts
     *
     * @return Will return single profile.
     */
    @FormUrlEncoded
    @POST("secure/myprofile/freetext")
    fun setFreetexts(@FieldMap params: Map<String, String>): Flowable<Profile>

    /**
     * Get the profile of a relation
     *
     * @return Return relation Profile
     */
    @GET("secure/relation/get")
    fun getRelationProfile(@retrofit2.http.Query("r") userId: Long): Flowable<Profile>

    /**
     * Get property of own profile
     *
     * @return Will return single attribute.
     */
    @GET("secure/myprofile/attributes")
    fun getAttributes(): Flowable<Attribute>

    /**
     * Set the property of own profile
     *
     * @return Will return single profile.
     */
    @POST("secure/myprofile/property")
    fun setProperties(@Body body: RequestBody): Flowable<Profile>

    /**
     * Set uploaded picture to the server
     */
    @Multipart
    @POST("secure/photo/upload")
    fun uploadPhoto(
            @PartMap params: Map<String, RequestBody>): Flowable<BaseModel>

    /**
     * Retrofit leaves a null contentId out of the form body instead of sending an empty field. The
     * response is the updated Profile, unlike uploadPhoto, which returns a BaseModel.
     */
    @FormUrlEncoded
    @POST("secure/photo/delete")
    fun removePhoto(@Field("contentId") contentId: Long?): Flowable<Profile>

    /**
     * Send a smile message to another user via messageCenter
     *
     * @param userId
     * , id of the user we want to send a smile to
     */
    @GET("secure/message/smile")
    fun sendSmile(@Query("r") userId: Long?): Flowable<Profile>

    /**
     * Block another user
     *
     * @param userId
     * , id of the user we want to block
     */
    @GET("secure/relation/block")
    fun blockRelationUser(@Query("r") userId: Long?): Flowable<BaseModel>

    /**
     * Get the rating popup
     */
    @GET("secure/popupStatus")
    fun getRating(): Flowable<BaseModel>

    /**
     * Get dashboard
     */
    @GET("secure/dashboard")
    fun getDashboard(): Flowable<Dashboard>
}
