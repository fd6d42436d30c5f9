/*
 * Builds ProfilePresenter instances from two providers. get() resolves the relation-service API
 * and the inbox repository on every call and passes them to newInstance, which calls the
 * constructor; create only wraps the two providers into a factory.
 */
package net.cyritia.de.app.mvp.profile.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.elteria.component.android.chat.inbox.domain.InboxRepository;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<EmsApi> relationServiceProvider;

  private final Provider<InboxRepository> repositoryProvider;

  public ProfilePresenter_Factory(
      Provider<EmsApi> relationServiceProvider, Provider<InboxRepository> repositoryProvider) {
    this.relationServiceProvider = relationServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Both providers are read in constructor order, API first and repository second, matching
    // newInstance's parameters.
    return newInstance(relationServiceProvider.get(), repositoryProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<EmsApi> relationServiceProvider, Provider<InboxRepository> repositoryProvider) {
    return new ProfilePresenter_Factory(relationServiceProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies, such as a test, build a presenter without
   * any providers.
   */
  public static ProfilePresenter newInstance(EmsApi relationService, InboxRepository repository) {
    return new ProfilePresenter(relationService, repository);
  }
}
