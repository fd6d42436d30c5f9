/*
 * Supplies UiNavigator objects for dependency injection. get asks the fragment provider for a
 * fragment on each call and builds a new navigator from it. create and newInstance build the
 * factory or a navigator directly.
 */
package net.cyritia.de.app.mvp;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiNavigator_Factory implements Factory<UiNavigator> {
  private final Provider<Fragment> fragmentProvider;

  public UiNavigator_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UiNavigator get() {
    return newInstance(fragmentProvider.get());
  }

  public static UiNavigator_Factory create(Provider<Fragment> fragmentProvider) {
    return new UiNavigator_Factory(fragmentProvider);
  }

  public static UiNavigator newInstance(Fragment fragment) {
    return new UiNavigator(fragment);
  }
}
