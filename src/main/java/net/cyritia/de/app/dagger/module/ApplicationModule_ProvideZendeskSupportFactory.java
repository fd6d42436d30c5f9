package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.support.Support;

/**
 * Calls ApplicationModule.provideZendeskSupport on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideZendeskSupportFactory implements Factory<Support> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideZendeskSupportFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Support get() {
    return provideZendeskSupport(module);
  }

  public static ApplicationModule_ProvideZendeskSupportFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideZendeskSupportFactory(module);
  }

  public static Support provideZendeskSupport(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZendeskSupport());
  }
}
