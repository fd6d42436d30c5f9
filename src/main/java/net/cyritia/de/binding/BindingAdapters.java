package net.cyritia.de.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import net.cyritia.de.app.view.CheckableFloatingActionButton;

/**
 * Binding adapters shared by the app's layouts.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    @BindingAdapter("visibleOrGone")
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hidden views keep their space in the layout.
     */
    @BindingAdapter("visibleOrInvisible")
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A failed request shows the alert icon on the button; otherwise its image stays as bound.
     */
    @BindingAdapter("src")
    public static void setSrc(CheckableFloatingActionButton view, boolean error) {
        if (error) {
            view.setIcon(android.R.drawable.ic_dialog_alert);
        }
    }
}
