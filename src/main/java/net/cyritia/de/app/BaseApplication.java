/*
 * Boots the whole app as its Application subclass. onCreate plants a Crashlytics Timber tree,
 * starts Firebase and Adjust, stores the static instance, builds the Dagger component and injects
 * this object's fields, then uses those fields to start remote config, Picasso, push,
 * advertising-id and chat-observer work. The static URL getters return mockUrl when it is set, or
 * else pick from resource arrays by a default index. initInjector reads them once, so mockUrl only
 * reaches the network module if it is set before onCreate. Other screens read shared state held
 * here, such as the current activity name and the open chat relation id, and call logout, cookie
 * clearing and Firebase event logging.
 */
package net.cyritia.de.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.spark.arch.FirebaseCrashlyticsTree;
import com.spark.common.UserBehaviorWrapper;
import com.spark.common.db.CommonDatabase;
import com.spark.common.managers.FirebaseRemoteConfigManager;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.analytics.AppLifecycleCallbacks;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.dagger.component.DaggerApplicationComponent;
import net.cyritia.de.app.dagger.module.ApplicationModule;
import net.cyritia.de.app.dagger.module.NetworkModule;
import net.cyritia.de.app.dagger.module.StorageModule;
import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.Configuration;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.Tracking;
import net.cyritia.de.app.networking.EmptyCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.features.appboy.AppboyHelper;
import net.cyritia.de.features.imaging.PicassoModule;
import net.elteria.component.android.analytics.BrandConfig;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

import org.OpenUDID.OpenUdidManager;
import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * androidInjector returns the injected dispatchingAndroidInjector, so dagger.android lookups
 * resolve through the component built in initInjector.
 */
public class BaseApplication extends MultiDexApplication implements HasAndroidInjector {

    /**
     * Key that clearCookieStorage removes from the PREF_COOKIES preferences file.
     */
    public static final String COOKIE = "cookie";
    public static final String SELECT_URL_INDEX = "selected_server_index";
    public static final String SELECT_API_INDEX = "selected_api_index";

    /**
     * Read as a long with default 0 in logout and logUser and passed to
     * appboyHelper.updateDeviceInfo.
     */
    public static final String KEY_TEST_FINISH_DATE = "testFinishDate";

    private static final String KEY_FIRST_START = "firstStart";

    /**
     * Written by the background thread in setAdvertisingId and read by getAdvertisingIdFormatted,
     * which falls back to an empty string until a value is stored.
     */
    private static final String KEY_ADVERTISING_ID = "KEY_ADVERTISING_ID";

    private static final String TAG = "BaseApplication";

    /**
     * Assigned in onCreate before initInjector; the static URL helpers dereference it, so calling
     * them earlier throws a NullPointerException.
     */
    private static BaseApplication instance;

    /**
     * Built in initInjector; replacing it through setApplicationComponent does not re-inject
     * fields that were already filled.
     */
    @SuppressWarnings("FieldCanBeLocal")
    protected ApplicationComponent applicationComponent;

    @Inject
    public SharedPreferencesUtil sharedPreferencesUtil;
    @Inject
    EmsApi emsApi;

    @Inject
    WebSocketService webSocketChatModel;

    @Inject
    AppboyHelper appboyHelper;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    AppDatabase appDatabase;

    @Inject
    CommonDatabase commonDatabase;

    @Inject
    UserModelHelper userModelHelper;

    @Inject
    FirebaseRemoteConfigManager firebaseRemoteConfigManager;

    @Inject
    UserBehaviorWrapper userBehaviorWrapper;

    public static String buildVersion = BuildConfig.VERSION_NAME;

    /**
     * Updated by the AppLifecycleCallbacks registered in initAdjust.
     */
    private String currentActivity;
    /**
     * Kept in sync by the forever observer in observeActiveChatProfile and may become null
     * whenever the observed value carries none.
     */
    private String currentOpenChatRelationId;

