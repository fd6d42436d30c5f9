/*
 * Dagger MembersInjector for User. injectMembers pulls one instance from each Provider on every
 * call and assigns it straight to the matching User field, so those fields must stay reachable
 * from this package.
 */
package net.cyritia.de.app.mvp.profile.model;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.imaging.ImageHelper;

public final class User_MembersInjector implements MembersInjector<User> {
  private final Provider<ImageHelper> imageHelperProvider;
  private final Provider<UserModelHelper> userModelHelperProvider;

  public User_MembersInjector(
      Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<User> create(
      Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new User_MembersInjector(imageHelperProvider, userModelHelperProvider);
  }

  /**
   * The image helper is set before the user model helper. Whether each get() returns a new or a
   * shared instance depends on the provider's binding.
   */
  @Override
  public void injectMembers(User instance) {
  injectImageHelper(instance, imageHelperProvider.get());
  injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * The static setters can be called on their own to fill a User without a Provider.
   */
  @Named("FROM_IMAGE_MODULE")
  public static void injectImageHelper(
      User instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectUserModelHelper(
      User instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
