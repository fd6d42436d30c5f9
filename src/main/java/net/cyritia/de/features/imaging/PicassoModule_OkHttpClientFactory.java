/*
 * Assembles an OkHttpClient from four parts supplied by their own providers: a Cache, a
 * StethoInterceptor, a DefaultHeaderInterceptor and a ChecksumHeaderInterceptor. get() resolves
 * all four and passes them to PicassoModule.okHttpClient through the static okHttpClient method,
 * which rejects a null client. This class keeps no built client, so every get() call resolves the
 * providers and asks the module again.
 */
package net.cyritia.de.features.imaging;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor;
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class PicassoModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final PicassoModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider;

  private final Provider<ChecksumHeaderInterceptor> checksumHeaderInterceptorProvider;

  public PicassoModule_OkHttpClientFactory(PicassoModule module,
      Provider<Cache> cacheProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider,
      Provider<ChecksumHeaderInterceptor> checksumHeaderInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.defaultHeaderInterceptorProvider = defaultHeaderInterceptorProvider;
    this.checksumHeaderInterceptorProvider = checksumHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // cache, Stetho, default header, checksum. A provider that throws stops the call before the
    // module runs.
    return okHttpClient(module, cacheProvider.get(), stethoInterceptorProvider.get(), defaultHeaderInterceptorProvider.get(), checksumHeaderInterceptorProvider.get());
  }

  public static PicassoModule_OkHttpClientFactory create(PicassoModule module,
      Provider<Cache> cacheProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider,
      Provider<ChecksumHeaderInterceptor> checksumHeaderInterceptorProvider) {
    return new PicassoModule_OkHttpClientFactory(module, cacheProvider, stethoInterceptorProvider, defaultHeaderInterceptorProvider, checksumHeaderInterceptorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the instances can build a
   * client without going through providers.
   */
  public static OkHttpClient okHttpClient(PicassoModule instance, Cache cache,
      StethoInterceptor stethoInterceptor, DefaultHeaderInterceptor defaultHeaderInterceptor,
      ChecksumHeaderInterceptor checksumHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(cache, stethoInterceptor, defaultHeaderInterceptor, checksumHeaderInterceptor));
  }
}
