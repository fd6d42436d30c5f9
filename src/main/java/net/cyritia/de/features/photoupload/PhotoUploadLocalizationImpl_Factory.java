package net.cyritia.de.features.photoupload;

import dagger.internal.Factory;

/**
 * Builds a new PhotoUploadLocalizationImpl on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoUploadLocalizationImpl_Factory implements Factory<PhotoUploadLocalizationImpl> {
  @Override
  public PhotoUploadLocalizationImpl get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller.
   */
  public static PhotoUploadLocalizationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoUploadLocalizationImpl newInstance() {
    return new PhotoUploadLocalizationImpl();
  }

  private static final class InstanceHolder {
    private static final PhotoUploadLocalizationImpl_Factory INSTANCE = new PhotoUploadLocalizationImpl_Factory();
  }
}
