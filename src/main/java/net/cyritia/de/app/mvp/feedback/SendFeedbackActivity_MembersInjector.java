/*
 * Dagger member injector for SendFeedbackActivity. injectMembers takes a ZendeskManager from the
 * provider on each call and writes it into the activity's zendeskManager field, which therefore
 * cannot be private. create builds an injector for a given provider.
 */
package net.cyritia.de.app.mvp.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.support.ZendeskManager;

/**
 * Fills the injected field of a SendFeedbackActivity.
 */
public final class SendFeedbackActivity_MembersInjector implements MembersInjector<SendFeedbackActivity> {
  private final Provider<ZendeskManager> zendeskManagerProvider;

  public SendFeedbackActivity_MembersInjector(Provider<ZendeskManager> zendeskManagerProvider) {
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  public static MembersInjector<SendFeedbackActivity> create(Provider<ZendeskManager> zendeskManagerProvider) {
    return new SendFeedbackActivity_MembersInjector(zendeskManagerProvider);
  }

  @Override
  public void injectMembers(SendFeedbackActivity instance) {
    injectZendeskManager(instance, zendeskManagerProvider.get());
  }

  /**
   * Assigns the given manager directly, without asking the provider, so the field can be set with
   * any instance.
   */
  public static void injectZendeskManager(SendFeedbackActivity instance, ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }
}
