package net.cyritia.de.app;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric starts BaseApplication for every test in one JVM, and BaseApplication.onCreate
 * installs Picasso's process-wide singleton, which Picasso accepts only once; the app's session and
 * configuration holders keep the first application's preferences, so a later test would start
 * signed in. Robolectric calls this plugin (META-INF/services) before it creates each test's
 * application, so every test's application starts afresh.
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
            // the session and the configuration are read through holders that outlive an application
            Field config = ConfigDataHelper.class.getDeclaredField("instance");
            config.setAccessible(true);
            config.set(null, null);
            RequestModelHelper.Companion.getPrefsUtil().getPreferences().edit().clear().commit();
            // the app database too: its rows would show the previous test's member
            Field database = AppDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
            // ButterKnife ignores clicks until a posted task re-enables them; a test that ends before
            // its looper ran that task would leave every later ButterKnife click ignored
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
