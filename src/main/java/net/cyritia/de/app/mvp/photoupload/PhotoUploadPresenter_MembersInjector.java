/*
 * Dagger injector that assigns a MyProfileInteractor to the interactor field of a
 * PhotoUploadPresenter. injectMembers pulls the value from the stored provider and delegates to
 * the static injectInteractor, which writes the field directly and so needs it non-private.
 */
package net.cyritia.de.app.mvp.photoupload;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractor;

public final class PhotoUploadPresenter_MembersInjector
    implements MembersInjector<PhotoUploadPresenter> {
  private final Provider<MyProfileInteractor> interactorProvider;

  public PhotoUploadPresenter_MembersInjector(Provider<MyProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PhotoUploadPresenter> create(
      Provider<MyProfileInteractor> interactorProvider) {
    return new PhotoUploadPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PhotoUploadPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      PhotoUploadPresenter instance, MyProfileInteractor interactor) {
    instance.interactor = interactor;
  }
}
