package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zendesk.core.Zendesk;

/**
 * Calls ApplicationModule.provideZendesk on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideZendeskFactory implements Factory<Zendesk> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideZendeskFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Zendesk get() {
    return provideZendesk(module);
  }

  public static ApplicationModule_ProvideZendeskFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideZendeskFactory(module);
  }

  public static Zendesk provideZendesk(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZendesk());
  }
}
