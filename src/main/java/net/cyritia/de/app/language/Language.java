/*
 * Serves translated strings from one loaded dictionary held in a single shared instance. The init
 * methods pick a language file name from the assets "lang" folder by matching a locale, set the
 * default locale and app configuration, and fall back to the file named by the LANG_DEFAULT
 * resource when matching fails. Static translateKey helpers forward to that instance, and
 * getInstance throws until an init method or mockInstance has set it. A lookup joins an optional
 * prefix to the key, tries each suffix and then the bare key, and fills {...} placeholders with
 * variables. Missing translations are reported to analytics and Crashlytics and come back as "".
 */
package net.cyritia.de.app.language;

import android.content.Context;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UnknownFormatConversionException;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.R;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.util.LocaleNameHelper;
import net.cyritia.de.app.util.LocaleUtils;

public final class Language {

  /**
   * Longest part of a failure message sent to analytics; a 100-character message is cut to 80
   * characters and gets "..." appended.
   */
  private static final int MESSAGE_LENGTH = 80;
  /**
   * Shared instance that the init methods replace; it stays null until one of them succeeds.
   */
  private static Language instance;
  private static final Gson GSON_OBJECT = new Gson();

  /**
   * Dictionary containing the translation values.
   */
  Map<String, String> dictionary;
  /**
   * Compared by initWithFilename to skip reloading the same file, and included in failure reports.
   */
  private final String languageFileName;
  /**
   * Application context.
   */
  private Context context;
  private final UserModelHelper userModelHelper;

  /**
   * Used by initWithFilename; unlike the public constructor it always calls loadTranslations,
   * never the assets variant.
   */
  private Language(final Context context, final String languageFileName) throws IOException {
    dictionary = new LanguageStorage().loadTranslations(languageFileName);
    this.context = context;
    this.languageFileName = languageFileName;
    userModelHelper = new UserModelHelper(new SharedPreferencesUtil(context), GSON_OBJECT);
  }

  /**
   * forceAssets selects loadTranslationsFromAssets; IOException from either loader reaches the
   * caller.
   */
  public Language(final Context context, final String languageFileName, boolean forceAssets) throws IOException {
    if (forceAssets) {
      dictionary = new LanguageStorage().loadTranslationsFromAssets(languageFileName);
    } else {
      dictionary = new LanguageStorage().loadTranslations(languageFileName);
    }
    this.context = context;
    this.languageFileName = languageFileName;
    userModelHelper = new UserModelHelper(new SharedPreferencesUtil(context), GSON_OBJECT);
  }

  /**
   * Any exception, including the IllegalStateException from getInstance before init, yields the
   * fallback, or "" when the fallback is null.
   */
  public static String translateKeyWithFallback(
      final String key, final String languageKeyFallback) {
    try {
      return getInstance()
          .translate(
              null, key, getInstance().userModelHelper.getTranslationSuffixesForUser(), null);
    } catch (Exception e) {
      e.printStackTrace();
      return languageKeyFallback == null ? "" : languageKeyFallback;
    }
  }

  public static String translateKey(final String key) {
    return translateKeyWithFallback(key, null);
  }

  /**
   * Unlike translateKeyWithFallback, this lets exceptions such as getInstance's
   * IllegalStateException reach the caller.
   */
  public static String translateKey(final String prefix, final String key) {
    return getInstance().translate(
        prefix, key, getInstance().userModelHelper.getTranslationSuffixesForUser(), null);
  }

  public static String translateKey(final String key, final String[] suffix, final String... variables) {
    return getInstance().translate(key, suffix, variables);
  }

  public static String translateKey(final String prefix, final String key, final String[] suffix, final String... variables) {
    return getInstance().translate(prefix, key, suffix, variables);
  }

