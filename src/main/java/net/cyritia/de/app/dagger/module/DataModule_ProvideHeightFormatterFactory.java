/*
 * Supplies HeightFormatter instances by pulling a RequestModelHelper from its provider and passing
 * it to the DataModule. The component wires the binding through create, and can call the static
 * provideHeightFormatter directly when it already holds a helper.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.util.HeightFormatter;

/**
 * Calls DataModule.provideHeightFormatter on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModule_ProvideHeightFormatterFactory implements Factory<HeightFormatter> {
  private final DataModule module;

  // Queried on each get(), so whether formatters share one helper depends on how that provider is
  // scoped.
  private final Provider<RequestModelHelper> requestModelHelperProvider;

  public DataModule_ProvideHeightFormatterFactory(DataModule module,
      Provider<RequestModelHelper> requestModelHelperProvider) {
    this.module = module;
    this.requestModelHelperProvider = requestModelHelperProvider;
  }

  @Override
  public HeightFormatter get() {
    return provideHeightFormatter(module, requestModelHelperProvider.get());
  }

  public static DataModule_ProvideHeightFormatterFactory create(DataModule module,
      Provider<RequestModelHelper> requestModelHelperProvider) {
    return new DataModule_ProvideHeightFormatterFactory(module, requestModelHelperProvider);
  }

  public static HeightFormatter provideHeightFormatter(DataModule instance,
      RequestModelHelper requestModelHelper) {
    // If the module returns null, this throws a NullPointerException instead of letting null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHeightFormatter(requestModelHelper));
  }
}
