/*
 * Declares the backend's endpoints as one Retrofit interface, and its companion builds the shared
 * OkHttp client and the Retrofit that turns the interface into a working service. A request made
 * through create() passes DefaultHeaderInterceptor, then AuthTokenInterceptor, then
 * ChecksumHeaderInterceptor on the network. Its answer goes through EmsGsonConverter before a call
 * adapter hands it to the caller. Several endpoints are declared more than once, with different
 * return types or parameter styles, so that Call, Rx, LiveData and coroutine callers can reach the
 * same path. The client and its cookie store are built once per process, while each build() makes
 * a fresh Retrofit.
 */
package net.cyritia.de.app.networking.factory

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.billing.Products
import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.mvp.login.model.LoginModel
import net.cyritia.de.app.mvp.login.model.LoginRequest
import net.cyritia.de.app.mvp.login.model.SetupListModel
import net.cyritia.de.app.mvp.matches.Matches
import net.cyritia.de.app.mvp.membership.model.Membership
import net.cyritia.de.app.mvp.navigation.model.Dashboard
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse
import net.cyritia.de.app.mvp.psytest.model.ResetResponse
import net.cyritia.de.app.mvp.psytest.model.country.Cities
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip
import net.cyritia.de.app.mvp.psytest.model.country.District
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse
import net.cyritia.de.app.mvp.psytest.model.country.Region
import net.cyritia.de.app.mvp.psytest.model.country.State
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel
import net.cyritia.de.app.mvp.registration.model.RegisterResponseModel
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.networking.gson.GsonFactory
import net.cyritia.de.app.networking.interceptors.AuthTokenInterceptor
import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor
import net.cyritia.de.app.networking.interceptors.JwtRequest
import net.cyritia.de.app.networking.model.BaseModel
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import net.cyritia.de.features.instantchat.model.MessageSource
import net.cyritia.de.features.instantchat.model.SentMessage
import net.cyritia.de.features.kismet.model.KismetSource
import net.elteria.component.android.network.calladapters.ApiResponse
import net.elteria.component.android.network.calladapters.AppDefaultsCallAdapterFactory
import net.elteria.component.android.network.calladapters.LiveDataCallAdapterFactory
import com.spark.common.UserWrapper
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's backend, as one Retrofit service. Paths are relative to BaseApplication.getUrl()
 * (server + API level). Every answer comes in the {"r": payload, "u": user} envelope that
 * EmsGsonConverter unwraps. Requests marked with the IgnoreAuthHeader header are sent without the
 * member's token. Return types: Call for enqueue/execute, Rx types for the app-default
 * schedulers (io, delivered on the main thread), LiveData<ApiResponse> started on first observe,
 * and suspend functions for coroutines. Wildcards are suppressed because Retrofit rejects
 * parameter types such as Map<String, ? extends RequestBody>.
 */
@JvmSuppressWildcards
interface EmsApi {

    // --- sign-in, registration, session ---

    @Headers("IgnoreAuthHeader: true")
    @POST("login")
    fun login(
        @Body loginRequest: LoginRequest,
        @Header("X-ExternalAdId") advertisingId: String?
    ): Call<LoginModel>

    /**
     * Same endpoint as the login above, plus the app domain header; Retrofit leaves out a header
     * whose value is null, so a null domainId sends the same request as the shorter overload.
     */
    @Headers("IgnoreAuthHeader: true")
    @POST("login")
    fun login(
        @Body loginRequest: LoginRequest,
        @Header("X-Appdomain") domainId: Int?,
        @Header("X-ExternalAdId") advertisingId: String?
    ): Call<LoginModel>

    /**
     * With Void the response body is not parsed at all, so only the status reaches the caller.
     */
    @GET("secure/logout")
    fun logout(): Call<Void>

    @Headers("IgnoreAuthHeader: true")
    @POST("register")
    fun registerUser(
        @Body registerRequestModel: RegisterRequestModel,
        @Header("X-ExternalAdId") advertisingId: String?
    ): Call<RegisterResponseModel>

    /**
     * The endpoint DefaultHeaderInterceptor also calls on a 401: the refresh token travels in a
     * header, the member's ids in the body, and the answer is the new token pair.
     */
    @Headers("IgnoreAuthHeader: true", "Authorization: Bearer")
    @POST("secure/refresh-token")
    suspend fun coRefreshToken(
        @Header("X-Refresh-Token") refreshToken: String,
        @Header("X-Locale") locale: String?,
        @Body jwtRequest: JwtRequest
    ): Jwt

