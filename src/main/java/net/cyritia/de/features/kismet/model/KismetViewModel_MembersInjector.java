/*
 * Sets the repo field of a KismetViewModel from a KismetRepository provider. injectMembers reads
 * the provider on each call and delegates to the static injectRepo, which other code can also call
 * directly with a repository it already holds.
 */
package net.cyritia.de.features.kismet.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.features.kismet.KismetRepository;

/**
 * A {@link MembersInjector} implementation for {@link KismetViewModel}.
 *
 */
public final class KismetViewModel_MembersInjector implements MembersInjector<KismetViewModel> {
  private final Provider<KismetRepository> repoProvider;

  public KismetViewModel_MembersInjector(Provider<KismetRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<KismetViewModel> create(
      Provider<KismetRepository> repoProvider) {
    return new KismetViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(KismetViewModel instance) {
    // The provider is queried on every injection, so its binding decides whether view models share
    // one repository.
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Injects the {@code repo} field specified in {@link KismetViewModel#repo}.
   *
   */
  public static void injectRepo(KismetViewModel instance, KismetRepository repo) {
    instance.repo = repo;
  }
}
