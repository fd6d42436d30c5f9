/*
 * Supplies ChatInteractionModelHelper instances for dependency injection. create wraps two
 * providers, and each get call takes an ImageHelper and a UserModelHelper from them and hands both
 * to newInstance, which runs the helper's constructor.
 */
package net.cyritia.de.features.instantchat;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.imaging.ImageHelper;

public final class ChatInteractionModelHelper_Factory implements Factory<ChatInteractionModelHelper> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public ChatInteractionModelHelper_Factory(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  /**
   * Reads both providers on every call rather than once at construction, and always builds a new
   * helper, so each caller gets its own instance wired with whatever the providers return at that
   * moment.
   */
  @Override
  public ChatInteractionModelHelper get() {
    return newInstance(imageHelperProvider.get(), userModelHelperProvider.get());
  }

  public static ChatInteractionModelHelper_Factory create(
      Provider<ImageHelper> imageHelperProvider, Provider<UserModelHelper> userModelHelperProvider) {
    return new ChatInteractionModelHelper_Factory(imageHelperProvider, userModelHelperProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the helper without going through
   * providers.
   */
  public static ChatInteractionModelHelper newInstance(ImageHelper imageHelper,
      UserModelHelper userModelHelper) {
    return new ChatInteractionModelHelper(imageHelper, userModelHelper);
  }
}
