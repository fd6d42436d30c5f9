/*
 * Adapts Retrofit's Callback into two hooks: onResponse sends 2xx responses to onSuccess and wraps
 * every other HTTP response in a ResponseErrorModel for onError, while transport failures become a
 * synthetic 408 error after a long toast. ResponseErrorModel builds a status code, a non-blank
 * message and a parsed error body from a Response, from a code and message, or from a Throwable.
 * Callers then use handleErrors to react by status code, or showStatusMessage to toast the
 * message.
 */
package net.cyritia.de.app.networking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.common.io.CharStreams
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.networking.model.BaseModel
import net.cyritia.de.app.util.DeviceUtils
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Use this class to have sane basic behaviour of backend calls.
 */
abstract class BaseCallback<T> : Callback<T> {
    /**
     * isSuccessful covers codes 200 through 299, so a 404, for example, goes to onError with its
     * parsed error body.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(response)
        } else {
            onError(ResponseErrorModel(response))
        }
    }

    /**
     * Reached when no HTTP response arrived; the failure is reported as status 408 with the
     * translated text, and the toast uses the application instance rather than a screen context.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        val statusMessage = Language.translateKey("common.ajax.error.408.text")
        Toast.makeText(BaseApplication.getInstance(), statusMessage, Toast.LENGTH_LONG).show()
        onError(ResponseErrorModel(408, statusMessage))
    }

    abstract fun onSuccess(response: Response<T>)

    abstract fun onError(errorModel: ResponseErrorModel)

    /**
     * Holds the error details; only the Response path and the HttpException path fill response and
     * errorBody, and the other paths leave both null.
     */
    class ResponseErrorModel {
        companion object {
            const val LOGIN_PERSONALITYTEST_YES = "login.personalitytest.yes"
            const val LOGIN_PERSONALITYTEST_NO = "login.personalitytest.no"
            const val LOGIN_RESET_WEBTEST_CONFIRMATION = "login.reset.webtest.confirmation"
        }

        // Fields for the Java callers, which read them directly (errorModel.statusCode).
        @JvmField val statusCode: Int
        @JvmField val statusMessage: String
        @JvmField val errorBody: BaseModel?
        @JvmField val response: Response<*>?

        constructor(response: Response<*>) {
            this.response = response
            this.statusCode = response.code()
            this.statusMessage = getStatusMessage(response.message())
            this.errorBody = parseResponseBody(response)
        }

        constructor(statusCode: Int, statusMessage: String?) {
            this.statusCode = statusCode
            this.statusMessage = getStatusMessage(statusMessage)
            this.errorBody = null
            this.response = null
        }

        // An HttpException carries the failed Response, so its code, message and body are used;
        // any other throwable is treated like onFailure, as 408 with the translated text.
        constructor(throwable: Throwable?) {
            if (throwable is HttpException) {
                this.response = throwable.response()
                this.statusCode = response!!.code()
                this.statusMessage = getStatusMessage(response.message())
                this.errorBody = parseResponseBody(response)
            } else {
                this.statusCode = 408
                this.statusMessage = Language.translateKey("common.ajax.error.408.text")
                this.errorBody = null
                this.response = null
            }
        }

        // A null or blank message, such as an empty reason phrase, is replaced with the translated
        // 500 error text.
        private fun getStatusMessage(statusMessage: String?) : String {
            return if (statusMessage.isNullOrBlank()) { Language.translateKey("common.ajax.error.500.text") } else { statusMessage }
        }

        // Returns null for successful or body-less responses and for bodies that are not valid
        // JSON.
        private fun parseResponseBody(response: Response<*>?) : BaseModel? {
            val errorBody = response?.errorBody()

            return if (errorBody != null && response != null && !response.isSuccessful) {
                // Reads the whole error body stream; an OkHttp response body can be read only
                // once, so this consumes it.
                val errorBodyString = CharStreams.toString(errorBody.charStream())
                var errorJsonBody: JsonObject?

                try {
                    errorJsonBody = Gson().fromJson(errorBodyString, JsonObject::class.java)
                } catch (e: JsonSyntaxException) {
                    return null
                }

                when {
                    // Order matters: a body with "r" is parsed from that nested object, otherwise
                    // a body with "errors" is parsed whole, otherwise one with "error" becomes an
                    // unsuccessful BaseModel whose "u" value, if any, is stored under the key
                    // "url"; anything else, including a null parse result, keeps the raw text.
                    errorJsonBody?.has("r") == true -> Gson().fromJson(errorJsonBody["r"].toString(), BaseModel::class.java)
                    errorJsonBody?.has("errors") == true -> Gson().fromJson(errorBodyString, BaseModel::class.java)
                    errorJsonBody?.has("error") == true -> BaseModel().apply {
                        success = false
                        if (errorJsonBody.has("u")) {
                            errors = mapOf("url" to errorJsonBody["u"].asString)
                        }

                    }
                    else -> BaseModel().apply { this.rawErrorBody = errorBodyString }
                }
            } else {
                null
            }
        }

        // Reacts by status code: 500 calls showMatches, 503 opens login, 401 shows the
        // force-update dialog when errors has the key "a" or else toasts invalid credentials and
        // opens login, and 560 shows the paywall only for a FragmentActivity; other codes and a
        // null context do nothing.
        fun handleErrors(context: Context?) {
            if (context == null) {
                return
            }

            when (this.statusCode) {
                500 -> { UiNavigator(context).showMatches(null, false) }
                503 -> { UiNavigator(context).startLoginActivity() }
                401 -> {
                    if (errorBody?.errors?.containsKey("a") == true) {
                        createForceUpdateNotification(context)
                    } else {
                        Toast.makeText(context, Language.translateKey("login.error.invalid.credentials"), Toast.LENGTH_LONG).show()
                        UiNavigator(context).startLoginActivity()
                    }
                }
                560 -> {
                    if (context is FragmentActivity) { UiNavigator(context).showPaywall(false) }
                }
            }
        }

        @JvmOverloads
        fun showStatusMessage(context: Context, duration: Int = Toast.LENGTH_SHORT) {
            Toast.makeText(context, statusMessage, duration).show()
        }

        // The button first opens the store page; if starting that activity throws, it falls back
        // to a full-screen web view of errors["u"], and does nothing when that key is absent.
        fun createForceUpdateNotification(context: Context) {
            AlertDialog.Builder(context)
                    .setIcon(R.drawable.ic_ed_heart)
                    .setTitle(Language.translateKey("android.force.update.title"))
                    .setMessage(Language.translateKey("android.force.update.description"))
                    .setPositiveButton(Language.translateKey("android.force.update.button")) { _, _ ->
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, getPlayStoreUrl(context)))
                        } catch (e: Exception) {
                            if (errorBody?.errors?.containsKey("u") == true) {
                                val url = errorBody.errors?.get("u")
                                val intent = Intent(context, FullScreenWebViewActivity::class.java)
                                intent.putExtra("URI", Uri.parse(url))
                                context.startActivity(intent)
                            }
                        }
                    }
                    .create()
                    .show()
        }

        private fun getPlayStoreUrl(context: Context): Uri {
            return if (DeviceUtils.isPlayStoreInstalled(context)) {
                Uri.parse("market://details?id=" + context.packageName)
            } else {
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            }
        }
    }
}
