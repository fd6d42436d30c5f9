/*
 * Runs a settings screen of push-notification switches: one master "enable all" switch and six
 * per-event switches, loaded from an XML resource and picked out by position. The fragment listens
 * to all seven switches. Flipping the master copies its value into every event switch, and any
 * change sets the master to the AND of the six. Titles and "notify / don't notify" summaries come
 * from Language.translateKey and are redrawn after each change. The shared-preferences field is
 * only assigned in onResume, so nothing may read it before that.
 */
package net.cyritia.de.app.mvp.notifications

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language

class NotificationSettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceChangeListener {
    private lateinit var enableAllPreference: SwitchPreferenceCompat
    private lateinit var messagesPreference: SwitchPreferenceCompat
    private lateinit var smilesPreference: SwitchPreferenceCompat
    private lateinit var textLikePreference: SwitchPreferenceCompat
    private lateinit var photoPokePreference: SwitchPreferenceCompat
    private lateinit var photoLikePreference: SwitchPreferenceCompat
    private lateinit var profileVisitorsPreference: SwitchPreferenceCompat
    private lateinit var allNotificationsCategory: PreferenceCategory
    private lateinit var customNotificationsCategory: PreferenceCategory
    /**
     * Filled once in addPreferenceKeysToList from string resources; the switches are found by
     * these keys when their enabled state is set.
     */
    private val preferenceKeyList: MutableList<String> = ArrayList()
    private lateinit var sharePrefs: SharedPreferences

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(
            R.xml.custom_notification_preferences,
            rootKey
        )

        val preferenceScreen = preferenceScreen

        // Lookups depend on XML order: category 0 holds the master switch, and category 1 holds
        // the six event switches in the order of the assignments below. Reordering the XML binds
        // the wrong fields or fails the casts with a ClassCastException.
        allNotificationsCategory = preferenceScreen.getPreference(0) as PreferenceCategory
        customNotificationsCategory = preferenceScreen.getPreference(1) as PreferenceCategory
        enableAllPreference = allNotificationsCategory.getPreference(0) as SwitchPreferenceCompat
        messagesPreference = customNotificationsCategory.getPreference(0) as SwitchPreferenceCompat
        smilesPreference = customNotificationsCategory.getPreference(1) as SwitchPreferenceCompat
        textLikePreference = customNotificationsCategory.getPreference(2) as SwitchPreferenceCompat
        photoPokePreference = customNotificationsCategory.getPreference(3) as SwitchPreferenceCompat
        photoLikePreference = customNotificationsCategory.getPreference(4) as SwitchPreferenceCompat
        profileVisitorsPreference = customNotificationsCategory.getPreference(5) as SwitchPreferenceCompat

        // The key list must be filled before onResume walks it in
        // setCurrentNotificationsPreferencesState.
        addPreferenceKeysToList()

