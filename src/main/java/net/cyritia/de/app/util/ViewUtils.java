/*
 * Finds a view's nearest ancestor of a given class, starting at its parent and yielding null once
 * a non-View parent is reached.
 */
package net.cyritia.de.app.util;

import android.view.View;

/**
 * View-related utility methods.
 */
public final class ViewUtils {

    private ViewUtils() {

    }

    public static <T> T findParentByType(View view, Class<T> klass) {
        do {
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        } while (view != null && !klass.isInstance(view));

        return (T) view;
    }
}
