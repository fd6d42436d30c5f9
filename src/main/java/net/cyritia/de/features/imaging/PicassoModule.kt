/*
 * A Dagger module that wires the image loader: the app cache directory becomes an OkHttp disk
 * cache, the cache goes into an OkHttpClient with timeouts and header interceptors, that client is
 * wrapped in an OkHttp3Downloader, and the downloader is plugged into Picasso. Each provider takes
 * the previous one's output as a parameter, and Dagger resolves that chain. None of these methods
 * carries a scope annotation.
 */
package net.cyritia.de.features.imaging

import android.content.Context
import android.graphics.Bitmap

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor
import net.cyritia.de.app.util.FileUtils

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class PicassoModule {

    @Provides
    fun checksumInterceptor(): ChecksumHeaderInterceptor {
        return ChecksumHeaderInterceptor()
    }

    @Provides
    fun defaultHeaderInterceptor(context: Context): DefaultHeaderInterceptor {
        return DefaultHeaderInterceptor(context)
    }

    @Provides
    fun stethoInterceptor(): StethoInterceptor {
        return StethoInterceptor()
    }

    @Provides
    fun file(context: Context): File {
        // Picasso's HTTP cache lives in its own subdirectory of the app cache directory.
        return File(context.cacheDir, "PICASSO_CACHE")
    }

    @Provides
    fun cache(file: File): Cache {
        // OkHttp's Cache treats its second argument as the maximum size in bytes. The value passed
        // here is whatever FileUtils.toMb returns for MAX_FILE_SIZE (10).
        val toMb = FileUtils.toMb(MAX_FILE_SIZE)
        return Cache(file, toMb)
    }

    @Provides
    fun okHttp3Downloader(okHttpClient: OkHttpClient): OkHttp3Downloader {
        return OkHttp3Downloader(okHttpClient)
    }

    @Provides
    fun okHttpClient(cache: Cache,
                     stethoInterceptor: StethoInterceptor,
                     defaultHeaderInterceptor: DefaultHeaderInterceptor,
                     checksumHeaderInterceptor: ChecksumHeaderInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Connect and write timeouts both use CONNECT_TIMEOUT (20 s); the read timeout uses
        // READ_TIMEOUT (30 s).
        builder
                .cache(cache)
                .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        // These are network interceptors, so they run only on requests that actually go over the
        // network, not on responses served from the cache. They run in the order added, so the
        // checksum interceptor sees the request after the default headers are applied.
        builder.addNetworkInterceptor(defaultHeaderInterceptor)
        builder.addNetworkInterceptor(checksumHeaderInterceptor)

        return builder.build()
    }

    @Provides
    fun picasso(context: Context, okHttp3Downloader: OkHttp3Downloader): Picasso {
        // RGB_565 stores 2 bytes per pixel and has no alpha channel. This halves bitmap memory
        // compared with ARGB_8888, but transparency is lost.
        val picasso = Picasso.Builder(context)
                .defaultBitmapConfig(Bitmap.Config.RGB_565)
                .downloader(okHttp3Downloader)
                .loggingEnabled(false)
                .build()
        return picasso
    }

    companion object {
        private const val MAX_FILE_SIZE = 10
        private const val CONNECT_TIMEOUT = 20
        private const val READ_TIMEOUT = 30
    }
}
