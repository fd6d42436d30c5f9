package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.database.AppDatabase;

/**
 * Calls StorageModule.provideAppDatabase on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorageModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final StorageModule module;

  public StorageModule_ProvideAppDatabaseFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static StorageModule_ProvideAppDatabaseFactory create(StorageModule module) {
    return new StorageModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase provideAppDatabase(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase());
  }
}
