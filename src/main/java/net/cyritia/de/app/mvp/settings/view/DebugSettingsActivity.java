/*
 * Screen that hosts the debug preference list: getStartIntent builds the launch intent, and
 * onCreate sets the layout, up arrow and fixed title and places DebugSettingsFragment in the
 * settings container.
 */
package net.cyritia.de.app.mvp.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;

import com.spark.common.BaseActivity;

import net.cyritia.de.app.R;

/**
 * Developer settings of debug builds (R.xml.debug_preferences, e.g. access outside the office),
 * opened from the login screen's menu. The values live in the default shared preferences.
 */
public class DebugSettingsActivity extends BaseActivity {

    private static final String TITLE = "Developer settings";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DebugSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The up arrow is only set when the activity has an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(TITLE);
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and replacing it again would throw away the restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new DebugSettingsFragment())
                    .commit();
        }
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    public static class DebugSettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // A non-null rootKey makes the fragment show only that nested preference screen of the
            // XML.
            setPreferencesFromResource(R.xml.debug_preferences, rootKey);
        }
    }
}
