/*
 * Retrofit converter factory that turns request objects into UTF-8 JSON bodies with Gson and
 * unwraps server replies that come in an envelope. For a response, the body text is first tried as
 * an EmsResponse. If that envelope carries a user, the user is saved and pushed to the app user.
 * The payload under r is then decoded into the target type; without an envelope, the whole body is
 * decoded. Both converters are inner classes sharing the factory's Gson, and only the response
 * path touches the user helpers.
 */
package net.cyritia.de.app.networking.factory

import android.util.Log
import com.google.gson.Gson
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.stream.JsonReader
import com.spark.common.UserWrapper
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.Charset
import net.cyritia.de.app.networking.EmsResponse
import net.cyritia.de.app.networking.model.UserModelHelper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

@Suppress("UNCHECKED_CAST")
class EmsGsonConverter private constructor(private val gson: Gson, private val userWrapper: UserWrapper, private val userModelHelper: UserModelHelper) : Converter.Factory() {

    companion object {
        /**
         * The constructor is private, so this is the only way to build the factory.
         */
        fun create(gson: Gson, userWrapper: UserWrapper, userModelHelper: UserModelHelper): EmsGsonConverter {
            return EmsGsonConverter(gson, userWrapper, userModelHelper)
        }
    }

    /**
     * A converter is returned for every type and annotation set, so this factory takes all request
     * bodies before any factory registered after it in Retrofit.
     */
    override fun requestBodyConverter(type: Type?, parameterAnnotations: Array<Annotation>?, methodAnnotations: Array<Annotation>?, retrofit: Retrofit?): Converter<*, RequestBody>? {
        return GsonRequestBodyConverter<Any>(gson, type)
    }

    /**
     * As with requests, every response type is claimed here, whatever its annotations.
     */
    override fun responseBodyConverter(type: Type?, annotations: Array<Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *> {
        return ResponseConverter<Any>(gson, type)
    }

    inner class ResponseConverter<T>(private val gson: Gson, private val type: Type?) :
        Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T {
            // A body that isn't an EMS envelope is parsed directly below
            val body = value.string()
            var emsResponse: EmsResponse? = null
            try {
                // A parse failure leaves emsResponse null, and the body is then decoded as the
                // plain target type.
                emsResponse = gson.fromJson(body, EmsResponse::class.java)
            } catch (ignored: Exception) {
            }
            try {
                // The envelope may carry the current user, which is stored before the payload is returned
                if (emsResponse != null && emsResponse.u != null) {
                    userModelHelper.save(emsResponse.u)
                    userWrapper.updateAppUser(emsResponse.u!!.toAppUser())
                }
                // A JsonTreeReader walks the already parsed r tree without turning it back into
                // text; e.g. a body with r holding an object and u holding a user yields the
                // object under r as T.
                val jsonReader: JsonReader = if (emsResponse != null && emsResponse.r != null)
                    JsonTreeReader(emsResponse.r)
                else
                    JsonReader(StringReader(body))
                return gson.fromJson<T>(jsonReader, type)
            } catch (e: Exception) {
                // Any failure, including saving the user, surfaces as an IOException, which
                // Retrofit reports as a failed call.
                throw IOException(e.toString())
            }
        }
    }

    inner class GsonRequestBodyConverter<T>(val gson: Gson, val type: Type?) : Converter<T, RequestBody> {
        private val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private val utf8 = Charset.forName("UTF-8")

        override fun convert(value: T): RequestBody? {
            val buffer = Buffer()
            // Gson writes characters, and the writer encodes them as UTF-8 straight into the okio
            // buffer.
            val writer = OutputStreamWriter(buffer.outputStream(), utf8)
            try {
                gson.toJson(value, type, writer)
                // The flush moves the writer's pending characters into the buffer; without it the
                // body could be empty or cut short.
                writer.flush()
            } catch (e: Exception) {
                Log.e("EmsConverter", "convert failed", e)
                // Serialization errors are logged and rethrown as an Error, so catch blocks for
                // ordinary exceptions do not take them.
                throw AssertionError(e)
            }
            // readByteString drains the buffer into an immutable byte string that backs the body,
            // with the JSON media type.
            return buffer.readByteString().toRequestBody(mediaType)
        }
    }
}
