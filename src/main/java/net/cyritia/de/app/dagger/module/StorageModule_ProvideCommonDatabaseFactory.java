/*
 * Provides the CommonDatabase by calling StorageModule.provideCommonDatabase with a Context from
 * its provider. The module returns the database it was constructed with if one was passed in;
 * otherwise it calls CommonDatabase.buildDatabase(context). The static provideCommonDatabase then
 * rejects a null result.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls StorageModule.provideCommonDatabase on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorageModule_ProvideCommonDatabaseFactory implements Factory<CommonDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideCommonDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonDatabase get() {
    // The Context is resolved even when the module already holds a database and ignores that
    // argument.
    return provideCommonDatabase(module, contextProvider.get());
  }

  public static StorageModule_ProvideCommonDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideCommonDatabaseFactory(module, contextProvider);
  }

  public static CommonDatabase provideCommonDatabase(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDatabase(context));
  }
}
