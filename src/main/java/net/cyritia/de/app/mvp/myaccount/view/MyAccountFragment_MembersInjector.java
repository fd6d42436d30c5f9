/*
 * Dagger members injector that fills MyAccountFragment's service and userModelHelper fields. The
 * constructor, or create, keeps one provider per field. injectMembers pulls a value from each
 * provider on every call and passes it to the matching static setter, which writes the
 * package-visible field directly; the fragment calls its component's inject from onAttach.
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
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<EmsApi> serviceProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public MyAccountFragment_MembersInjector(Provider<EmsApi> serviceProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<EmsApi> serviceProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new MyAccountFragment_MembersInjector(serviceProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // service is set before userModelHelper, and both must be in place before onCreateView reads
    // userModelHelper.
    injectService(instance, serviceProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectService(MyAccountFragment instance, EmsApi service) {
    instance.service = service;
  }

  public static void injectUserModelHelper(MyAccountFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