  /**
   * Matches asset names against locale.toString(), e.g. "en_US", and uses the first hit in list
   * order; no hit or any exception leads to the fallback file.
   */
  public static void initFromAssets(final Context context, Locale locale) {
    try {
      AssetManager assets = context.getApplicationContext().getAssets();
      // Runs before matching, so the configuration changes even when matching fails and the
      // fallback then sets its own locale.
      updateConfigurationLocale(context, locale);
      List<String> languages =
          containsIso3Filter(Arrays.asList(assets.list("lang")), locale.toString());
      // keine Sprache mit dem vollen Locale gefunden. Nur ISO3 Filter direkt fallback
      if (languages.isEmpty()) {
        throw new Exception("no locale found");
      } else {
        instance = new Language(context, languages.get(0), true);
      }
    } catch (Exception e) {
      e.printStackTrace();
      initWithFallbackLocale(context);
    }
  }

  /**
   * Tries a full locale match first, then a country match, then a language match; any failure is
   * recorded to Crashlytics and ends in the fallback file.
   */
  public static void initWithLocale(final Context context, final String iso3Code) {
    final AssetManager assets = context.getApplicationContext().getAssets();
    try {
      // Drops everything after the first "-", so "de_AT-x" becomes "de_AT".
      final String localeAsString = iso3Code.split("-")[0];
      // The code must hold a language and a country joined by "_"; "de" alone throws here and goes
      // to the fallback.
      if (localeAsString.split("_").length < 2) {
        throw new IllegalArgumentException("wrong isocode");
      }
      Locale locale = new Locale(localeAsString.split("_")[0], localeAsString.split("_")[1]);
      updateConfigurationLocale(context, locale);
      List<String> localeAssets = Arrays.asList(assets.list("lang"));
      List<String> languages = containsIso3Filter(localeAssets, locale.toString());

      // Vollen Isocode Match finden. z.B. en_US
      if (languages.size() > 0) {
        initWithFilename(context, languages.get(0));
        // wenn nur das Land Matcht, dann das z.B. en_XX Sprachfile nehmen
      } else {
        languages = filterCountry(localeAssets, locale);
        if (languages.size() > 0) {
          initWithFilename(context, languages.get(0));
        } else {
          // wenn selbst Land nicht gefunden wird, dann ein ein beliebiges
          // Sprachfile
          // mit der
          // richtigen Sprache nehmen
          languages = filterLanguage(localeAssets, locale);
          if (languages.size() > 0) {
            initWithFilename(context, languages.get(0));
            // Keine trefferwurde gefunden. Es wird eine exception geworfen
          } else {
            throw new Exception("Language not found for locale: " + localeAsString);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);
      initWithFallbackLocale(context);
    }
  }

  private static void updateConfigurationLocale(Context context, Locale locale) {
    Locale.setDefault(locale);
    LocaleUtils.updateConfig(locale, context);
  }

  /**
   * Initializes with the server locale, or else with a locale derived from the SIM country or the
   * device default.
   */
  public static void initWithDefaultLocale(final BaseApplication application) {
    // Server locale comes first; a null parse result moves on to the SIM country or the device
    // default.
    Locale locale = LocaleNameHelper.parseLocale(RequestModelHelper.fetch().getLocaleServer());

    // check sim card
    if (locale == null) {
      TelephonyManager tManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
      // Joins the device language with the upper-cased SIM country, e.g. "de" and "at" give
      // "de_AT".
      if (tManager != null && !tManager.getSimCountryIso().isEmpty()) {
        locale = LocaleNameHelper.parseLocale(Locale.getDefault().getLanguage() + "_" + tManager.getSimCountryIso().toUpperCase());
      } else {
        locale = LocaleNameHelper.parseLocale(Locale.getDefault().toString());
      }
    }
    // If the parsed locale has no country, its string has no "_" and initWithLocale falls back to
    // the default file.
    Language.initWithLocale(application, locale.toString());
    application.firebaseEvent(
        application, "locale_sim", "content_type", locale.toString());

  }

  /**
   * Keeps, in list order, each file whose country parsed by getFileLocale equals the locale's
   * country.
   */
  private static List<String> filterCountry(final List<String> localeAssets, final Locale locale) {
    final List<String> files = new ArrayList<>();
    for (String language : localeAssets) {
      String country = getFileLocale(language).getCountry();
      if (locale.getCountry().equals(country)) {
        files.add(language);
      }
    }
    return files;
  }

  /**
   * Keeps, in list order, each file whose parsed language equals the locale's language.
   */
  private static List<String> filterLanguage(final List<String> localeAssets, final Locale locale) {
    List<String> languages = new ArrayList<>();
    for (String lang : localeAssets) {
      if (locale.getLanguage().equals(getFileLocale(lang).getLanguage())) {
        languages.add(lang);
      }
    }
    return languages;
  }

  private static List<String> containsIso3Filter(
      final List<String> localeAssets, final String iso3Code) {
    List<String> languages = new ArrayList<>();
    for (String lang : localeAssets) {
      final String language = lang.toLowerCase();
      // Comparison ignores case, and an exact match is also a prefix match, so any file name
      // starting with the code is kept, e.g. "en_US" keeps "en_us.json".
      if (language.toLowerCase().equals(iso3Code.toLowerCase())
          || language.toLowerCase().startsWith(iso3Code.toLowerCase())) {
        languages.add(lang);
      }
    }
    return languages;
  }

  /**
   * One part gives a language-only locale; otherwise only the first two parts count, e.g.
   * "de_DE_x" gives language de, country DE.
   */
  private static Locale getFileLocale(String lang) {
    Locale fileLocale;
    String[] split = lang.split("_");
    if (split.length < 2) {
      fileLocale = new Locale(split[0]);
    } else {
      fileLocale = new Locale(split[0], split[1]);
    }
    return fileLocale;
  }

  private static void initWithFilename(final Context context, final String file)
      throws IOException {
    final Language instance = Language.instance;
    // Reloads only when there is no instance or the file differs; the same name keeps the loaded
    // dictionary.
    if (instance == null || !instance.languageFileName.equals(file)) {
      Language.instance = new Language(context, file);
      FirebaseCrashlytics.getInstance().setCustomKey("Database", file);
    }
  }

  /**
   * The resource value must contain "_" between language and country; ".json" is appended to form
   * the file name, and only IOException is caught here.
   */
  private static void initWithFallbackLocale(final Context context) {
    try {
      String fileName = context.getString(R.string.LANG_DEFAULT);
      String localeAsString = fileName;
      String[] split = localeAsString.split("_");
      updateConfigurationLocale(context, new Locale(split[0], split[1]));
      initWithFilename(context, fileName + ".json");
    } catch (IOException e) {
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);
    }
  }

  /**
   * Public accessor for the instance.
   * <p>
   * An init method such as {@link #initWithLocale(Context, String)} should be called first.
   *
   * @return the current instance.
   */
  public static Language getInstance() {
    if (instance == null) {
      throw new IllegalStateException(
          "An init method should be called before an instance is available");

    }
    return instance;
  }

  public String translate(final String key, final String[] suffixes, final String[] variables) {
    return translate(null, key, suffixes, variables);
  }

  public String translate(final String key) {
    return translate(null, key, userModelHelper.getTranslationSuffixesForUser(), null);
  }

  private String translate(final String prefix, final String key, final String[] suffixes, final String[] variables) {
    // Only TranslationNotFoundException is handled; it is logged with the file, key, and JSON of
    // suffixes and variables, and "" is returned.
    try {
      return filter(new LanguageFilter(key, prefix, suffixes, variables));
    } catch (TranslationNotFoundException e) {
      String message = e.getMessage();
      if (message.length() > MESSAGE_LENGTH) {
        message = e.getMessage().substring(0, MESSAGE_LENGTH) + "...";
      }

      AnalyticsFactory.getInstance(context)
          .logFailedTranslation(
              message,
              languageFileName,
              key,
              GSON_OBJECT.toJson(suffixes),
              GSON_OBJECT.toJson(variables));
      e.printStackTrace();
      FirebaseCrashlytics.getInstance().recordException(e);
      return "";
    }
  }

  /**
   * Translates the given filterKey into the according value in the selected language.
   *
   * @param filter the filter to search by.
   * @return the translation.
   * @throws TranslationNotFoundException if the translations isn't available.
   */
  public String filter(final LanguageFilter filter) throws TranslationNotFoundException {
    // Lookup order: key plus each suffix in array order, then the bare key; the first non-null
    // value wins.
    String value = null;
    String key;
    // The prefix already ends with ".", so prefix "menu" and key "title" give "menu.title".
    if (filter.getPrefix() != null) {
      key = filter.getPrefix() + filter.getKey();
    } else {
      key = filter.getKey();
    }
    if (filter.getSuffix() != null) {
      for (String suffix : filter.getSuffix()) {
        value = findValueByKey(key + suffix);
        if (value != null) {
          break;
        }
      }
    }
    if (value == null) {
      value = findValueByKey(key);
    }
    // Substitution happens only when the first variable is non-null; otherwise placeholders stay
    // as written.
    if (value != null && filter.getVariables() != null && filter.getVariables().length > 0
        && filter.getVariables()[0] != null) {
      try {
        // Every {...} becomes %s whatever its content, so variables fill placeholders by position:
        // "Hi {a}, {b} new" with ["you", "3"] gives "Hi you, 3 new".
        value = value.replaceAll("\\{.*?\\}", "%s");
        value = String.format(value, filter.getVariables());
      } catch (UnknownFormatConversionException e) {
        return value;
      } catch (Exception e) {
        throw new TranslationNotFoundException(
            String.format(
                "%s, %s, %s, %s, %s",
                instance.languageFileName,
                filter.prefix,
                filter.key,
                GSON_OBJECT.toJson(filter.suffix),
                GSON_OBJECT.toJson(filter.variables)));
      }
    }
    // An empty value counts as missing, the same as a null one.
    if (!TextUtils.isEmpty(value)) {
      return value;
    }
    throw new TranslationNotFoundException(
        String.format(
            "%s, %s, %s, %s, %s",
            instance.languageFileName,
            filter.prefix,
            filter.key,
            GSON_OBJECT.toJson(filter.suffix),
            GSON_OBJECT.toJson(filter.variables)));
  }

  /**
   * Exact key first; otherwise the first entry, in map iteration order, whose key ends or starts
   * with the searched key, so "title" can return the value stored under "menu.title".
   */
  private String findValueByKey(final String key) {
    if (dictionary == null) return null;
    if (dictionary.containsKey(key)) {
      return dictionary.get(key);
    } else {
      for (Map.Entry<String, String> entry : dictionary.entrySet()) {
        if (entry.getKey().endsWith(key)) {
          return entry.getValue();
        } else if (entry.getKey().startsWith(key)) {
          return entry.getValue();
        }
      }
      return null;
    }
  }

  /**
   * Sets the shared instance directly, with no file loaded and no locale change.
   */
  public static void mockInstance(Language language) {
    instance = language;
  }

  /**
   * Holds a lookup's key, prefix, suffixes and variables, with the key and prefix normalised by
   * the constructor.
   */
  private static class LanguageFilter {

    private final String key;
    private final String prefix;
    private final String[] suffix;
    private final String[] variables;

    public String getKey() {
      return Objects.requireNonNull(key, "String key is Null");
    }

    public String getPrefix() {
      return prefix;
    }

    String[] getSuffix() {
      return suffix;
    }

    public String[] getVariables() {
      return variables;
    }

    LanguageFilter(final String key, final String prefix, final String[] suffix, final String[] variables) {
      this.key = prepareKey(key);
      this.prefix = preparePrefix(prefix);
      this.suffix = suffix;
      this.variables = variables;
    }

    /**
     * Adds a trailing "." when missing, so "menu" becomes "menu.".
     */
    private String preparePrefix(final String prefix) {
      if (prefix == null) {
        return null;
      }
      return prefix.endsWith(".") ? prefix : prefix + ".";
    }

    private String prepareKey(final String key) {
      // replaceFirst takes a regex in which "." matches any character, so it removes the first
      // character, here the leading dot: ".title" becomes "title".
      return key.startsWith(".") ? key.replaceFirst(".", "") : key;
    }
  }

  /**
   * Extends Throwable rather than Exception, so catch (Exception) blocks such as the one in
   * translateKeyWithFallback do not catch it; translate handles it itself.
   */
  private static class TranslationNotFoundException extends Throwable {

    TranslationNotFoundException(String message) {
      super("Translation not found: " + message);
    }
  }
}
