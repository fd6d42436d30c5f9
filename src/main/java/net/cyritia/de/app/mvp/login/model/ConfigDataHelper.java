package net.cyritia.de.app.mvp.login.model;

import androidx.annotation.Nullable;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

/**
 * Keeps the server configuration of the signed-in member in preferences, together with the
 * locale and legal pages chosen before registration (those survive a logout). Reads are cached in
 * memory.
 */
public class ConfigDataHelper {

    private static final String KEY_CONFIGURATION = "config_data_configuration";
    private static final String KEY_LOCALE = "config_data_locale";
    private static final String KEY_INFO_URLS = "config_data_info_urls";

    private static ConfigDataHelper instance;

    private final SharedPreferencesUtil preferences;
    private Configuration configuration;

    ConfigDataHelper(SharedPreferencesUtil preferences) {
        this.preferences = preferences;
    }

    public static synchronized ConfigDataHelper getInstance() {
        if (instance == null) {
            instance = new ConfigDataHelper(new SharedPreferencesUtil(BaseApplication.getInstance()));
        }
        return instance;
    }

    /**
     * Never null: before the first login this is an empty configuration without user data,
     * tracking or setups.
     */
    public synchronized Configuration getConfig() {
        if (configuration == null) {
            configuration = preferences.getObject(KEY_CONFIGURATION, Configuration.class);
            if (configuration == null) {
                return new Configuration();
            }
        }
        return configuration;
    }

    public synchronized void save(@Nullable Configuration configuration) {
        this.configuration = configuration;
        preferences.putObject(KEY_CONFIGURATION, configuration);
    }

    /**
     * Forgets the member's configuration (logout); the pre-registration locale and legal pages
     * stay.
     */
    public synchronized void delete() {
        configuration = null;
        preferences.remove(KEY_CONFIGURATION);
    }

    public static void saveLocale(@Nullable Locale locale) {
        getInstance().preferences.putObject(KEY_LOCALE, locale);
    }

    @Nullable
    public static Locale getLocale() {
        return getInstance().preferences.getObject(KEY_LOCALE, Locale.class);
    }

    public static void saveInfoUrls(@Nullable InfoUrl infoUrls) {
        getInstance().preferences.putObject(KEY_INFO_URLS, infoUrls);
    }

    @Nullable
    public static InfoUrl getInfoUrls() {
        return getInstance().preferences.getObject(KEY_INFO_URLS, InfoUrl.class);
    }
}
