/*
 * Sets up the Zendesk SDK with either a JWT or an anonymous identity. It also files abuse reports
 * about users or photos as Zendesk tickets. Reports go through the request provider of the Support
 * instance that initZendesk initializes. Each report builds a ticket from localized templates plus
 * the current user's id and name from the config, and delivers the outcome through an RxJava
 * Observable.
 */
package net.cyritia.de.app.support

import android.content.Context
import android.util.Base64
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import javax.inject.Inject

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.mvp.login.model.ZendeskModel
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.widget.ResourceManager

import timber.log.Timber

import zendesk.core.AnonymousIdentity
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

class ZendeskManager @Inject constructor(
  private val zendesk: Zendesk,
  private val support: Support,
  private val userModel: UserModel,
  private val configDataHelper: ConfigDataHelper,
  private val requestModelHelper: RequestModelHelper,
  private val resourceManager: ResourceManager,
  private val applicationContext: Context,
  private val firebaseCrashlytics: FirebaseCrashlytics
) {

  /**
   * Lazy keeps whatever the first access returns, even null, so getZendeskRequest asks Support
   * again when this is null.
   */
  private val provider: RequestProvider? by lazy { support.provider()?.requestProvider() }

  fun initZendesk() {
    try {
      val zendeskConfig = configDataHelper.config.zendesk
      // Users with a verified email get the JWT identity and the regular app credentials. Everyone
      // else gets the anonymous credentials.
      if (userModel.emailIsVerified()) {
        initZendeskJwt(zendeskConfig)
      } else {
        initZendeskAnonymous(zendeskConfig)
      }
    } catch (ex: Exception) {
      // Any failure here, including a null JWT hitting the !! in initZendeskJwt, is recorded and
      // shown as a short error toast instead of being thrown.
      firebaseCrashlytics.recordException(ex)
      Toast.makeText(applicationContext, Language.translateKey("feedback.send.error"), Toast.LENGTH_SHORT)
        .show()
    }
  }

  private fun initZendeskJwt(zendeskConfig: ZendeskModel) {
    zendesk.init(
      applicationContext,
      zendeskConfig.url,
      zendeskConfig.appId,
      zendeskConfig.clientId)

    // The JWT identity is the Base64-encoded JSON of app domain and access token
    val jsonObject = JsonObject()
    jsonObject.addProperty("appdomain", requestModelHelper.getAppDomain())
    jsonObject.addProperty("jwt", requestModelHelper.jwt!!.accessToken)

    // NO_WRAP keeps the encoded identity on a single line.
    val encode = Base64.encodeToString(jsonObject.toString().toByteArray(charset = Charsets.UTF_8), Base64.NO_WRAP)
    zendesk.setIdentity(JwtIdentity(encode))
    // Support is initialized only after the identity is set, the same order the anonymous path
    // uses.
    support.init(zendesk)
  }

  private fun initZendeskAnonymous(zendeskConfig: ZendeskModel) {
    zendesk.init(
      applicationContext,
      zendeskConfig.url,
      zendeskConfig.appIdAnonymous,
      zendeskConfig.clientIdAnonymous)
    zendesk.setIdentity(AnonymousIdentity())
    support.init(zendesk)
  }

  fun reportUser(reportedId: Long, reportedUserNickname: String): Observable<Unit> {
    // Observable.create runs this block for every subscription, so each subscribe files a separate
    // ticket.
    return Observable.create { emitter ->
      getZendeskRequest(reportedId, reportedUserNickname, R.string.zendesk_abuse_user, "app_user_report", emitter)
    }
  }

  fun reportPhoto(reportedId: Long, reportedUserNickname: String): Observable<Unit> {
    return Observable.create { emitter ->
      getZendeskRequest(reportedId, reportedUserNickname, R.string.zendesk_abuse_photo, "app_photo_report", emitter)
    }
  }

  private fun getZendeskRequest(
    reportedId: Long,
    reportedUserNickname: String,
    title: Int,
    tag: String,
    emitter: ObservableEmitter<Unit>) {
    val request = CreateRequest()
    // The subject template gets the reported id first and the reporter's own user id second. The
    // description gets the reporter's name, then the reported nickname.
    request.subject = String.format(resourceManager.getString(title), reportedId, configDataHelper.config.userData.userId)
    request.description = String.format(resourceManager.getString(R.string.zendesk_abuse_description), configDataHelper.config.userData.name, reportedUserNickname)
    request.tags = listOf("android", tag)
    val requestProvider = provider ?: support.provider()?.requestProvider()
    // Without a provider, the subscriber gets an IllegalStateException and no ticket is sent.
    if (requestProvider == null) {
      emitter.onError(IllegalStateException("Zendesk request provider unavailable"))
      return
    }
    requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
      override fun onSuccess(createRequest: Request) {
        Timber.d("abused user with user id $reportedId")
        // Success emits a single Unit. Errors carry the response body as the Throwable's message.
        emitter.onNext(Unit)
      }

      override fun onError(errorResponse: ErrorResponse) {
        Timber.e(errorResponse.responseBody)
        emitter.onError(Throwable(errorResponse.responseBody))
      }
    })
  }
}
