package net.cyritia.de.app;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * Robolectric starts BaseApplication for every test in one JVM, and BaseApplication.onCreate
 * installs Picasso's process-wide singleton, which Picasso accepts only once. Tests that run with
 * the app call reset() after each test, so the next test's application can install its own.
 */
public final class AppSingletons {

    private AppSingletons() {
    }

    public static void reset() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
