/*
 * Loads a map of translation keys to texts, preferring a copy saved in the app cache over the
 * asset file bundled with the app, and saves fresh server copies to that cache. loadTranslations
 * goes through loadUpdatedTranslations, which reads the cached file when it exists and otherwise
 * falls back to loadTranslationsFromAssets. saveTranslations writes the file in the form the
 * reader expects: a date line, then a JSON object. Read failures are collected in a list and
 * reported through analytics before the asset fallback is tried.
 */
package net.cyritia.de.app.language;

import com.google.common.io.CharStreams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.EmsResponse;

import retrofit2.Response;

import timber.log.Timber;

class LanguageStorage {

    private final BaseApplication application = BaseApplication.getInstance();
    /**
     * Holds failures waiting to be reported; logExceptions empties it after each report so nothing
     * is sent twice.
     */
    private final List<Throwable> suppressedExceptions = new ArrayList<>(0);

    Map<String, String> loadTranslations(String languageFileName)
            throws IOException {
        try {
            // Failures while reading the cached file are caught inside loadUpdatedTranslations, so
            // an IOException that reaches here comes from asset loading. The asset read is then
            // tried once more at the end, and a second failure is thrown to the caller.
            return loadUpdatedTranslations(languageFileName).translations;
        } catch (IOException io) {
            if (io instanceof FileNotFoundException) {
                suppressedExceptions.add(
                        new Exception(String.format("File NOT Found %s", languageFileName), io));
            } else if (io instanceof MalformedJsonException) {
                suppressedExceptions.add(
                        new Exception(String.format("Malformed json %s", languageFileName), io));
            } else {
                suppressedExceptions.add(io);
            }
            // Reports before the fallback, so the failure is recorded even if the second asset
            // read throws.
            logExceptions();
        }
        return loadTranslationsFromAssets(languageFileName);
    }

    private UpdatedTranslations loadUpdatedTranslations(
            String languageFileName)
            throws IOException {

        Map<String, String> translations;
        String date;

        File languageFile = buildUpdatedLanguageFile(languageFileName);
        if (languageFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(languageFile))) {
                // The saved file starts with the date line, followed by the JSON body
                date = reader.readLine();
                translations = new Gson().fromJson(reader, new TypeToken<HashMap<String, String>>() {
                }.getType());
            } catch (Exception e) {
                // Any failure while reading the cached file, such as a truncated JSON body, is
                // handled by using the bundled asset instead, with the current time as the date.
                translations = loadTranslationsFromAssets(languageFileName);
                date = new Date().toString();
            }
        } else {
            translations = loadTranslationsFromAssets(languageFileName);
            date = new Date().toString();
        }
        return new UpdatedTranslations(date, translations);
    }

    public Map<String, String> loadTranslationsFromAssets(String languageFileName)
            throws IOException {
        String json;
        // Assets are looked up under a lang folder, so "de.json" opens lang/de.json; a missing
        // asset throws an IOException from open.
        InputStream is = application.getAssets().open("lang" + File.separator + languageFileName);

        EmsResponse emsResponse = new EmsResponse();

        try (Reader reader = new InputStreamReader(is)) {
            json = CharStreams.toString(reader);
        }

        // If parsing throws, the finally block still runs, but the exception then goes on to the
        // caller.
        try {
            emsResponse = new Gson().fromJson(json, EmsResponse.class);
        } finally {
            // Asset files may hold the plain translation map instead of a wrapped response
            if (emsResponse.r == null) {
                emsResponse = new EmsResponse();
                emsResponse.r = new JsonParser().parse(json);
            }
        }

        // Whether the file held a wrapped response or a bare map, r now holds the translation
        // object, which is converted to a plain string map.
        return new Gson().fromJson(emsResponse.r, new TypeToken<HashMap<String, String>>() {
        }.getType());

    }

    void saveTranslations(Response<HashMap<String, String>> response, String locale) {
        // Uses the same naming as the reader, so locale "de" is saved as lang/de.json in the cache
        // and is read back by loadTranslations("de.json").
        File languageFile = buildUpdatedLanguageFile(locale + ".json");
        try {
            // Creates the lang folder on the first save; the return value is ignored, and a
            // missing folder shows up as an IOException from the writer.
            languageFile.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(languageFile)) {
                // The HTTP Date header goes on the first line because loadUpdatedTranslations
                // reads one line before handing the rest of the stream to Gson.
                writer.write(response.headers().get("Date"));
                writer.write("\n");
                new Gson().toJson(response.body(), writer);
            }
        } catch (IOException e) {
            // Removes a partly written file so the next load does not find a truncated body and
            // instead goes straight to the asset.
            languageFile.delete();
            Timber.d(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Both the reader and the writer resolve names through this method, inside a lang folder of
     * the app cache directory.
     */
    private File buildUpdatedLanguageFile(String languageFileName) {
        File directory = new File(application.getCacheDir(), "lang");
        return new File(directory, languageFileName);
    }

    private void logExceptions() {
        for (Throwable e : suppressedExceptions) {
            AnalyticsFactory.report(e);
        }
        suppressedExceptions.clear();
    }

    /**
     * Pairs the cached file's date line with its translation map; loadTranslations takes only the
     * map.
     */
    private static class UpdatedTranslations {

        private final String date;
        Map<String, String> translations;

        UpdatedTranslations(String date, Map<String, String> translations) {
            this.date = date;
            this.translations = translations;
        }
    }

}
