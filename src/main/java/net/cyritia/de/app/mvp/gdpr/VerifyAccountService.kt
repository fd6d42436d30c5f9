/*
 * Declares a Retrofit endpoint that posts an email address as a form field and emits the returned
 * user model.
 */
package net.cyritia.de.app.mvp.gdpr

import io.reactivex.Observable
import net.cyritia.de.app.networking.model.UserModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VerifyAccountService {

    @FormUrlEncoded
    @POST("secure/account/email/verify")
    fun sendVerificationLink(@Field("email") email: String): Observable<UserModel>

}
