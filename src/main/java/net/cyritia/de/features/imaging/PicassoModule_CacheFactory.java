/*
 * Builds an OkHttp Cache for Dagger. get() first resolves a File from its provider, then passes it
 * to PicassoModule.cache, and Dagger's Preconditions check rejects a null result.
 */
package net.cyritia.de.features.imaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class PicassoModule_CacheFactory implements Factory<Cache> {
  private final PicassoModule module;
  private final Provider<File> fileProvider;

  public PicassoModule_CacheFactory(PicassoModule module,
      Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // The provider is queried on every call, so the File is resolved fresh before each cache is
    // built.
    return cache(module, fileProvider.get());
  }

  public static PicassoModule_CacheFactory create(PicassoModule module,
      Provider<File> fileProvider) {
    return new PicassoModule_CacheFactory(module, fileProvider);
  }

  public static Cache cache(PicassoModule instance, File file) {
    return Preconditions.checkNotNullFromProvides(instance.cache(file));
  }
}
