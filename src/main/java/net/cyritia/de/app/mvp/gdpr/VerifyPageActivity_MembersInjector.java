/*
 * Sets the three injected fields of a VerifyPageActivity: the account helper, the API client and
 * the Zendesk manager. The constructor or create keeps one provider per field, and injectMembers
 * later takes a value from each provider and hands it to the matching static setter.
 */
package net.cyritia.de.app.mvp.gdpr;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.support.ZendeskManager;

/**
 * Fills the injected fields of a VerifyPageActivity, in declaration order.
 */
public final class VerifyPageActivity_MembersInjector implements MembersInjector<VerifyPageActivity> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  public VerifyPageActivity_MembersInjector(Provider<UserModelHelper> userModelHelperProvider,
      Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
    this.emsApiProvider = emsApiProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  public static MembersInjector<VerifyPageActivity> create(Provider<UserModelHelper> userModelHelperProvider,
      Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider) {
    return new VerifyPageActivity_MembersInjector(userModelHelperProvider, emsApiProvider, zendeskManagerProvider);
  }

  /**
   * Asks each provider once per call and assigns as it goes, so if a get throws, the fields set
   * before it keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(VerifyPageActivity instance) {
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectEmsApi(instance, emsApiProvider.get());
    injectZendeskManager(instance, zendeskManagerProvider.get());
  }

  /**
   * The static setters write straight into the activity's field, so those fields cannot be
   * private; they also let a caller set one field without building an injector.
   */
  public static void injectUserModelHelper(VerifyPageActivity instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectEmsApi(VerifyPageActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectZendeskManager(VerifyPageActivity instance, ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }
}
