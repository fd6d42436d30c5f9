/*
 * Supplies the StethoInterceptor created by PicassoModule, the type the OkHttpClient factory in
 * this package consumes. get() forwards to the static stethoInterceptor method, which throws if
 * the module returns null.
 */
package net.cyritia.de.features.imaging;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicassoModule_StethoInterceptorFactory implements Factory<StethoInterceptor> {
  private final PicassoModule module;

  public PicassoModule_StethoInterceptorFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return stethoInterceptor(module);
  }

  public static PicassoModule_StethoInterceptorFactory create(PicassoModule module) {
    return new PicassoModule_StethoInterceptorFactory(module);
  }

  public static StethoInterceptor stethoInterceptor(PicassoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.stethoInterceptor());
  }
}