    /**
     * Sent without a token; packageName is URL-encoded into a single path segment because the Path
     * is not marked encoded.
     */
    @Headers("IgnoreAuthHeader: true")
    @GET("settings/supportdomains/{packageName}")
    fun getSupportedPackages(@Path("packageName") packageName: String): Call<SetupListModel>

    /**
     * Wrapping the map in Response gives the caller the status and headers along with the map; l
     * is left out of the URL when language is null.
     */
    @GET("resources")
    fun translations(@Query("l") language: String?): Single<Response<HashMap<String, String>>>

    // --- personality test and address selection; path is "/psy" during the test, "" otherwise ---

    @POST("secure/psy/next")
    fun next(@Header("X-ExternalAdId") externalAdId: String?): Call<PsyNextResponse>

    /**
     * Takes an already built form body, so names may repeat and keep their order, which a FieldMap
     * cannot express; the Content-Type header replaces whatever media type the RequestBody
     * carries.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("secure/psy/next")
    fun sendData(
        @Body requestBody: RequestBody,
        @Header("X-ExternalAdId") externalAdId: String?
    ): Call<PsyNextResponse>

    @POST("secure/psy/reset")
    fun reset(): Call<ResetResponse>

    /**
     * encoded = true keeps the slash in path literal, so "/psy" gives secure/psy/countries and ""
     * gives secure/countries, whereas an unencoded value would turn the slash into %2F.
     */
    @GET("secure{path}/countries")
    fun getCountries(
        @Path(value = "path", encoded = true) path: String,
        @Query("l") lang: String?
    ): Call<PsyCountryResponse>

    @GET("secure{path}/cities")
    fun getWgS84(
        @Path(value = "path", encoded = true) path: String,
        @Query("c") country: String?,
        @Query("l") lang: String?,
        @Query("z") zip: String?
    ): Call<Cities>

    /**
     * The address lookups narrow step by step: states need the country, regions add the federal
     * state, districts add the region and entries add the district, and each null value is left
     * out of the query.
     */
    @GET("secure{path}/wgs/details/federalstate")
    fun getState(
        @Path(value = "path", encoded = true) path: String,
        @Query("country") country: String?
    ): Call<Array<State>>

    @GET("secure{path}/wgs/details/region")
    fun getRegion(
        @Path(value = "path", encoded = true) path: String,
        @Query("country") country: String?,
        @Query("federalstate") federalState: String?
    ): Call<Array<Region>>

    @GET("secure{path}/wgs/details/district")
    fun getDistrict(
        @Path(value = "path", encoded = true) path: String,
        @Query("country") country: String?,
        @Query("federalstate") federalState: String?,
        @Query("region") region: String?
    ): Call<Array<District>>

    @GET("secure{path}/wgs/entries")
    fun getEntries(
        @Path(value = "path", encoded = true) path: String,
        @Query("country") country: String?,
        @Query("federalstate") federalState: String?,
        @Query("region") region: String?,
        @Query("district") district: String?
    ): Call<Array<CitiesNonZip>>

    // --- own profile ---

    @GET("secure/myprofile/small")
    fun getOwnSmallProfile(): Call<Profile>

    /**
     * Retrofit treats this property's getter as the method, so each read of ownProfile is a new
     * proxy call that returns a new Single.
     */
    @get:GET("secure/myprofile/get")
    val ownProfile: Single<Profile>

    /**
     * The same request as ownProfile, returned as a Flowable instead.
     */
    @get:GET("secure/myprofile/get")
    val myProfile: Flowable<Profile>

    /**
     * A Retrofit Call can run only once, so each use needs a fresh read of this property.
     */
    @get:GET("secure/myprofile/attributes")
    val attributes: Call<Attribute>

    @get:GET("secure/dashboard")
    val dashboard: Flowable<Dashboard>

    /**
     * Answers success=true when the app should ask for a rating now.
     */
    @GET("secure/popupStatus")
    fun getRating(): Flowable<BaseModel>

    /**
     * Keys are "freetext[<key>]".
     */
    @FormUrlEncoded
    @POST("secure/myprofile/freetext")
    fun setFreetexts(@FieldMap freetexts: Map<String, String>): Call<Profile>

