package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter;

/**
 * Supplies a ProfilePresenter to Dagger by calling provideProfilePresenter on the ProfileModule
 * given at construction. get runs through provideInstance to proxyProvideProfilePresenter, so each
 * get calls the module again; whether the same presenter comes back depends only on the module. A
 * null result makes Preconditions.checkNotNull throw a NullPointerException with the message
 * shown.
 */
public final class ProfileModule_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfilePresenterFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(module);
  }

  public static ProfilePresenter provideInstance(ProfileModule module) {
    return proxyProvideProfilePresenter(module);
  }

  public static ProfileModule_ProvideProfilePresenterFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfilePresenterFactory(module);
  }

  public static ProfilePresenter proxyProvideProfilePresenter(ProfileModule instance) {
    return Preconditions.checkNotNull(instance.provideProfilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