    private static final String PREF_COOKIES = "de.affinitas.za.co.elitesingles.and";
    private static final int OLD_URL_POSITION = 2;
    /**
     * When non-null, getUrl and getGatewayUrl return it unchanged, without the API_LEVEL suffix,
     * and getCaptchaKey uses index 0 of its array.
     */
    public static String mockUrl = null;
    public static String token = null;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files once the base context exists, so classes stored in them
        // can load by the time onCreate runs.
        MultiDex.install(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static void setInstance(BaseApplication instance) {
        BaseApplication.instance = instance;
    }

    /**
     * Returns the entry at R.integer.default_server_index of whichever array is passed; every
     * environment array is indexed the same way, so an index of 1 picks the second entry of each
     * one.
     */
    public static String getSelectedServerUrl(int arrayId) {
        Resources res = BaseApplication.getInstance().getResources();
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        int defaultValue = res.getInteger(R.integer.default_server_index);
        return res.getStringArray(arrayId)[defaultValue];
    }

    public static String getUrl() {
        if (mockUrl != null) {
            return mockUrl;
        }
        // The result is the chosen EMS base URL with BuildConfig.API_LEVEL appended directly after
        // it.
        return getSelectedServerUrl(R.array.environment_ems_urls) + BuildConfig.API_LEVEL;
    }

    public static String getCaptchaKey() {
        //with a mock server
        if (mockUrl != null) {
            return getInstance().getResources().getStringArray(R.array.hcaptcha_key)[0];
        }
        return getSelectedServerUrl(R.array.hcaptcha_key);
    }

    public static String getGatewayUrl() {
        if (mockUrl != null) {
            return mockUrl;
        }
        return getSelectedServerUrl(R.array.environment_gateway_urls);
    }

    /**
     * Unlike the EMS and gateway URLs, the chat URL ignores mockUrl.
     */
    public static String getChatUrl() {
        return getSelectedServerUrl(R.array.environment_chat_urls);
    }

    /**
     * Configures Adjust for the production environment at INFO level with the BrandConfig secret,
     * then tracks the open event. Each call also registers another lifecycle callback, and
     * onCreate calls it once.
     */
    public void initAdjust() {
        LogLevel logLevel = LogLevel.INFO;
        AdjustConfig config = new AdjustConfig(this, BrandConfig.INSTANCE.getADJUST_TOKEN_APP(), AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(logLevel);
        config.setAppSecret(BrandConfig.INSTANCE.getADJUST_SECRET_ID(), BrandConfig.INSTANCE.getADJUST_INFO1(), BrandConfig.INSTANCE.getADJUST_INFO2(), BrandConfig.INSTANCE.getADJUST_INFO3(), BrandConfig.INSTANCE.getADJUST_INFO4());
        Adjust.onCreate(config);
        AdjustEvent event = new AdjustEvent(BrandConfig.INSTANCE.getADJUST_TOKEN_OPEN());
        Adjust.trackEvent(event);

        //noinspection ConstantConditions
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(activity -> this.currentActivity = activity));
    }

    public String getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Called by the observer set up in observeActiveChatProfile.
     */
    void setCurrentOpenChatRelationId(String chatRelationId) {
        this.currentOpenChatRelationId = chatRelationId;
    }

    public String getCurrentOpenChatRelationId() {
        return currentOpenChatRelationId;
    }

    /**
     * Empties every table of both Room databases on the io scheduler and reports completion or the
     * error through Timber on the main thread.
     */
    public void deleteAllUsers() {
        Completable.fromAction(() -> {
            appDatabase.clearAllTables();
            commonDatabase.clearAllTables();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Timber.d("database rows cleared: "), Timber::e);
    }

    /**
     * The server logout is fire-and-forget, and table clearing is posted 500 ms later on the
     * calling thread's Looper, which must exist for new Handler() to work. The socket and the
     * stored request, user and config models are cleared immediately, and device info is then
     * pushed with a null configuration.
     */
    public void logout() {
        emsApi.logout().enqueue(new EmptyCallback<>());
        new Handler().postDelayed(() -> {
            BaseApplication.getInstance().deleteAllUsers();
        }, 500);
        webSocketChatModel.closeSocket();
        RequestModelHelper requestModelHelper = RequestModelHelper.fetch();
        requestModelHelper.setName("");
        requestModelHelper.setAppDomain(null);
        RequestModelHelper.delete();
        userModelHelper.delete();
        ConfigDataHelper.getInstance().delete();
        instance.appboyHelper.updateDeviceInfo(sharedPreferencesUtil.getLong(KEY_TEST_FINISH_DATE, 0), null);
    }

    public void clearCookieStorage() {
        // Mode 0 is MODE_PRIVATE, and apply writes the removal asynchronously.
        getSharedPreferences(PREF_COOKIES, 0).edit().remove(COOKIE).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new FirebaseCrashlyticsTree());
        AndroidThreeTen.init(this);
        FirebaseApp.initializeApp(this);
        initAdjust();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().setCustomKey("git_sha", BuildConfig.GIT_SHA);
        setInstance(this);
        initInjector();

        firebaseRemoteConfigManager.fetchAndActivate();

        // Picasso allows its singleton to be set only once and throws if it already exists, so
        // this must run once per process.
        Picasso.setSingletonInstance(applicationComponent.getPicasso());

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Passing false applies the XML defaults only if they have not been applied before, so
        // values the user has already set are kept.
        PreferenceManager.setDefaultValues(this, R.xml.debug_preferences, false);
        OpenUdidManager.sync(this);
        Language.initWithDefaultLocale(this);
        appboyHelper.init();
        appboyHelper.enablePushNotifications(getApplicationContext());
        deleteDatabases();
        setAdvertisingId();

        // Routes RxJava errors that could not be delivered to Timber and analytics instead of the
        // default handler, which rethrows them; errors raised before this line still use the
        // default.
        RxJavaPlugins.setErrorHandler(t -> {
            Timber.e(t, "Unhandled RxJava error!");
            AnalyticsFactory.report(t);
        });

        observeActiveChatProfile();
    }

    /**
     * NetworkModule receives the URLs resolved at this moment, so later changes to mockUrl do not
     * reach the built component.
     */
    private void initInjector() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(getUrl(),
                        getGatewayUrl()))
                .storageModule(new StorageModule(this, null, null))
                .picassoModule(new PicassoModule())
                .build();

