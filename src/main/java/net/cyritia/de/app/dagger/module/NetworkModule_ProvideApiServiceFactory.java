/*
 * Builds the inbox's InboxApiService through NetworkModule.provideApiService, which takes six
 * dependencies: the EmsApi, the UserWrapper, two mappers and two model helpers. The factory keeps
 * one Provider per dependency, set once in the constructor or in create(). get() draws a value
 * from each and forwards them, with the module, to the static provideApiService. That static
 * method can also be called directly with ready-made arguments, and it turns a null module result
 * into an exception.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.features.inbox.InboxModelHelper;
import net.cyritia.de.features.inbox.InboxProfileMapper;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper;
import net.cyritia.de.features.instantchat.MessageDtoMapper;
import net.elteria.component.android.chat.inbox.domain.InboxApiService;

/**
 * Calls NetworkModule.provideApiService on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideApiServiceFactory implements Factory<InboxApiService> {
  private final NetworkModule module;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  // Feeds the mapper parameter with a MessageDtoMapper, the same type
  // NetworkModule_ProvideMessageDtoMapperFactory produces.
  private final Provider<MessageDtoMapper> mapperProvider;

  private final Provider<InboxProfileMapper> inboxProfileMapperProvider;

  private final Provider<InboxModelHelper> inboxModelHelperProvider;

  private final Provider<ChatInteractionModelHelper> chatHelperProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<EmsApi> emsApiProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> mapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.inboxProfileMapperProvider = inboxProfileMapperProvider;
    this.inboxModelHelperProvider = inboxModelHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  @Override
  public InboxApiService get() {
    // The six providers are resolved in parameter order on every call, so a failure in any of them
    // stops the build before the module is invoked.
    return provideApiService(module, emsApiProvider.get(), userWrapperProvider.get(), mapperProvider.get(), inboxProfileMapperProvider.get(), inboxModelHelperProvider.get(), chatHelperProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<EmsApi> emsApiProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> mapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    // Arguments must follow the constructor's parameter order; each provider has a distinct type
    // argument, so a swapped pair will not compile.
    return new NetworkModule_ProvideApiServiceFactory(module, emsApiProvider, userWrapperProvider, mapperProvider, inboxProfileMapperProvider, inboxModelHelperProvider, chatHelperProvider);
  }

  public static InboxApiService provideApiService(NetworkModule instance,
      EmsApi emsApi,
      UserWrapper userWrapper,
      MessageDtoMapper mapper,
      InboxProfileMapper inboxProfileMapper,
      InboxModelHelper inboxModelHelper,
      ChatInteractionModelHelper chatHelper) {
    // The six arguments reach the module unchecked; only the returned service is checked, and a
    // null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(emsApi, userWrapper, mapper, inboxProfileMapper, inboxModelHelper, chatHelper));
  }
}
