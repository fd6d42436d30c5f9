/*
 * Creates InboxModelHelper objects by constructor injection. get() resolves an ImageHelper and a
 * UserModelHelper from their providers and passes them through newInstance to the constructor.
 * Unlike the module factories, it runs no null check, because a constructor call cannot yield
 * null.
 */
package net.cyritia.de.features.inbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.imaging.ImageHelper;

public final class InboxModelHelper_Factory implements Factory<InboxModelHelper> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public InboxModelHelper_Factory(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public InboxModelHelper get() {
    // Both providers are resolved on every call, ImageHelper first and then UserModelHelper.
    return newInstance(imageHelperProvider.get(), userModelHelperProvider.get());
  }

  public static InboxModelHelper_Factory create(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new InboxModelHelper_Factory(imageHelperProvider, userModelHelperProvider);
  }

  public static InboxModelHelper newInstance(ImageHelper imageHelper,
      UserModelHelper userModelHelper) {
    return new InboxModelHelper(imageHelper, userModelHelper);
  }
}
