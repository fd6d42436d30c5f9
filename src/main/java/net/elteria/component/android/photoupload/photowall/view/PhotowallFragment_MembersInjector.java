/*
 * Fills the injected fields of a PhotowallFragment in a fixed order: first the view model factory
 * through InjectingFragment_MembersInjector, then the navigation manager, then the localization
 * manager. Each injectMembers call pulls a fresh value from all three providers. The static inject
 * methods assign the fields directly, so they can be called one at a time, and the fragment's
 * fields must stay reachable from this package.
 */
package net.elteria.component.android.photoupload.photowall.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager;
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager;

/**
 * Fills a PhotowallFragment: the base fragment's view model factory first, then its own fields.
 */
public final class PhotowallFragment_MembersInjector implements MembersInjector<PhotowallFragment> {
  /**
   * Handed to InjectingFragment_MembersInjector rather than written here, since that injector owns
   * the field it fills.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhotowallNavigationManager> navigationManagerProvider;

  private final Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider;

  public PhotowallFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider,
      Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.photoUploadLocalizationManagerProvider = photoUploadLocalizationManagerProvider;
  }

  public static MembersInjector<PhotowallFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider,
      Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider) {
    return new PhotowallFragment_MembersInjector(viewModelFactoryProvider, navigationManagerProvider, photoUploadLocalizationManagerProvider);
  }

  @Override
  public void injectMembers(PhotowallFragment instance) {
    // Goes first, so the base fragment part is filled before this fragment's own fields.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPhotoUploadLocalizationManager(instance, photoUploadLocalizationManagerProvider.get());
  }

  public static void injectNavigationManager(PhotowallFragment instance, PhotowallNavigationManager navigationManager) {
    // A plain assignment: a second injection replaces the earlier manager rather than keeping it.
    instance.navigationManager = navigationManager;
  }

  public static void injectPhotoUploadLocalizationManager(PhotowallFragment instance, PhotoUploadLocalizationManager photoUploadLocalizationManager) {
    instance.photoUploadLocalizationManager = photoUploadLocalizationManager;
  }
}
