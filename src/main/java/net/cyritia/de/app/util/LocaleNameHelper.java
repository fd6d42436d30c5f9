package net.cyritia.de.app.util;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Turns the server's locale codes into Locales.
 */
public final class LocaleNameHelper {

    private LocaleNameHelper() {
    }

    /**
     * "de_DE", "de-DE", "de_de" and "de" are accepted (the language is lowercased, the country
     * uppercased); anything after a second separator is the variant. Null, blank or malformed
     * text gives null.
     */
    @Nullable
    public static Locale parseLocale(@Nullable String localeName) {
        if (localeName == null || localeName.trim().isEmpty()) {
            return null;
        }
        String[] parts = localeName.trim().split("[_-]", 3);
        String language = parts[0].toLowerCase(Locale.ENGLISH);
        if (language.isEmpty() || !language.matches("[a-z]{2,8}")) {
            return null;
        }
        if (parts.length == 1) {
            return new Locale(language);
        }
        String country = parts[1].toUpperCase(Locale.ENGLISH);
        if (parts.length == 2) {
            return new Locale(language, country);
        }
        return new Locale(language, country, parts[2]);
    }
}
