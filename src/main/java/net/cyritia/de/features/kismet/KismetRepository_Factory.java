/*
 * Supplies KismetRepository instances by reading an AppDatabase and an EmsApi from its providers
 * on each get() call and handing them to the repository constructor through newInstance.
 */
package net.cyritia.de.features.kismet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class KismetRepository_Factory implements Factory<KismetRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<EmsApi> serviceProvider;

  public KismetRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<EmsApi> serviceProvider) {
    this.dbProvider = dbProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public KismetRepository get() {
    return newInstance(dbProvider.get(), serviceProvider.get());
  }

  public static KismetRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<EmsApi> serviceProvider) {
    return new KismetRepository_Factory(dbProvider, serviceProvider);
  }

  public static KismetRepository newInstance(AppDatabase db, EmsApi service) {
    // Database comes first and service second here, which is the reverse of the order
    // ChatRepository_Factory uses, so callers of newInstance must keep this order.
    return new KismetRepository(db, service);
  }
}
