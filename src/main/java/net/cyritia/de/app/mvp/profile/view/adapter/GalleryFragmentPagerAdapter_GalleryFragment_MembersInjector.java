/*
 * Assigns the UserModelHelper field of a GalleryFragment. injectMembers asks the Provider for a
 * value on each call and passes it to the static injectUserModelHelper, which writes the
 * package-visible field directly. The create factory simply wraps a provider in a new injector.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector implements MembersInjector<GalleryFragmentPagerAdapter.GalleryFragment> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  public GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector(
      Provider<UserModelHelper> userModelHelperProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<GalleryFragmentPagerAdapter.GalleryFragment> create(
      Provider<UserModelHelper> userModelHelperProvider) {
    return new GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector(userModelHelperProvider);}

  @Override
  public void injectMembers(GalleryFragmentPagerAdapter.GalleryFragment instance) {
    // Whether each call receives a new or a shared UserModelHelper depends on how the provider is
    // scoped.
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectUserModelHelper(GalleryFragmentPagerAdapter.GalleryFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
