/*
 * Supplies MatchProfileMapper objects to Dagger from providers for an image helper, a user model
 * helper and a height formatter. get() draws one value from each provider, in that order, and
 * hands them to newInstance, which calls the mapper's constructor. create merely stores the
 * providers, so every lookup is deferred to get().
 */
package net.cyritia.de.features.matchprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.HeightFormatter;
import net.cyritia.de.features.imaging.ImageHelper;

public final class MatchProfileMapper_Factory implements Factory<MatchProfileMapper> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<HeightFormatter> heightFormatterProvider;

  public MatchProfileMapper_Factory(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<HeightFormatter> heightFormatterProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.heightFormatterProvider = heightFormatterProvider;
  }

  @Override
  public MatchProfileMapper get() {
    // A fresh mapper comes back on every call; the providers decide whether the helpers inside it
    // are shared.
    return newInstance(imageHelperProvider.get(), userModelHelperProvider.get(), heightFormatterProvider.get());
  }

  public static MatchProfileMapper_Factory create(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<HeightFormatter> heightFormatterProvider) {
    return new MatchProfileMapper_Factory(imageHelperProvider, userModelHelperProvider, heightFormatterProvider);
  }

  /**
   * A direct construction path that skips providers entirely.
   */
  public static MatchProfileMapper newInstance(ImageHelper imageHelper,
      UserModelHelper userModelHelper, HeightFormatter heightFormatter) {
    return new MatchProfileMapper(imageHelper, userModelHelper, heightFormatter);
  }
}
