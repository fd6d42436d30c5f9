/*
 * Creates PhotowallNavigationManagerImpl for Dagger. get() asks the stored provider for a
 * UiNavigator and passes it to newInstance, which calls the constructor; create only wraps the
 * provider.
 */
package net.cyritia.de.features.photoupload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.UiNavigator;

public final class PhotowallNavigationManagerImpl_Factory implements Factory<PhotowallNavigationManagerImpl> {
  private final Provider<UiNavigator> navigatorProvider;

  public PhotowallNavigationManagerImpl_Factory(Provider<UiNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PhotowallNavigationManagerImpl get() {
    // Each call builds a new navigation manager around whatever navigator the provider returns.
    return newInstance(navigatorProvider.get());
  }

  public static PhotowallNavigationManagerImpl_Factory create(
      Provider<UiNavigator> navigatorProvider) {
    return new PhotowallNavigationManagerImpl_Factory(navigatorProvider);
  }

  public static PhotowallNavigationManagerImpl newInstance(UiNavigator navigator) {
    return new PhotowallNavigationManagerImpl(navigator);
  }
}
