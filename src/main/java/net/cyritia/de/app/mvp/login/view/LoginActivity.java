/*
 * Hosts the login screen. Its static factories build intents that record which screen launched it,
 * either the caller's simple class name or "NONE" after logout or a deep link, and they can add a
 * deep-link path and a sender id. On first creation, onCreate reads these extras and adds a
 * LoginFragment built from them to the container. Every creation, including recreation, also logs
 * first run through the injected preferences and analytics.
 */
package net.cyritia.de.app.mvp.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.test.espresso.IdlingResource;

import javax.inject.Inject;

import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.mvp.login.interactor.FirstRunInteractor;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.espresso.EspressoIdlingResource;
import net.cyritia.de.app.view.activity.InjectorActivity;

/**
 * Activity hosting the login form.
 * <p>
 * Which form is loaded depends on the previously opened activity.
 */
public class LoginActivity extends InjectorActivity {

    @Inject
    protected SharedPreferencesUtil sharedPreferences;
    @Inject
    AnalyticsFactory analyticsFactory;

    @Override
    protected void injectDependencies(ApplicationComponent component) {
        component.inject(this);
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Stores the launching context's simple class name. For example, a call from an activity
        // class named MainActivity stores "MainActivity".
        intent.putExtra("previousOpenedActivity", context.getClass().getSimpleName());
        return intent;
    }

    public static Intent getStartIntentFromLogout(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("previousOpenedActivity", "NONE");
        return intent;
    }

    public static Intent getStartIntentFromDeepLink(Context context, String deeplinkPath, String senderId) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("previousOpenedActivity", "NONE");
        intent.putExtra("deeplinkPath", deeplinkPath);
        intent.putExtra("senderId", senderId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Only on first creation: after recreation the fragment manager restores the fragment that
        // was already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            String previousActivity = "NONE";
            String senderId = null;
            String deeplinkPath = null;
            // An intent without extras keeps the defaults, "NONE" for the previous activity and
            // null for the sender id and deep-link path.
            if (getIntent().getExtras() != null) {
                previousActivity = getIntent().getExtras().getString("previousOpenedActivity", "NONE");
                senderId = getIntent().getExtras().getString("senderId", null);
                deeplinkPath = getIntent().getExtras().getString("deeplinkPath", null);
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, LoginFragment.newInstance(previousActivity, senderId, deeplinkPath))
                    .commit();
        }

        // Log app's first run
        new FirstRunInteractor(sharedPreferences, analyticsFactory).logFirstRun();
    }

    @Override
    protected Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also finishes the activities below this
        // one in the task that share its affinity. Back therefore leaves the app instead of
        // returning to the previous screen.
        finishAffinity();
    }

    /**
     * Exposes the shared Espresso idling resource so UI tests can wait while the app reports
     * itself busy.
     */
    public IdlingResource getCountingIdlingResource() {
        return EspressoIdlingResource.getIdlingResource();
    }
}
