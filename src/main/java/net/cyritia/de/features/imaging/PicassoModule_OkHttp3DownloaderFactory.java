/*
 * Supplies Picasso's OkHttp3Downloader to the Dagger graph by handing an OkHttpClient from
 * okHttpClientProvider to the module's okHttp3Downloader method. get() reads the client provider
 * and delegates to the static okHttp3Downloader, which also serves callers already holding a
 * client. create builds the factory around a module instance and a provider.
 */
package net.cyritia.de.features.imaging;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls PicassoModule.okHttp3Downloader on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PicassoModule_OkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_OkHttp3DownloaderFactory(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return okHttp3Downloader(module, okHttpClientProvider.get());
  }

  public static PicassoModule_OkHttp3DownloaderFactory create(PicassoModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_OkHttp3DownloaderFactory(module, okHttpClientProvider);
  }

  public static OkHttp3Downloader okHttp3Downloader(PicassoModule instance,
      OkHttpClient okHttpClient) {
    // A null return from the module method throws here rather than reaching anything that injects
    // the downloader.
    return Preconditions.checkNotNullFromProvides(instance.okHttp3Downloader(okHttpClient));
  }
}
