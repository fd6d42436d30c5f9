/*
 * Fills the userModelHelper field of a PeopleFragment for Dagger. injectMembers takes a
 * UserModelHelper from the stored provider on every call and passes it to the static
 * injectUserModelHelper, which assigns the field directly. That assignment only compiles while the
 * fragment field stays visible to this package.
 */
package net.cyritia.de.app.mvp.people;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  public PeopleFragment_MembersInjector(Provider<UserModelHelper> userModelHelperProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<PeopleFragment> create(
      Provider<UserModelHelper> userModelHelperProvider) {
    return new PeopleFragment_MembersInjector(userModelHelperProvider);
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectUserModelHelper(PeopleFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
