/*
 * Static helpers that show Material snackbars, either with a coloured background or with defaults.
 * The Activity overloads anchor the snackbar to the first child of the activity's content frame.
 */
package net.cyritia.de.app.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.ColorRes;

import com.google.android.material.snackbar.Snackbar;

import net.cyritia.de.app.R;

public final class SnackBarWrapper {

    /**
     * Default colour resource ids that callers can pass as the color argument of show.
     */
    public static int positiveColor = R.color.holo_green_light;
    public static int negativeColor = R.color.holo_red_light;

    private SnackBarWrapper() {
    }

    /**
     * The color argument is a colour resource id and is applied through setBackgroundResource.
     */
    public static void show(Activity activity, CharSequence text, @ColorRes int color) {
        show(getContentFromActivity(activity), text, color);
    }

    public static void show(View view, CharSequence text, @ColorRes int color) {
        final Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        final View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(color);
        snackbar.show();
    }

    public static void show(Activity activity, CharSequence text) {
        Snackbar.make(getContentFromActivity(activity), text, Snackbar.LENGTH_SHORT).show();
    }

    private static ViewGroup getContentFromActivity(Activity activity) {
        // Window.ID_ANDROID_CONTENT is the frame that holds the layout set with setContentView.
        // Its first child is used, so the activity must already have content set.
        return (ViewGroup) ((ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0);
    }

    public static void displaySnackbar(View rootView, String message, int duration, int backgroundResource) {
        Snackbar snackbar = Snackbar.make(rootView, message, duration);
        View sbView = snackbar.getView();
        // Here the int is applied with setBackgroundColor, so it is used as an ARGB colour value
        // and not looked up as a resource id.
        sbView.setBackgroundColor(backgroundResource);
        snackbar.show();
    }

    public static void displaySnackbarWithAction(View rootView, String message, int duration,
                                                 int backgroundResource, String actionTitle, View.OnClickListener actionListener) {
        // The action listener runs when the action title is tapped.
        Snackbar snackbar = Snackbar.make(rootView, message, duration)
                .setAction(actionTitle, actionListener);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(backgroundResource);
        snackbar.show();
    }
}
