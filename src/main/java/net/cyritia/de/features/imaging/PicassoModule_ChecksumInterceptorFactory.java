/*
 * Supplies the ChecksumHeaderInterceptor that PicassoModule creates. It has no other dependencies,
 * so get() only forwards to the static checksumInterceptor method, which throws if the module
 * returns null.
 */
package net.cyritia.de.features.imaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor;

public final class PicassoModule_ChecksumInterceptorFactory implements Factory<ChecksumHeaderInterceptor> {
  private final PicassoModule module;

  public PicassoModule_ChecksumInterceptorFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public ChecksumHeaderInterceptor get() {
    return checksumInterceptor(module);
  }

  public static PicassoModule_ChecksumInterceptorFactory create(PicassoModule module) {
    return new PicassoModule_ChecksumInterceptorFactory(module);
  }

  public static ChecksumHeaderInterceptor checksumInterceptor(PicassoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.checksumInterceptor());
  }
}
