package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.features.instantchat.MessageDtoMapper;

/**
 * Calls NetworkModule.provideMessageDtoMapper on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideMessageDtoMapperFactory implements Factory<MessageDtoMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideMessageDtoMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MessageDtoMapper get() {
    return provideMessageDtoMapper(module);
  }

  public static NetworkModule_ProvideMessageDtoMapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMessageDtoMapperFactory(module);
  }

  public static MessageDtoMapper provideMessageDtoMapper(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDtoMapper());
  }
}
