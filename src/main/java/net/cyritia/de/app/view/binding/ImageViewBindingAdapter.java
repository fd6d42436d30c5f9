/*
 * Data binding adapters for ImageView: two of them load remote images through Picasso over a
 * placeholder, scaled to the view's size and center-cropped, and the others set a drawable or tint
 * one. setImage reads the stored user model from shared preferences on every bind to choose its
 * placeholder. setTint recolors whatever drawable the view already holds, so it only has an effect
 * once an image has been set.
 */
package net.cyritia.de.app.view.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;

import net.cyritia.de.app.R;
import net.cyritia.de.app.networking.gson.GsonFactory;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.view.CircleImageView;

public final class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }


    /**
     * With requireAll false the layout may give either attribute alone, and a missing one arrives
     * as null.
     */
    @BindingAdapter(value = {"app:profile", "app:placeholder"}, requireAll = false)
    public static void setProfilePicture(final ImageView view, final String url, Drawable placeholder) {
        Picasso.get()
                .load(url)
                .fit()
                .centerCrop()
                .placeholder(placeholder)
                .into(view);
    }

    @BindingAdapter("app:image")
    public static void setImage(CircleImageView view, String url) {
        // A new helper is built on each bind. The placeholder follows the stored user's
        // searchGender: the female silhouette for "f" and the male one for any other value.
        UserModelHelper userModelHelper = new UserModelHelper( new SharedPreferencesUtil(view.getContext()), GsonFactory.getInstance());

        Drawable placeHolderDrawable = AppCompatResources.getDrawable(view.getContext(),
                "f".equals(userModelHelper.get().searchGender) ? R.drawable.ic_silo_female : R.drawable.ic_silo_male);

        Picasso.get()
                .load(url)
                .fit()
                .centerCrop()
                .placeholder(placeHolderDrawable)
                .into(view);
    }

    @BindingAdapter(value = {"app:srcCompat", "app:tint"}, requireAll = true)
    public static void setTintedImage(ImageView mView, Drawable drawableRes, ColorStateList tint) {
        // From Lollipop the view's own tint list is used. Before that, the drawable is mutated
        // first so the tint does not spread to other drawables that share its state, and is then
        // wrapped and tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mView.setImageDrawable(drawableRes);
            mView.setImageTintList(tint);
        } else {
            Drawable drawable = DrawableCompat.wrap(drawableRes.mutate());
            DrawableCompat.setTintList(drawable, tint);
            mView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("android:tint")
    public static void setTint(ImageView mView, @ColorRes int colorId) {
        // Works on the current drawable; if the view has none, the color is still resolved but
        // nothing changes.
        Drawable drawable = mView.getDrawable();
        @ColorInt int color = ContextCompat.getColor(mView.getContext(), R.color.accentColor);
        try {
            color = ContextCompat.getColor(mView.getContext(), colorId);
        } catch (Resources.NotFoundException e) {
            // unknown resource: keep the accent color
        }
        if (drawable != null) {
            Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(wrapped, color);
            mView.setImageDrawable(wrapped);
        }
    }

    @BindingAdapter("android:src")
    public static void setImageResource(final ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }
}
