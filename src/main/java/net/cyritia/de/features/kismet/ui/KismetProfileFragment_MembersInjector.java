/*
 * Sets the galleryRowModel field of a KismetProfileFragment to a ProfileGalleryViewModel taken
 * from its provider. injectMembers queries the provider once per call and passes the value to the
 * static injectGalleryRowModel. That method writes the field directly and can be called alone with
 * an existing view model.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.features.profile.model.ProfileGalleryViewModel;

/**
 * A {@link MembersInjector} implementation for {@link KismetProfileFragment}.
 *
 */
public final class KismetProfileFragment_MembersInjector implements
    MembersInjector<KismetProfileFragment> {
  private final Provider<ProfileGalleryViewModel> galleryRowModelProvider;

  public KismetProfileFragment_MembersInjector(
      Provider<ProfileGalleryViewModel> galleryRowModelProvider) {
    this.galleryRowModelProvider = galleryRowModelProvider;
  }

  public static MembersInjector<KismetProfileFragment> create(
      Provider<ProfileGalleryViewModel> galleryRowModelProvider) {
    return new KismetProfileFragment_MembersInjector(galleryRowModelProvider);
  }

  @Override
  public void injectMembers(KismetProfileFragment instance) {
    // The provider is queried each time, so whether two fragments share one view model depends on
    // how the provider was bound.
    injectGalleryRowModel(instance, galleryRowModelProvider.get());
  }

  /**
   * Injects the {@code galleryRowModel} field specified in {@link
   * KismetProfileFragment#galleryRowModel}.
   *
   */
  public static void injectGalleryRowModel(KismetProfileFragment instance,
      ProfileGalleryViewModel galleryRowModel) {
    instance.galleryRowModel = galleryRowModel;
  }
}
