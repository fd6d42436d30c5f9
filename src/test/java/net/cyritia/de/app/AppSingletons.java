package net.cyritia.de.app;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric starts BaseApplication for every test in one JVM, and BaseApplication.onCreate
 * installs Picasso's process-wide singleton, which Picasso accepts only once. Robolectric calls this
 * plugin (META-INF/services) before it creates each test's application, so every test's
 * application can install its own.
 */
public final class AppSingletons implements TestEnvironmentLifecyclePlugin {

    /** Set once a test's application was set up in this sandbox (Picasso's class needs a main looper). */
    private static boolean applicationSetUpBefore;

    @Override
    public void onSetupApplicationState() {
        if (applicationSetUpBefore) {
            reset();
        }
        applicationSetUpBefore = true;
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
