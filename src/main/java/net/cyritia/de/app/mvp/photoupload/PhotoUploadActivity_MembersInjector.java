/*
 * Dagger injector that sets the presenter field of a PhotoUploadActivity, taking the value from a
 * PhotoUploadPresenter provider each time injectMembers runs.
 */
package net.cyritia.de.app.mvp.photoupload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoUploadActivity_MembersInjector
    implements MembersInjector<PhotoUploadActivity> {
  private final Provider<PhotoUploadPresenter> presenterProvider;

  public PhotoUploadActivity_MembersInjector(Provider<PhotoUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoUploadActivity> create(
      Provider<PhotoUploadPresenter> presenterProvider) {
    return new PhotoUploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoUploadActivity instance) {
    // Injecting the same activity twice asks the provider twice, which may give two different
    // presenters unless the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PhotoUploadActivity instance, PhotoUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
