package net.cyritia.de.app;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;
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

    /**
     * Also drops the app's holders that keep the first application's preferences in static fields
     * (a real process starts with none): the stored session, configuration and translations.
     */
    public static void reset() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            for (Class<?> holder : new Class<?>[]{ConfigDataHelper.class, Language.class}) {
                Field instance = holder.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RequestModelHelper.Companion.setPrefsUtil(new SharedPreferencesUtil(new CurrentApplication()));
    }

    /** Hands out the preferences of the application of the test that runs at the time of the call. */
    private static final class CurrentApplication extends ContextWrapper {
        CurrentApplication() {
            super(null);
        }

        @Override
        public String getPackageName() {
            return RuntimeEnvironment.getApplication().getPackageName();
        }

        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            return (SharedPreferences) Proxy.newProxyInstance(SharedPreferences.class.getClassLoader(),
                    new Class<?>[]{SharedPreferences.class}, (proxy, method, args) -> {
                        try {
                            return method.invoke(RuntimeEnvironment.getApplication().getSharedPreferences(name, mode), args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        }
    }
}
