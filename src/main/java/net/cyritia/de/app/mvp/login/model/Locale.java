package net.cyritia.de.app.mvp.login.model;

/**
 * A language offered for a country, as the server names it: the locale code ("de_DE") and the
 * language's display name.
 */
public class Locale {

    private String locale;
    private String name;

    public Locale() {
    }

    public Locale(String locale, String name) {
        this.locale = locale;
        this.name = name;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name != null ? name : String.valueOf(locale);
    }
}
