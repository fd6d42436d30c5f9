/*
 * Builds MatchProfileRepositoryImpl instances from an API service, a CommonDatabase and a
 * UserWrapper. Each get call fetches all three from their providers and passes them to
 * newInstance. Whether those dependencies are shared therefore depends on the providers handed in,
 * not on this factory. newInstance can also be called directly with dependencies that are already
 * built.
 */
package net.elteria.component.android.profile.matchprofile.domain;

import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchProfileRepositoryImpl_Factory implements Factory<MatchProfileRepositoryImpl> {
  private final Provider<MatchProfileApiService> serviceProvider;

  private final Provider<CommonDatabase> databaseProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  public MatchProfileRepositoryImpl_Factory(Provider<MatchProfileApiService> serviceProvider,
      Provider<CommonDatabase> databaseProvider, Provider<UserWrapper> userWrapperProvider) {
    this.serviceProvider = serviceProvider;
    this.databaseProvider = databaseProvider;
    this.userWrapperProvider = userWrapperProvider;
  }

  @Override
  public MatchProfileRepositoryImpl get() {
    return newInstance(serviceProvider.get(), databaseProvider.get(), userWrapperProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static MatchProfileRepositoryImpl_Factory create(
      Provider<? extends MatchProfileApiService> serviceProvider, Provider<CommonDatabase> databaseProvider,
      Provider<UserWrapper> userWrapperProvider) {
    // The unchecked cast only changes how the provider is typed. A Provider only produces values,
    // so a provider of a subtype of MatchProfileApiService still returns objects usable as that
    // type.
    return new MatchProfileRepositoryImpl_Factory((Provider<MatchProfileApiService>) serviceProvider, databaseProvider, userWrapperProvider);
  }

  public static MatchProfileRepositoryImpl newInstance(MatchProfileApiService service,
      CommonDatabase database, UserWrapper userWrapper) {
    return new MatchProfileRepositoryImpl(service, database, userWrapper);
  }
}
