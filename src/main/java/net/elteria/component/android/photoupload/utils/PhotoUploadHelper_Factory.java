/*
 * Supplies PhotoUploadHelper to Dagger: get() resolves the three values in constructor order and
 * hands them to the static newInstance, which calls the constructor and nothing more.
 */
package net.elteria.component.android.photoupload.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

/**
 * Builds a new helper per get(), each with the client, Context and coroutine context its providers give.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploadHelper_Factory implements Factory<PhotoUploadHelper> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // The helper uses this Context for the content resolver, the cache directory and the Facebook
  // picker intent.
  private final Provider<Context> contextProvider;

  // Becomes the helper's ioContext, on which both file copies run; fileFromUrl makes a blocking
  // OkHttp call there, which Android refuses on the main thread.
  private final Provider<CoroutineContext> coroutineContextProvider;

  public PhotoUploadHelper_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PhotoUploadHelper get() {
    return newInstance(okHttpClientProvider.get(), contextProvider.get(), coroutineContextProvider.get());
  }

  public static PhotoUploadHelper_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new PhotoUploadHelper_Factory(okHttpClientProvider, contextProvider, coroutineContextProvider);
  }

  public static PhotoUploadHelper newInstance(OkHttpClient okHttpClient,
      Context context,
      CoroutineContext coroutineContext) {
    return new PhotoUploadHelper(okHttpClient, context, coroutineContext);
  }
}
