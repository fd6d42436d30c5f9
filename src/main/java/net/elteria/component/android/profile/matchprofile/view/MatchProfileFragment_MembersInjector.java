/*
 * Fills the injectable fields of an already constructed MatchProfileFragment rather than creating
 * one. injectMembers takes one value from each of its three providers and assigns them in a fixed
 * order. The view model factory comes first, through the InjectingFragment injector. The
 * localization manager and navigation manager follow, through this class's static helpers. Those
 * helpers can also be called on their own to set a single field.
 */
package net.elteria.component.android.profile.matchprofile.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.profile.manager.MatchProfileLocalizationManager;
import net.elteria.component.android.profile.manager.MatchProfileNavigationManager;

public final class MatchProfileFragment_MembersInjector implements MembersInjector<MatchProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MatchProfileLocalizationManager> localizationManagerProvider;

  private final Provider<MatchProfileNavigationManager> navigationManagerProvider;

  public MatchProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MatchProfileLocalizationManager> localizationManagerProvider,
      Provider<MatchProfileNavigationManager> navigationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<MatchProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MatchProfileLocalizationManager> localizationManagerProvider,
      Provider<MatchProfileNavigationManager> navigationManagerProvider) {
    return new MatchProfileFragment_MembersInjector(viewModelFactoryProvider, localizationManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(MatchProfileFragment instance) {
    // The view model factory is assigned through InjectingFragment_MembersInjector's helper, while
    // the two fields below are assigned directly by this class.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectLocalizationManager(MatchProfileFragment instance,
      MatchProfileLocalizationManager localizationManager) {
    // The field is written directly, so localizationManager must stay accessible from this
    // package; making it private would break this assignment.
    instance.localizationManager = localizationManager;
  }

  public static void injectNavigationManager(MatchProfileFragment instance,
      MatchProfileNavigationManager navigationManager) {
    // navigationManager has the same access requirement, and the value stored is whatever
    // navigationManagerProvider returned for this injection.
    instance.navigationManager = navigationManager;
  }
}
