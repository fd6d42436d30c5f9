/*
 * Builds ChatRepository instances for dependency injection. It pulls an EmsApi, an Executor and an
 * AppDatabase from three providers and passes them to the ChatRepository constructor. get()
 * resolves every provider again on each call, so whether repositories or their inputs are shared
 * depends on how those providers were bound, not on this class.
 */
package net.cyritia.de.features.instantchat.domain;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<EmsApi> serviceProvider;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<AppDatabase> dbProvider;

  public ChatRepository_Factory(Provider<EmsApi> serviceProvider,
      Provider<Executor> ioExecutorProvider, Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatRepository get() {
    // Providers are queried in constructor argument order: service, then executor, then database.
    return newInstance(serviceProvider.get(), ioExecutorProvider.get(), dbProvider.get());
  }

  public static ChatRepository_Factory create(Provider<EmsApi> serviceProvider,
      Provider<Executor> ioExecutorProvider, Provider<AppDatabase> dbProvider) {
    return new ChatRepository_Factory(serviceProvider, ioExecutorProvider, dbProvider);
  }

  public static ChatRepository newInstance(EmsApi service, Executor ioExecutor, AppDatabase db) {
    return new ChatRepository(service, ioExecutor, db);
  }
}
