/*
 * Typed handle for the profile_row_gallery_old layout, exposing nine views of a picture header.
 * These are a pager with a circle page indicator, a placeholder image, a camera icon and caption,
 * title and city texts, an update button and the enclosing relative layout. It declares no
 * bindable variables, so it serves only as a holder for these views. Each inflate and bind
 * overload passes the layout id to ViewDataBinding, and the shorter ones add the library's default
 * binding component.
 */
package net.cyritia.de.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.indicator.CirclePageIndicator;

public abstract class ProfileRowGalleryOldBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpdatePictures;
    @NonNull
    public final CirclePageIndicator circleIndicator;
    @NonNull
    public final ImageView icCamera;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ImageView placeholder;
    @NonNull
    public final TextView profileCity;
    @NonNull
    public final RelativeLayout profileHeaderPicturesLayout;
    @NonNull
    public final TextView profileTitle;
    @NonNull
    public final TextView titleCamera;

    /**
     * Each field is final and set once here, from views the subclass looks up.
     */
    protected ProfileRowGalleryOldBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpdatePictures, CirclePageIndicator circleIndicator, ImageView icCamera, ViewPager pager, ImageView placeholder, TextView profileCity, RelativeLayout profileHeaderPicturesLayout, TextView profileTitle, TextView titleCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdatePictures = btnUpdatePictures;
        this.circleIndicator = circleIndicator;
        this.icCamera = icCamera;
        this.pager = pager;
        this.placeholder = placeholder;
        this.profileCity = profileCity;
        this.profileHeaderPicturesLayout = profileHeaderPicturesLayout;
        this.profileTitle = profileTitle;
        this.titleCamera = titleCamera;
    }

    @NonNull
    public static ProfileRowGalleryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; root and attachToRoot keep their
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileRowGalleryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ((ProfileRowGalleryOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_row_gallery_old, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static ProfileRowGalleryOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileRowGalleryOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false leaves the new root unattached, so the caller must
        // add it to a parent.
        return ((ProfileRowGalleryOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_row_gallery_old, null, false, _bindingComponent));
    }

    public static ProfileRowGalleryOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRowGalleryOldBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the view having been inflated from profile_row_gallery_old.
        return ((ProfileRowGalleryOldBinding) bind(_bindingComponent, view, R.layout.profile_row_gallery_old));
    }
}
