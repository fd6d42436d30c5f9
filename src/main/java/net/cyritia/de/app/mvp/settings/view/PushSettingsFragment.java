/*
 * A deprecated settings screen with one checkbox that turns push messaging on or off, backed by a
 * presenter. Fragment lifecycle calls onAttach before onCreate, so the presenter built in onAttach
 * is ready when onCreate loads the preference XML, sets the translated texts, installs the change
 * listener and asks the presenter for the current setting. The presenter sends that setting back
 * through checkNotificationSwitch, which writes it into the checkbox found in onCreate.
 */
package net.cyritia.de.app.mvp.settings.view;

import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;

import com.github.machinarius.preferencefragment.PreferenceFragment;

import net.cyritia.de.app.R;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.settings.presenter.PushSettingsMvpPresenter;
import net.cyritia.de.app.mvp.settings.presenter.PushSettingsPresenter;

@Deprecated
public class PushSettingsFragment extends PreferenceFragment implements PushSettingsMvpView {
    /**
     * Both keys go through Language.translateKey; the title key is used for the activity title and
     * for the category title.
     */
    private static final String LANGUAGE_PUSH_TITLE = "menu.account.push";
    private static final String LANGUAGE_PUSH_PREFERENCE_SUMMARY = "push.settings.information";

    /**
     * A new presenter is created in each onAttach and released in onDetach.
     */
    private PushSettingsMvpPresenter pushSettingsMvpPresenter;

    /**
     * Set in onCreate, so checkNotificationSwitch only works once onCreate has found the
     * preference.
     */
    private CheckBoxPreference gcmSwitch;

    public static PushSettingsFragment newInstance() {
        return new PushSettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pushSettingsMvpPresenter = new PushSettingsPresenter();
        pushSettingsMvpPresenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        pushSettingsMvpPresenter.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle(Language.translateKey(LANGUAGE_PUSH_TITLE));

        addPreferencesFromResource(R.xml.elite_preferences);

        // findPreference returns null if the XML lacks the key, which makes the next line throw.
        PreferenceCategory pushCategory = (PreferenceCategory) findPreference("push_category");
        pushCategory.setTitle(Language.translateKey(LANGUAGE_PUSH_TITLE));

        gcmSwitch = (CheckBoxPreference) findPreference("push_enable_preference");
        gcmSwitch.setSummary(Language.translateKey(LANGUAGE_PUSH_PREFERENCE_SUMMARY));
        gcmSwitch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                pushSettingsMvpPresenter.activatePushMessaging((boolean) newValue);
                // Returning true lets the preference keep the new checked value; false would
                // reject the toggle.
                return true;
            }
        });
        // Called after the listener is installed; a programmatic setChecked in
        // checkNotificationSwitch does not fire the change listener, so the reply is not sent back
        // to the presenter.
        pushSettingsMvpPresenter.requestGcmSettings();
    }

    @Override
    public void checkNotificationSwitch(boolean isChecked) {
        gcmSwitch.setChecked(isChecked);
    }
}
