package net.cyritia.de.app.mvp.profile.model;

/**
 * What the profile list (ProfileAdapter and its rows) reports to the screen that shows it.
 */
public interface ProfileActionListener {

    /**
     * A field was saved; the screen reloads the profile.
     */
    void onProfileDataUpdated();

    void onGalleryImageLiked(int position);

    void onGalleryImageSelected(int position);

    void onPhotoUpload();

    /**
     * The gallery row has shown its first photo.
     */
    void onGalleryLoaded();

    void sendPhotoPoke(Long userId);
}
