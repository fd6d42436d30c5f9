/*
 * Creates InboxProfileMapper objects from a UserWrapper. get() resolves the wrapper from its
 * provider, and newInstance passes it to the constructor. The class keeps nothing between calls,
 * so every get() returns a new mapper.
 */
package net.cyritia.de.features.inbox;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxProfileMapper_Factory implements Factory<InboxProfileMapper> {
  private final Provider<UserWrapper> userWrapperProvider;

  public InboxProfileMapper_Factory(Provider<UserWrapper> userWrapperProvider) {
    this.userWrapperProvider = userWrapperProvider;
  }

  @Override
  public InboxProfileMapper get() {
    return newInstance(userWrapperProvider.get());
  }

  public static InboxProfileMapper_Factory create(Provider<UserWrapper> userWrapperProvider) {
    return new InboxProfileMapper_Factory(userWrapperProvider);
  }

  public static InboxProfileMapper newInstance(UserWrapper userWrapper) {
    return new InboxProfileMapper(userWrapper);
  }
}
