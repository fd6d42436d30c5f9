/*
 * Writes a UserModelHelper from its provider into the userModelHelper field of a
 * ProfileImageFragment. injectMembers fetches the value once per call and forwards it to the
 * static injectUserModelHelper, a bare field assignment that can also be used on its own.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;

/**
 * A {@link MembersInjector} implementation for {@link ProfileImageFragment}.
 *
 */
public final class ProfileImageFragment_MembersInjector implements
    MembersInjector<ProfileImageFragment> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  public ProfileImageFragment_MembersInjector(Provider<UserModelHelper> userModelHelperProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<ProfileImageFragment> create(
      Provider<UserModelHelper> userModelHelperProvider) {
    return new ProfileImageFragment_MembersInjector(userModelHelperProvider);
  }

  @Override
  public void injectMembers(ProfileImageFragment instance) {
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * Injects the {@code userModelHelper} field specified in {@link
   * ProfileImageFragment#userModelHelper}.
   *
   */
  public static void injectUserModelHelper(ProfileImageFragment instance,
      UserModelHelper userModelHelper) {
    // No null check is made; whatever the caller or provider supplies replaces the current field
    // value.
    instance.userModelHelper = userModelHelper;
  }
}
