/*
 * Builds InboxApiServiceImpl by constructor injection from six dependencies: EmsApi, UserWrapper,
 * MessageDtoMapper, InboxProfileMapper, InboxModelHelper and ChatInteractionModelHelper. create()
 * and the constructor only store the providers, so nothing is resolved until get() runs. get()
 * then resolves each provider and passes the results to newInstance, which calls the constructor.
 * InboxProfileMapper and InboxModelHelper are the types produced by the other inbox factories
 * here.
 */
package net.cyritia.de.features.inbox.domain;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.features.inbox.InboxModelHelper;
import net.cyritia.de.features.inbox.InboxProfileMapper;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper;
import net.cyritia.de.features.instantchat.MessageDtoMapper;

public final class InboxApiServiceImpl_Factory implements Factory<InboxApiServiceImpl> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<MessageDtoMapper> messageDtoMapperProvider;

  private final Provider<InboxProfileMapper> inboxProfileMapperProvider;

  private final Provider<InboxModelHelper> inboxModelHelperProvider;

  private final Provider<ChatInteractionModelHelper> chatHelperProvider;

  public InboxApiServiceImpl_Factory(Provider<EmsApi> emsApiProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> messageDtoMapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.messageDtoMapperProvider = messageDtoMapperProvider;
    this.inboxProfileMapperProvider = inboxProfileMapperProvider;
    this.inboxModelHelperProvider = inboxModelHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  @Override
  public InboxApiServiceImpl get() {
    // Providers are resolved in argument order, one get() each per call, so each new service
    // receives whatever instances the providers return at that moment. If one provider throws, the
    // providers after it are not resolved.
    return newInstance(emsApiProvider.get(), userWrapperProvider.get(), messageDtoMapperProvider.get(), inboxProfileMapperProvider.get(), inboxModelHelperProvider.get(), chatHelperProvider.get());
  }

  public static InboxApiServiceImpl_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> messageDtoMapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    return new InboxApiServiceImpl_Factory(emsApiProvider, userWrapperProvider, messageDtoMapperProvider, inboxProfileMapperProvider, inboxModelHelperProvider, chatHelperProvider);
  }

  /**
   * The argument order matches the InboxApiServiceImpl constructor, so callers with ready
   * instances can build a service without providers.
   */
  public static InboxApiServiceImpl newInstance(EmsApi emsApi, UserWrapper userWrapper,
      MessageDtoMapper messageDtoMapper, InboxProfileMapper inboxProfileMapper,
      InboxModelHelper inboxModelHelper, ChatInteractionModelHelper chatHelper) {
    return new InboxApiServiceImpl(emsApi, userWrapper, messageDtoMapper, inboxProfileMapper, inboxModelHelper, chatHelper);
  }
}
