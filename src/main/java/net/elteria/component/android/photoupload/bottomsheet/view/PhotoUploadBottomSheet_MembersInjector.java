/*
 * Sets the three injected fields of a PhotoUploadBottomSheet, the view model factory, navigation
 * manager and localization manager, from providers given at creation. injectMembers reads each
 * provider once per call and writes the fields in declaration order. The static inject methods let
 * a single field be set directly. Writing the fields from here works only because they are visible
 * outside the sheet class.
 */
package net.elteria.component.android.photoupload.bottomsheet.view;

import com.spark.common.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager;
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager;

/**
 * Fills the injected fields of a PhotoUploadBottomSheet, in declaration order.
 */
public final class PhotoUploadBottomSheet_MembersInjector implements MembersInjector<PhotoUploadBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PhotowallNavigationManager> navigationManagerProvider;

  private final Provider<PhotoUploadLocalizationManager> localizationManagerProvider;

  public PhotoUploadBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider,
      Provider<PhotoUploadLocalizationManager> localizationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<PhotoUploadBottomSheet> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider,
      Provider<PhotoUploadLocalizationManager> localizationManagerProvider) {
    return new PhotoUploadBottomSheet_MembersInjector(viewModelFactoryProvider, navigationManagerProvider, localizationManagerProvider);
  }

  /**
   * Must run before the sheet uses any of the three fields; each call takes new values from the
   * providers and overwrites earlier ones.
   */
  @Override
  public void injectMembers(PhotoUploadBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null value is stored as given.
   */
  public static void injectViewModelFactory(PhotoUploadBottomSheet instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationManager(PhotoUploadBottomSheet instance, PhotowallNavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLocalizationManager(PhotoUploadBottomSheet instance, PhotoUploadLocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
