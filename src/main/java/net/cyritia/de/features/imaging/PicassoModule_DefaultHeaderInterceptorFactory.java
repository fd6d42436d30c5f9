/*
 * Supplies a DefaultHeaderInterceptor that PicassoModule builds from an Android Context. get()
 * resolves the Context from its provider and hands it to the static defaultHeaderInterceptor
 * method, which calls the module and throws if the module returns null.
 */
package net.cyritia.de.features.imaging;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor;

public final class PicassoModule_DefaultHeaderInterceptorFactory implements Factory<DefaultHeaderInterceptor> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  public PicassoModule_DefaultHeaderInterceptorFactory(PicassoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultHeaderInterceptor get() {
    return defaultHeaderInterceptor(module, contextProvider.get());
  }

  public static PicassoModule_DefaultHeaderInterceptorFactory create(PicassoModule module,
      Provider<Context> contextProvider) {
    return new PicassoModule_DefaultHeaderInterceptorFactory(module, contextProvider);
  }

  /**
   * A static entry point that needs no factory instance, so callers that already hold a Context
   * can use it directly.
   */
  public static DefaultHeaderInterceptor defaultHeaderInterceptor(PicassoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.defaultHeaderInterceptor(context));
  }
}