    /**
     * The body goes as given, with its own media type, since no Content-Type header is declared
     * here.
     */
    @POST("secure/myprofile/property")
    fun setProperties(@Body requestBody: RequestBody): Call<Profile>

    /**
     * Each map key becomes the name of one multipart part, and each part is sent with its
     * RequestBody's media type.
     */
    @Multipart
    @POST("secure/photo/upload")
    fun uploadPhoto(@PartMap parts: Map<String, RequestBody>): Single<BaseModel>

    /**
     * A null contentId is left out of the form, so the request then carries no contentId field at
     * all.
     */
    @FormUrlEncoded
    @POST("secure/photo/delete")
    fun removePhoto(@Field("contentId") contentId: Long?): Call<Profile>

    @FormUrlEncoded
    @POST("secure/photo/profile")
    fun setProfilePhoto(@Field("contentId") contentId: Long?): LiveData<ApiResponse<BaseModel>>

    // --- other members ---

    @GET("secure/relation/get")
    fun getRelationProfile(@Query("r") relationId: Long?): Call<Profile>

    /**
     * Favorites are set and removed by GET, with relationId passed in the query.
     */
    @GET("secure/relation/addfav")
    fun setFavorite(@Query("r") relationId: Long?): Call<Profile>

    @GET("secure/relation/removefav")
    fun removeFavorite(@Query("r") relationId: Long?): Call<Profile>

    @FormUrlEncoded
    @POST("secure/message/sendphotopoke")
    fun sendPhotoPoke(@Field("r") relationId: Long?): Call<Profile>

    @GET("secure/message/smile")
    fun sendSmile(@Query("r") relationId: Long?): Single<Profile>

    /**
     * One of two forms of the block endpoint: this one sends the member as a GET query, while
     * blockProfile below sends it as a POST form field.
     */
    @GET("secure/relation/block")
    fun blockRelation(@Query("r") relationId: Long?): Call<BaseModel>

    @FormUrlEncoded
    @POST("secure/relation/block")
    fun blockProfile(@Field("r") relationId: Long?): Call<BaseModel>

    @GET("secure/relation/liketext")
    fun likeText(@Query("r") relationId: Long?, @Query("f") freetextId: String?): Call<BaseModel>

    /**
     * Both ids are non-null here, so the query is always complete; Void skips parsing the answer.
     */
    @GET("secure/relation/likephoto")
    fun likePhoto(@Query("r") relationId: Long, @Query("p") photoId: Long): Call<Void>

    // Coroutine forms for the match profile; the answers are read for their success flag.

    @GET("secure/relation/get")
    suspend fun fetchUser(@Query("r") relationId: Long): Profile

    /**
     * These suspend functions return the parsed payload directly; a non-2xx answer is thrown from
     * the call as HttpException instead of being returned.
     */
    @GET("secure/relation/addfav")
    suspend fun favoriteUser(@Query("r") relationId: Long): BaseModel

    @GET("secure/relation/removefav")
    suspend fun removeFavoritedUser(@Query("r") relationId: Long): BaseModel

    @GET("secure/relation/liketext")
    suspend fun likeProfileStatement(@Query("r") relationId: Long, @Query("f") likeKey: String): BaseModel

    @GET("secure/message/smile")
    suspend fun coSendSmile(@Query("r") relationId: Long): BaseModel

    @FormUrlEncoded
    @POST("secure/message/sendphotopoke")
    suspend fun requestPhoto(@Field("r") relationId: Long): BaseModel

    @FormUrlEncoded
    @POST("secure/relation/block")
    suspend fun blockUser(@Field("r") relationId: Long): BaseModel

    // --- matches, visitors, likes, search ---

    @GET("secure/suggestions")
    fun getMatches(@Query("o") offset: Int?, @Query("c") count: Int?): Flowable<Matches>

    /**
     * Visitors arrive in the same Matches model as the suggestions; offset and count are left out
     * of the query when null.
     */
    @GET("secure/visitors")
    fun getVisitors(@Query("o") offset: Int?, @Query("c") count: Int?): Flowable<Matches>