        setEnableAppPreferenceChangeListener()
        setOnPreferenceChangeListener()
        setPrefNamesTranslated()
    }

    private fun addPreferenceKeysToList() {
        var key = getString(R.string.messages)
        preferenceKeyList.add(key)
        key = getString(R.string.text_like)
        preferenceKeyList.add(key)
        key = getString(R.string.smiles)
        preferenceKeyList.add(key)
        key = getString(R.string.photo_like)
        preferenceKeyList.add(key)
        key = getString(R.string.photo_poke)
        preferenceKeyList.add(key)
        key = getString(R.string.profile_view)
        preferenceKeyList.add(key)
    }

    private fun setOnPreferenceChangeListener() {
        for (i in 0 until customNotificationsCategory.preferenceCount) {
            val preference = customNotificationsCategory.getPreference(i)
            preference.onPreferenceChangeListener = this
        }
    }

    private fun setEnableAppPreferenceChangeListener() {
        val preference = allNotificationsCategory.getPreference(0)
        preference.onPreferenceChangeListener = this
    }

    override fun onResume() {
        // Assigned here, just before its first read in the next call.
        sharePrefs = PreferenceManager.getDefaultSharedPreferences(context)
        setCurrentNotificationsPreferencesState()
        super.onResume()
    }

    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        // Returning false rejects the change.
        if (preference == null) return false
        // The cascade runs first, so the six switches already match the master when
        // updateEnableAll recomputes it below.
        if (preference.key == getString(R.string.enable_all)) {
            enableAllNotifications(newValue as Boolean)
        }
        (preference as SwitchPreferenceCompat).isChecked = newValue as Boolean
        updateSummary(preference, newValue)
        // Example: unchecking "smiles" leaves five checked, so the master becomes false. Checking
        // the master checks all six, so it stays true.
        updateEnableAll(newValue)

        // True lets the preference library keep the new value.
        return true

    }

    // "Enable all" stays checked only while every single notification type is checked
    private fun updateEnableAll(newValue: Boolean) {
        enableAllPreference.isChecked = (messagesPreference.isChecked && smilesPreference.isChecked &&
                textLikePreference.isChecked && photoLikePreference.isChecked &&
                photoPokePreference.isChecked && profileVisitorsPreference.isChecked)
        updateSummary(enableAllPreference)
    }

    private fun setPrefNamesTranslated() {
        allNotificationsCategory.title = Language.translateKey("push.event.notifications")
        customNotificationsCategory.title = Language.translateKey("push.event.customize.notifications")
        enableAllPreference.title = Language.translateKey("push.event.enable.all")
        messagesPreference.title = Language.translateKey("push.event.messages")
        smilesPreference.title = Language.translateKey("push.event.smiles")
        textLikePreference.title = Language.translateKey("push.event.text.like")
        photoPokePreference.title = Language.translateKey("push.event.photo.poke")
        photoLikePreference.title = Language.translateKey("push.event.photo.like")
        profileVisitorsPreference.title =  Language.translateKey("push.event.profile.view")

        updateAllPrefSummary()
    }

    private fun updateAllPrefSummary() {
        for (i in 0 until customNotificationsCategory.preferenceCount) {
            val preference = customNotificationsCategory.getPreference(i)
            updateSummary(preference)
        }
        val preference = allNotificationsCategory.getPreference(0)
        updateSummary(preference)
    }

    /**
     * Reads the switch's current checked state, so call it only after that state has been set.
     */
    private fun updateSummary(preference: Preference) {
        if (isPreferenceChecked(preference)) {
            preference.summary = Language.translateKey("push.event.notify.me")
        } else {
            preference.summary = Language.translateKey("push.event.dont.notify.me")
        }
    }

    /**
     * Takes the incoming value rather than the switch's state. A null value leaves the summary
     * unchanged.
     */
    private fun updateSummary(preference: Preference, newValue: Boolean?) {
        if (newValue == null) { return }
        if (newValue) {
            preference.summary = Language.translateKey("push.event.notify.me")
        } else {
            preference.summary = Language.translateKey("push.event.dont.notify.me")
        }
    }

    /**
     * The summaries are redrawn after the checks change, so each one matches its switch.
     */
    private fun enableAllNotifications(value: Boolean) {
        setCheckedAllPreferences(value)
        updateAllPrefSummary()
    }

    private fun setCurrentNotificationsPreferencesState(){
        // Defaults to true when the master key was never stored. Only the true case acts; false
        // leaves each switch's enabled state as it is.
        val areNotificationsEnabled = sharePrefs.getBoolean(getString(R.string.enable_all), true)
        if(areNotificationsEnabled)
            areAllPreferencesEnabled(areNotificationsEnabled)
    }

    private fun enableNotificationsBasedOnValue(isEnabled: Boolean) {
        for(key in preferenceKeyList) {
            updatePreference(key, isEnabled)
        }
    }

    private fun updatePreference(key: String, isEnabled: Boolean) {
        areAllPreferencesEnabled(isEnabled)
        setNotificationInSharedPrefBasedOnValue(key, isEnabled)
    }

    private fun setNotificationInSharedPrefBasedOnValue(key: String, isEnabled: Boolean) {
        sharePrefs.getBoolean(key, isEnabled)
    }

    private fun isPreferenceEnabled(key: String, isEnabled: Boolean) {
        // findPreference returns null when no preference has this key, and then nothing is
        // changed.
        val preference = preferenceScreen.findPreference<Preference>(key)
        preference?.isEnabled = isEnabled
    }

    private fun areAllPreferencesEnabled(areEnabled: Boolean) {
        for(key in preferenceKeyList) {
            isPreferenceEnabled(key, areEnabled)
        }
    }

    private fun setCheckedAllPreferences(isChecked: Boolean) {
        val preferenceScreen = preferenceScreen
        // Looked up again by position; index 1 is the same category held in
        // customNotificationsCategory.
        val category = preferenceScreen.getPreference(1) as PreferenceCategory
        for (i in 0 until category.preferenceCount) {
            val preference = category.getPreference(i) as SwitchPreferenceCompat
            preference.isChecked = isChecked
        }
    }

    private fun isPreferenceChecked(preference: Preference): Boolean {
        // Throws ClassCastException for any preference that is not a SwitchPreferenceCompat.
        return (preference as SwitchPreferenceCompat).isChecked
    }
}
