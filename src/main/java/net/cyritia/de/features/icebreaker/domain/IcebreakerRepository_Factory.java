/*
 * Dagger factory that builds an IcebreakerRepository from an EmsApi and an AppDatabase. get draws
 * a value from each provider on every call and passes both to newInstance, so whether those
 * dependencies are shared is decided by the providers. create and newInstance let other code build
 * the factory or the repository directly.
 */
package net.cyritia.de.features.icebreaker.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class IcebreakerRepository_Factory implements Factory<IcebreakerRepository> {
  private final Provider<EmsApi> serviceProvider;

  private final Provider<AppDatabase> dbProvider;

  public IcebreakerRepository_Factory(Provider<EmsApi> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public IcebreakerRepository get() {
    return newInstance(serviceProvider.get(), dbProvider.get());
  }

  public static IcebreakerRepository_Factory create(Provider<EmsApi> serviceProvider,
      Provider<AppDatabase> dbProvider) {
    return new IcebreakerRepository_Factory(serviceProvider, dbProvider);
  }

  public static IcebreakerRepository newInstance(EmsApi service, AppDatabase db) {
    return new IcebreakerRepository(service, db);
  }
}