    /**
     * c=6 is fixed in the relative URL and Retrofit appends o after it, so offset 12 gives
     * secure/kismet/list?c=6&o=12; kismets further down uses the same URL.
     */
    @GET("secure/kismet/list?c=6")
    fun getWildcards(@Query("o") offset: Int): Flowable<KismetSource>

    @GET("secure/likes/mutual")
    fun getMutual(@Query("o") offset: Int?, @Query("c") count: Int?): Flowable<Likes>

    @GET("secure/likes/byme")
    fun getByMe(@Query("o") offset: Int?, @Query("c") count: Int?): Flowable<Likes>

    @GET("secure/likes/fromothers")
    fun getFromOthers(@Query("o") offset: Int?, @Query("c") count: Int?): Flowable<Likes>

    /**
     * Sent as PUT with the filters as the request body; the answer is a plain list of profiles.
     */
    @PUT("secure/matches/search")
    fun matchesSearch(@Body filters: SearchFilters): Flowable<List<Profile>>

    @GET("secure/searchprofile/get")
    fun getSearchAttributes(): Flowable<SearchAttributes>

    /**
     * Each map value is sent as its toString() form; a null value in a FieldMap makes Retrofit
     * throw instead of sending.
     */
    @FormUrlEncoded
    @POST("secure/searchprofile/set")
    fun setSearchAttributes(@FieldMap answers: Map<String, Any>): Flowable<Any>

    @FormUrlEncoded
    @POST("secure/searchprofile/setZip")
    fun setZipCode(@FieldMap answers: Map<String, String>): Flowable<Any>

    @FormUrlEncoded
    @POST("secure/searchprofile/setAge")
    fun setAgeAttributes(@FieldMap answers: Map<String, String>): Flowable<Any>

    // --- kismet ---

    @GET("secure/kismet/list?c=6")
    fun kismets(@Query("o") offset: Int): LiveData<ApiResponse<KismetSource>>

    @FormUrlEncoded
    @POST("secure/kismet/discard")
    fun discard(@Field("r") relationId: Long?): Observable<Any>

    // --- inbox, chat, icebreakers ---

    /**
     * One page of the conversation list (o = offset, c = count). The payload is handed to the
     * inbox mappers as it came.
     */
    @GET("secure/message/interactions")
    suspend fun getInteractions(
        @Query("o") offset: Int?,
        @Query("c") count: Int?,
        @Query("forceReload") forceReload: Boolean?
    ): JsonElement

    /**
     * One page of the messages exchanged with a member.
     */
    @GET("secure/message/interactions/{relationId}/")
    suspend fun getConversation(
        @Path("relationId") relationId: Long,
        @Query("o") offset: Int?,
        @Query("c") count: Int?,
        @Query("forceReload") forceReload: Boolean?
    ): JsonElement

    /**
     * Same endpoint as coSendMessage below, which needs both values non-null; here a null
     * relationId or message is left out of the form.
     */
    @FormUrlEncoded
    @POST("secure/message/sendtext")
    fun sendMessage(@Field("r") relationId: Long?, @Field("m") message: String?): LiveData<ApiResponse<SentMessage>>

    @FormUrlEncoded
    @POST("secure/message/sendtext")
    suspend fun coSendMessage(@Field("r") relationId: Long, @Field("m") message: String): SentMessage

    /**
     * A JSON object of question key to question text.
     */
    @GET("secure/icebreaker/questions")
    fun getIcebreakerQuestions(@Query("source") source: String?): Call<JsonElement>

    /**
     * recipientId is non-null and always sent, while a null source or question is left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("secure/icebreaker/send")
    fun sendIcebreakerQuestion(
        @Field("source") source: String?,
        @Field("r") recipientId: Long,
        @Field("question") questionName: String?
    ): Call<MessageSource>

    // --- account ---

    @FormUrlEncoded
    @POST("secure/password/update")
    fun changePassword(@Field("np") confirmedPassword: String?, @Field("p") password: String?): Call<BaseModel>

    /**
     * Outside the secure paths; the email travels as a URL query even though this is a POST, so
     * the request body stays empty.
     */
    @POST("password/reset")
    fun resetPassword(@Query("e") email: String?): Call<BaseModel>

    @FormUrlEncoded
    @POST("secure/account/email/change")
    fun changeEmail(@Field("email") email: String?): Call<Void>

    @FormUrlEncoded
    @POST("secure/account/email/verify")
    fun sendVerificationLink(@Field("email") email: String): Observable<UserModel>

