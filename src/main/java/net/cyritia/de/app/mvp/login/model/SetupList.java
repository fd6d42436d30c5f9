package net.cyritia.de.app.mvp.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One country the app is offered in: its app domain id, its languages, the legal pages per locale
 * and whether the open search (match searching) is available there.
 */
public class SetupList {

    /**
     * The default locale code ("de_DE") and every language offered.
     */
    public static class Locales {
        @SerializedName("default")
        private String defaultLocale;
        private List<Locale> array;

        public String getDefault() {
            return defaultLocale;
        }

        public List<Locale> getArray() {
            return array != null ? array : new ArrayList<>();
        }
    }

    private Integer appdomain;
    private Locales locales;
    private Map<String, InfoUrl> infoUrls;
    private boolean matchSearching;

    public Integer getAppdomain() {
        return appdomain;
    }

    public Locales getLocales() {
        return locales;
    }

    /**
     * Keyed by locale code; may be null.
     */
    public Map<String, InfoUrl> getInfoUrls() {
        return infoUrls;
    }

    public boolean isMatchSearching() {
        return matchSearching;
    }
}
