/*
 * Writes BaseApplication's @Inject fields from Dagger providers. It keeps one Provider per field,
 * and injectMembers calls each provider's get once, in the fields' declaration order, passing the
 * value to a matching static method that assigns the field. Those static methods can also be
 * called alone to set a single field. The class lives in BaseApplication's package because several
 * of the fields it assigns are package-private, which only same-package code can write.
 */
package net.cyritia.de.app;

import com.spark.common.UserBehaviorWrapper;
import com.spark.common.db.CommonDatabase;
import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.features.appboy.AppboyHelper;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Whether get returns a new or a shared object depends on the binding's scope in the component,
   * not on this class.
   */
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<WebSocketService> webSocketChatModelProvider;

  private final Provider<AppboyHelper> appboyHelperProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CommonDatabase> commonDatabaseProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<UserBehaviorWrapper> userBehaviorWrapperProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers calls get.
   */
  public BaseApplication_MembersInjector(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<EmsApi> emsApiProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AppboyHelper> appboyHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.emsApiProvider = emsApiProvider;
    this.webSocketChatModelProvider = webSocketChatModelProvider;
    this.appboyHelperProvider = appboyHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.commonDatabaseProvider = commonDatabaseProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.userBehaviorWrapperProvider = userBehaviorWrapperProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<EmsApi> emsApiProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AppboyHelper> appboyHelperProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CommonDatabase> commonDatabaseProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<UserBehaviorWrapper> userBehaviorWrapperProvider) {
    return new BaseApplication_MembersInjector(sharedPreferencesUtilProvider, emsApiProvider, webSocketChatModelProvider, appboyHelperProvider, dispatchingAndroidInjectorProvider, appDatabaseProvider, commonDatabaseProvider, userModelHelperProvider, firebaseRemoteConfigManagerProvider, userBehaviorWrapperProvider);
  }

  /**
   * Every call fetches all ten values again, so injecting the same instance twice replaces each
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectSharedPreferencesUtil(instance, sharedPreferencesUtilProvider.get());
    injectEmsApi(instance, emsApiProvider.get());
    injectWebSocketChatModel(instance, webSocketChatModelProvider.get());
    injectAppboyHelper(instance, appboyHelperProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCommonDatabase(instance, commonDatabaseProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
    injectUserBehaviorWrapper(instance, userBehaviorWrapperProvider.get());
  }

  /**
   * Assigns directly without a null check, so a null from the provider is stored as is.
   */
  public static void injectSharedPreferencesUtil(BaseApplication instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }

  /**
   * emsApi is package-private, which is why this assignment must be made from this package.
   */
  public static void injectEmsApi(BaseApplication instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectWebSocketChatModel(BaseApplication instance,
      WebSocketService webSocketChatModel) {
    instance.webSocketChatModel = webSocketChatModel;
  }

  public static void injectAppboyHelper(BaseApplication instance, AppboyHelper appboyHelper) {
    instance.appboyHelper = appboyHelper;
  }

  /**
   * This is the injector that BaseApplication.androidInjector later returns.
   */
  public static void injectDispatchingAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAppDatabase(BaseApplication instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectCommonDatabase(BaseApplication instance, CommonDatabase commonDatabase) {
    instance.commonDatabase = commonDatabase;
  }

  public static void injectUserModelHelper(BaseApplication instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectFirebaseRemoteConfigManager(BaseApplication instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  /**
   * userBehaviorWrapper must be set before BaseApplication.observeActiveChatProfile runs, since
   * that method subscribes to its LiveData.
   */
  public static void injectUserBehaviorWrapper(BaseApplication instance,
      UserBehaviorWrapper userBehaviorWrapper) {
    instance.userBehaviorWrapper = userBehaviorWrapper;
  }
}