    /**
     * allowContact is an Int and always sent; the other fields are left out when null.
     */
    @FormUrlEncoded
    @POST("secure/account/delete")
    fun deleteAccount(
        @Field("allowContact") allowContact: Int,
        @Field("reason") reason: String?,
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Call<BaseModel>

    @GET("secure/account/membership")
    fun getMembership(): Call<Membership>

    /**
     * The device token travels as a query parameter named X-Device-Token, not as a header.
     */
    @GET("secure/registerdevice")
    fun registerDevice(@Query("X-Device-Token") deviceToken: String?): Call<BaseModel>

    @GET("secure/unregisterdevice")
    fun unregisterDevice(): Call<BaseModel>

    // --- subscriptions ---

    @GET("secure/products/{packageName}")
    fun getProducts(@Path("packageName") packageName: String): Single<Products>

    /**
     * Sends the store's purchase JSON for the server to check; success=true means the purchase
     * is valid and the membership was granted.
     */
    @FormUrlEncoded
    @POST("secure/products/verify")
    fun verifyProducts(@Field("purchase") purchaseJson: String): Single<BaseModel>

    /**
     * Completable: only success or failure reaches the caller.
     */
    @FormUrlEncoded
    @POST("secure/tracking/event")
    fun trackEvent(@Field("event") event: String): Completable

    companion object {
        /**
         * One value serves the connect, read and whole-call timeouts. callTimeout caps the entire
         * call, redirects and retries included, at 30 s even when each step stays under its own
         * limit.
         */
        private const val TIMEOUT_SECONDS = 30L

        /**
         * One client for the calls built outside Dagger: the app's default headers and token,
         * the checksum, 30 s timeouts and the process-wide cookies. Callers may derive their own
         * client with newBuilder(), which shares its connection pool.
         */
        private val sharedClient: OkHttpClient by lazy {
            // Reuses the process-wide cookie store if one is installed. Otherwise it installs an
            // accept-all CookieManager as the default, so later users of CookieHandler share the
            // same cookies.
            val cookieHandler = CookieHandler.getDefault()
                ?: CookieManager(null, CookiePolicy.ACCEPT_ALL).also { CookieHandler.setDefault(it) }
            // Application interceptors run in the order added: DefaultHeaderInterceptor runs
            // first, then AuthTokenInterceptor, which strips the IgnoreAuthHeader marker and any
            // "Bearer null" only after the first has read and written the headers. The checksum is
            // a network interceptor, so it runs once per network attempt and sees the final
            // request, redirects included.
            OkHttpClient.Builder()
                .callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(DefaultHeaderInterceptor(BaseApplication.getInstance()))
                .addInterceptor(AuthTokenInterceptor())
                .addNetworkInterceptor(ChecksumHeaderInterceptor())
                .cookieJar(JavaNetCookieJar(cookieHandler))
                .build()
        }

        /**
         * The lazy delegate builds the client once, under a lock, on the first call, and every
         * caller gets that same instance.
         */
        fun client(): OkHttpClient = sharedClient

        /**
         * A Retrofit on the app's backend URL with the envelope converter and the app's call
         * adapters, for the per-feature service interfaces. A user found in an answer is stored
         * like with the injected EmsApi.
         */
        fun build(): Retrofit {
            val app = BaseApplication.getInstance()
            val gson = GsonFactory.getInstance()
            // Each build() makes a new helper and reads the stored user once, so the converter's
            // UserWrapper is given the user saved at this moment.
            val userModelHelper = UserModelHelper(SharedPreferencesUtil(app), gson)
            // Callbacks from enqueue are posted to the main thread, with a new Handler per
            // callback. Call adapter factories are tried in the order added: AppDefaults first,
            // then LiveData, then Retrofit's built-in ones.
            return Retrofit.Builder()
                .baseUrl(BaseApplication.getUrl())
                .client(client())
                .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
                .addConverterFactory(EmsGsonConverter.create(gson, UserWrapper(userModelHelper.get()), userModelHelper))
                .addCallAdapterFactory(AppDefaultsCallAdapterFactory())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
        }

        /**
         * Builds a new Retrofit and service proxy on every call; only the OkHttp client and its
         * cookies are shared between them.
         */
        fun create(): EmsApi = build().create(EmsApi::class.java)
    }
}
