/*
 * Declares Retrofit endpoints for reading and writing search-profile settings, and each call
 * returns an RxJava Flowable. The three setters are form-encoded POSTs in which @FieldMap sends
 * every map entry as one form field.
 */
package net.cyritia.de.app.mvp.searchsettings

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SearchCriteriaService {

    @GET("secure/searchprofile/get")
    fun getSearchAttributes(): Flowable<SearchAttributes>

    @FormUrlEncoded
    @POST("secure/searchprofile/set")
    fun setSearchAttributes(@FieldMap answers: Map<String, Any>): Flowable<Any>

    @FormUrlEncoded
    @POST("secure/searchprofile/setZip")
    fun setZipCode(@FieldMap answers: Map<String, String>): Flowable<Any>

    @FormUrlEncoded
    @POST("secure/searchprofile/setAge")
    fun setAgeAttributes(@FieldMap answers: Map<String, String>): Flowable<Any>

}
