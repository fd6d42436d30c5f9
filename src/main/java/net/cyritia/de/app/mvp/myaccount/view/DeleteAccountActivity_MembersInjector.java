/*
 * Dagger members injector that fills the emsApi and userModelHelper fields of a
 * DeleteAccountActivity. The constructor, or create, keeps one provider per field. injectMembers
 * asks each provider for a value on every call and passes it to the matching static setter, which
 * writes the field directly, so both fields must stay visible within this package.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public DeleteAccountActivity_MembersInjector(Provider<EmsApi> emsApiProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<EmsApi> emsApiProvider, Provider<UserModelHelper> userModelHelperProvider) {
    return new DeleteAccountActivity_MembersInjector(emsApiProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // emsApi is set before userModelHelper, and each injectMembers call fetches fresh values from
    // both providers.
    injectEmsApi(instance, emsApiProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectEmsApi(DeleteAccountActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectUserModelHelper(DeleteAccountActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
