/*
 * resetOnChanges returns its second argument unchanged and never reads the first.
 */
package net.cyritia.de.app.util;

public final class DataBindingUtils {
    private DataBindingUtils() {

    }

    public static Object resetOnChanges(final Object changedProperty, final Object value) {
        return value;
    }
}