        // Fills every @Inject field of this object; none of them can be used before this call.
        applicationComponent.inject(this);
    }

    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    private void observeActiveChatProfile() {
        // observeForever is never removed, so the observer lives as long as the process.
        userBehaviorWrapper.getUserBehaviorLiveData()
                .observeForever(userBehavior -> setCurrentOpenChatRelationId(userBehavior.getActiveChatRelationId()));
    }

    /**
     * Deletes every database whose name contains "LanguageDatabase" and logs a single Firebase
     * event if at least one was removed. For example, the list [app.db, LanguageDatabase,
     * LanguageDatabase-journal] deletes two entries and logs one event.
     */
    private void deleteDatabases() {
        String[] databases = databaseList();
        if (databases.length > 0) {
            boolean isDatabasesDeleted = false;
            for (String database : databases) {
                if (database.contains("LanguageDatabase")) {
                    deleteDatabase(database);
                    isDatabasesDeleted = true;
                }
            }
            if (isDatabasesDeleted) {
                FirebaseAnalytics.getInstance(BaseApplication.this).logEvent("Deleted_databases", null);
            }
        }
    }

    /**
     * Runs on a new thread because getAdvertisingIdInfo may not be called on the main thread. If
     * the lookup fails, whatever value is already stored is kept.
     */
    private void setAdvertisingId() {
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
                sharedPreferencesUtil.putString(KEY_ADVERTISING_ID, adInfo.getId());
            } catch (Exception e) {
            }
        }).start();
    }

    /**
     * The format comes from the tracking config, or from the string resource when tracking is
     * null. "{guid}" is turned into %s and filled with the stored id, so "ad-{guid}" with id abc
     * gives "ad-abc". Any other % in the format is parsed by String.format.
     */
    public String getAdvertisingIdFormatted() {
        Tracking tracking = ConfigDataHelper.getInstance().getConfig().getTracking();
        String idFormat = tracking != null ? tracking.getTrackingIdFormat() : getString(R.string.HEADER_EXTERNAL_AD_ID_FORMAT);
        return String.format(idFormat.replace("{guid}", "%s"), sharedPreferencesUtil.getString(KEY_ADVERTISING_ID, ""));
    }

    /**
     * Sets the Crashlytics user id to the request model's app domain, then pushes device info
     * along with the given configuration.
     */
    public void logUser(RequestModelHelper ris, Configuration configuration) {
        FirebaseCrashlytics.getInstance().setUserId(ris.getAppDomain());
        appboyHelper.updateDeviceInfo(sharedPreferencesUtil.getLong(KEY_TEST_FINISH_DATE, 0), configuration);
    }

    public SharedPreferencesUtil getPreferences() {
        return sharedPreferencesUtil;
    }

    /**
     * Each call sets the analytics user id to the stored email, unless that email is blank.
     */
    public FirebaseAnalytics getFireBase(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        String email = RequestModelHelper.fetch().getEmail();
        if (StringUtils.isNotBlank(email)) {
            analytics.setUserId(email);
        }
        return analytics;
    }

    /**
     * Arguments are read as key, value pairs. ("a","1","b","2") puts a=1 and b=2 in the bundle, no
     * arguments give an empty bundle, and an odd count throws before anything is logged.
     */
    public void firebaseEvent(Context context, String eventName, String... args) {
        Bundle bundle = new Bundle();
        if (args.length % 2 != 0) {
            throw new ArrayIndexOutOfBoundsException("index is not even");
        }
        List<String> asList = Arrays.asList(args);
        Iterator<String> iterator = asList.iterator();
        while (iterator.hasNext()) {
            bundle.putString(iterator.next(), iterator.next());
        }
        firebaseEvent(context, eventName, bundle);
    }

    /**
     * Sets the LOCALE user property to the current default locale, such as en_US, before every
     * event, so the property follows locale changes.
     */
    public void firebaseEvent(Context context, String eventName, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = getInstance().getFireBase(context);
        firebaseAnalytics.setUserProperty("LOCALE", Locale.getDefault().toString());
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
