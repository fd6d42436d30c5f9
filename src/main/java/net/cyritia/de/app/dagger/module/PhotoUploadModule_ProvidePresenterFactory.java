/*
 * Supplies a PhotoUploadPresenter to Dagger by passing a Context from the injected provider to the
 * module's providePresenter. Each get asks the provider for a Context and calls the module anew,
 * with no caching in this class. A null presenter makes Preconditions.checkNotNull throw a
 * NullPointerException with the message shown.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.photoupload.PhotoUploadPresenter;

public final class PhotoUploadModule_ProvidePresenterFactory implements Factory<PhotoUploadPresenter> {
  private final PhotoUploadModule module;

  /**
   * Read on every get, so the scope of this provider decides which Context each presenter
   * receives.
   */
  private final Provider<Context> contextProvider;

  public PhotoUploadModule_ProvidePresenterFactory(PhotoUploadModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoUploadPresenter get() {
    return provideInstance(module, contextProvider);
  }

  public static PhotoUploadPresenter provideInstance(PhotoUploadModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched before the module is called, so a failing provider stops the call
    // before providePresenter runs.
    return proxyProvidePresenter(module, contextProvider.get());
  }

  public static PhotoUploadModule_ProvidePresenterFactory create(PhotoUploadModule module,
      Provider<Context> contextProvider) {
    return new PhotoUploadModule_ProvidePresenterFactory(module, contextProvider);
  }

  public static PhotoUploadPresenter proxyProvidePresenter(PhotoUploadModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providePresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
