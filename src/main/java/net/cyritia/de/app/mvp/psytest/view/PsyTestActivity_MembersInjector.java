/*
 * Supplies PsyTestActivity with its presenter. create wraps a provider, and injectMembers takes a
 * presenter from that provider and writes it into the activity's package-visible field.
 */
package net.cyritia.de.app.mvp.psytest.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter;

public final class PsyTestActivity_MembersInjector implements MembersInjector<PsyTestActivity> {
  private final Provider<PsyTestPresenter> psyTestMvpPresenterProvider;

  public PsyTestActivity_MembersInjector(Provider<PsyTestPresenter> psyTestMvpPresenterProvider) {
    this.psyTestMvpPresenterProvider = psyTestMvpPresenterProvider;
  }

  public static MembersInjector<PsyTestActivity> create(
      Provider<PsyTestPresenter> psyTestMvpPresenterProvider) {
    return new PsyTestActivity_MembersInjector(psyTestMvpPresenterProvider);
  }

  @Override
  public void injectMembers(PsyTestActivity instance) {
    injectPsyTestMvpPresenter(instance, psyTestMvpPresenterProvider.get());
  }

  public static void injectPsyTestMvpPresenter(PsyTestActivity instance,
      PsyTestPresenter psyTestMvpPresenter) {
    // A direct field write, so this class has to be in the same package as the activity.
    instance.psyTestMvpPresenter = psyTestMvpPresenter;
  }
}
