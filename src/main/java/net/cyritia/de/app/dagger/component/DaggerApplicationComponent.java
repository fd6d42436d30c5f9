/*
 * Builds and wires the application's object graph: a builder collects five modules, the component
 * turns their bindings into providers once during construction, and callers either fetch a few
 * top-level objects or hand an Android object to an inject method that fills its fields. Bindings
 * wrapped in DoubleCheck are created once and shared. Every other binding is rebuilt on each
 * request, either through an unscoped provider or through a private helper method that calls the
 * module or constructor directly. Feature areas get nested component classes that reuse the
 * parent's providers and helpers. Six screen classes reach their own subcomponents through a
 * class-keyed map of factories held by the dispatching injector given to BaseApplication.
 */
package net.cyritia.de.app.dagger.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.spark.common.InjectingFragment_MembersInjector;
import com.spark.common.UserBehaviorWrapper;
import com.spark.common.UserWrapper;
import com.spark.common.db.CommonDatabase;
import com.spark.common.di.ViewModelFactory;
import com.spark.common.managers.FirebaseRemoteConfigManager;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import net.cyritia.de.app.BaseApplication;
import net.cyritia.de.app.BaseApplication_MembersInjector;
import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.dagger.module.ActivityModule;
import net.cyritia.de.app.dagger.module.ActivityModule_ProvideContextFactory;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_ChatFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_InboxFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_MatchProfileFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_PaywallActivity;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_PhotoUploadFragment;
import net.cyritia.de.app.dagger.module.AndroidBindingModule_UploadPhotoBottomSheet;
import net.cyritia.de.app.dagger.module.ApplicationModule;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideAnalyticsFactoryFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideApplicationContextFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideApplicationFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideCoroutineContextFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideCoroutineScopeFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideExecutorFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideFirebaseCrashlyticsFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideSchedulerProviderFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideZendeskFactory;
import net.cyritia.de.app.dagger.module.ApplicationModule_ProvideZendeskSupportFactory;
import net.cyritia.de.app.dagger.module.CountrySelectionModule;
import net.cyritia.de.app.dagger.module.CountrySelectionModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.DataModule;
import net.cyritia.de.app.dagger.module.DataModule_ProvideConfigDataHelperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideHeightFormatterFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideImageHelperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideRequestModelHelperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideUserBehaviorWrapperFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideUserModelFactory;
import net.cyritia.de.app.dagger.module.DataModule_ProvideUserWrapperFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideAnalyticsManagerFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxConfigFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxErrorCallbackFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxLocalizationManagerFactory;
import net.cyritia.de.app.dagger.module.FeatureChatModule_ProvideInboxNavigationManagerFactory;
import net.cyritia.de.app.dagger.module.IcebreakersModule;
import net.cyritia.de.app.dagger.module.IcebreakersModule_ProvideViewModelFactory;
import net.cyritia.de.app.dagger.module.LikesModule;
import net.cyritia.de.app.dagger.module.LikesModule_ProvideInteractorFactory;
import net.cyritia.de.app.dagger.module.LikesModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.LoginModule;
import net.cyritia.de.app.dagger.module.LoginModule_ProvideDeeplinkFactory;
import net.cyritia.de.app.dagger.module.MatchesModule;
import net.cyritia.de.app.dagger.module.MatchesModule_ProvideInteractorFactory;
import net.cyritia.de.app.dagger.module.MatchesModule_ProvideMatchesRepositoryFactory;
import net.cyritia.de.app.dagger.module.MatchesModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.MyProfileModule;
import net.cyritia.de.app.dagger.module.MyProfileModule_ProvideMyProfileInteractorFactory;
import net.cyritia.de.app.dagger.module.MyProfileModule_ProvideMyProfilePresenterFactory;
import net.cyritia.de.app.dagger.module.MyProfileModule_ProvidePhotowallRemoteConfigFactory;
import net.cyritia.de.app.dagger.module.NetworkModule;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideApiServiceFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideAppboyHelperFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideEmsApiFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideGsonFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideMessageDtoMapperFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideWebSocketFactory;
import net.cyritia.de.app.dagger.module.NetworkModule_ProvideWebSocketHelperFactory;
import net.cyritia.de.app.dagger.module.PaywallModule;
import net.cyritia.de.app.dagger.module.PaywallModule_ProvideActivityFactory;
import net.cyritia.de.app.dagger.module.PaywallModule_ProvideBillingHelperFactory;
import net.cyritia.de.app.dagger.module.StorageModule;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideAppDatabaseFactory;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideCommonDatabaseFactory;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideSharedPreferencesFactory;
import net.cyritia.de.app.dagger.module.StorageModule_ProvideSharedPreferencesUtilFactory;
import net.cyritia.de.app.dagger.module.VisitorsModule;
import net.cyritia.de.app.dagger.module.VisitorsModule_ProvidePresenterFactory;
import net.cyritia.de.app.dagger.module.VisitorsModule_ProvideVisitorsInteractorFactory;
import net.cyritia.de.app.dagger.module.VisitorsModule_ProvideVisitorsRepositoryFactory;
import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.gcm.GcmManager;
import net.cyritia.de.app.gcm.GcmManager_MembersInjector;
import net.cyritia.de.app.mvp.UiNavigator;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity;
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity_MembersInjector;
import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.deeplink.presenter.DeeplinkPresenter;
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity;
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity_MembersInjector;
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity;
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity_MembersInjector;
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity;
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity_MembersInjector;
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.mvp.likes.service.LikesInteractor;
import net.cyritia.de.app.mvp.likes.view.LikesFragment;
import net.cyritia.de.app.mvp.likes.view.LikesFragment_MembersInjector;
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity;
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity_MembersInjector;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.mvp.login.view.LoginActivity;
import net.cyritia.de.app.mvp.login.view.LoginActivity_MembersInjector;
import net.cyritia.de.app.mvp.login.view.LoginFragment;
import net.cyritia.de.app.mvp.login.view.LoginFragment_MembersInjector;
import net.cyritia.de.app.mvp.login.view.SplashActivity;
import net.cyritia.de.app.mvp.login.view.SplashActivity_MembersInjector;
import net.cyritia.de.app.mvp.matches.MatchesFragment;
import net.cyritia.de.app.mvp.matches.MatchesFragment_MembersInjector;
import net.cyritia.de.app.mvp.matches.MatchesInteractor;
import net.cyritia.de.app.mvp.matches.MatchesPresenter;
import net.cyritia.de.app.mvp.matches.MatchesRepository;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter_Factory;
import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter_MembersInjector;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity;
import net.cyritia.de.app.mvp.membership.view.MembershipActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity;
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity;
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity;
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity_MembersInjector;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment;
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment_MembersInjector;
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity;
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity_MembersInjector;
import net.cyritia.de.app.mvp.navigation.view.NavigationViewModel;
import net.cyritia.de.app.mvp.opensearch.interactor.OpenSearchInteractor;
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter;
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity;
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity_MembersInjector;
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment;
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment_MembersInjector;
import net.cyritia.de.app.mvp.paywall.PaywallActivity;
import net.cyritia.de.app.mvp.paywall.PaywallActivity_MembersInjector;
import net.cyritia.de.app.mvp.paywall.PaywallTracker;
import net.cyritia.de.app.mvp.paywall.PaywallViewModel;
import net.cyritia.de.app.mvp.people.PeopleFragment;
import net.cyritia.de.app.mvp.people.PeopleFragment_MembersInjector;
import net.cyritia.de.app.mvp.photoupload.PhotoUploadApiServiceImpl;
import net.cyritia.de.app.mvp.photoupload.PhotoUploadApiServiceImpl_Factory;
import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter;
import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter_Factory;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment;
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment_MembersInjector;
import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl;
import net.cyritia.de.app.mvp.profile.model.User;
import net.cyritia.de.app.mvp.profile.model.User_MembersInjector;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter_MembersInjector;
import net.cyritia.de.app.mvp.profile.presenter.ProfilePresenter;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment;
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment_MembersInjector;
import net.cyritia.de.app.mvp.profile.view.ProfileFragment;
import net.cyritia.de.app.mvp.profile.view.ProfileFragment_MembersInjector;
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter;
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector;
import net.cyritia.de.app.mvp.profilenew.ProfileNewInteractor;
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter;
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter_Factory;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity;
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity_MembersInjector;
import net.cyritia.de.app.mvp.rating.AppRatingDialog;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter_Factory;
import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter_MembersInjector;
import net.cyritia.de.app.mvp.registration.view.RegisterFragment;
import net.cyritia.de.app.mvp.registration.view.RegisterFragment_MembersInjector;
import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter;
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity;
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity_MembersInjector;
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository;
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter;
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor;
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment;
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment_MembersInjector;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.factory.WebSocketHelper;
import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor;
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor;
import net.cyritia.de.app.networking.model.UserModel;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.networking.model.UserModelHelper_Factory;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.support.ZendeskManager_Factory;
import net.cyritia.de.app.util.AgePickerDialog;
import net.cyritia.de.app.util.AgePickerDialog_MembersInjector;
import net.cyritia.de.app.util.HeightFormatter;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity;
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity_MembersInjector;
import net.cyritia.de.app.view.activity.gallery.GalleryActivity;
import net.cyritia.de.app.view.activity.gallery.GalleryActivity_MembersInjector;
import net.cyritia.de.app.view.activity.gallery.GalleryViewModel;
import net.cyritia.de.app.view.activity.gallery.ProfileRepository;
import net.cyritia.de.app.view.dialog.EasterEggDialog;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog_MembersInjector;
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionPresenterImpl;
import net.cyritia.de.app.widget.ResourceManager;
import net.cyritia.de.app.widget.ResourceManager_Factory;
import net.cyritia.de.features.appboy.AppboyHelper;
import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository;
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity;
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity_MembersInjector;
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel;
import net.cyritia.de.features.imaging.ImageComponent;
import net.cyritia.de.features.imaging.ImageHelper;
import net.cyritia.de.features.imaging.ImageModule;
import net.cyritia.de.features.imaging.ImageModule_ProvideImageRepositoryFactory;
import net.cyritia.de.features.imaging.PicassoModule;
import net.cyritia.de.features.imaging.PicassoModule_CacheFactory;
import net.cyritia.de.features.imaging.PicassoModule_ChecksumInterceptorFactory;
import net.cyritia.de.features.imaging.PicassoModule_DefaultHeaderInterceptorFactory;
import net.cyritia.de.features.imaging.PicassoModule_FileFactory;
import net.cyritia.de.features.imaging.PicassoModule_OkHttp3DownloaderFactory;
import net.cyritia.de.features.imaging.PicassoModule_OkHttpClientFactory;
import net.cyritia.de.features.imaging.PicassoModule_PicassoFactory;
import net.cyritia.de.features.imaging.PicassoModule_StethoInterceptorFactory;
import net.cyritia.de.features.inbox.InboxModelHelper;
import net.cyritia.de.features.inbox.InboxModelHelper_Factory;
import net.cyritia.de.features.inbox.InboxProfileMapper;
import net.cyritia.de.features.inbox.InboxProfileMapper_Factory;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper_Factory;
import net.cyritia.de.features.instantchat.MessageDtoMapper;
import net.cyritia.de.features.instantchat.domain.ChatRepository;
import net.cyritia.de.features.kismet.KismetRepository;
import net.cyritia.de.features.kismet.model.KismetViewModel;
import net.cyritia.de.features.kismet.model.KismetViewModel_MembersInjector;
import net.cyritia.de.features.kismet.ui.KismetMessageFragment;
import net.cyritia.de.features.kismet.ui.KismetMessageFragment_MembersInjector;
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment;
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment_MembersInjector;
import net.cyritia.de.features.kismet.ui.KismetProfileFragment;
import net.cyritia.de.features.kismet.ui.KismetProfileFragment_MembersInjector;
import net.cyritia.de.features.kismet.ui.ProfileImageFragment;
import net.cyritia.de.features.kismet.ui.ProfileImageFragment_MembersInjector;
import net.cyritia.de.features.matchprofile.MatchProfileApiServiceImpl;
import net.cyritia.de.features.matchprofile.MatchProfileApiServiceImpl_Factory;
import net.cyritia.de.features.matchprofile.MatchProfileLocalizationManagerImpl;
import net.cyritia.de.features.matchprofile.MatchProfileMapper;
import net.cyritia.de.features.matchprofile.MatchProfileMapper_Factory;
import net.cyritia.de.features.matchprofile.MatchProfileNavigationManagerImpl;
import net.cyritia.de.features.matchprofile.MatchProfileRemoteConfigImpl;
import net.cyritia.de.features.matchprofile.MatchProfileRemoteConfigImpl_Factory;
import net.cyritia.de.features.photoupload.PhotoUploadLocalizationImpl;
import net.cyritia.de.features.photoupload.PhotoUploadLocalizationImpl_Factory;
import net.cyritia.de.features.photoupload.PhotowallNavigationManagerImpl;
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl;
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl_Factory;
import net.cyritia.de.features.profile.model.ProfileGalleryViewModel;
import net.elteria.component.android.chat.di.ChatModule;
import net.elteria.component.android.chat.di.ChatModule_ProvideChatRepositoryFactory;
import net.elteria.component.android.chat.di.ChatModule_ProvideConversationIdFactory;
import net.elteria.component.android.chat.di.ChatModule_ProvideRelationIdFactory;
import net.elteria.component.android.chat.di.InboxModule;
import net.elteria.component.android.chat.di.InboxModule_ProvideInboxRepositoryContractFactory;
import net.elteria.component.android.chat.inbox.domain.InboxApiService;
import net.elteria.component.android.chat.inbox.domain.InboxRepository;
import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;
import net.elteria.component.android.chat.inbox.view.InboxFragment;
import net.elteria.component.android.chat.inbox.view.InboxFragment_MembersInjector;
import net.elteria.component.android.chat.inbox.view.InboxViewModel;
import net.elteria.component.android.chat.inbox.view.InboxViewModel_Factory;
import net.elteria.component.android.chat.instantchat.view.ChatFragment;
import net.elteria.component.android.chat.instantchat.view.ChatFragment_MembersInjector;
import net.elteria.component.android.chat.instantchat.view.ChatViewModel;
import net.elteria.component.android.chat.instantchat.view.ChatViewModel_Factory;
import net.elteria.component.android.chat.utils.DateUtils;
import net.elteria.component.android.chat.utils.DateUtils_Factory;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;
import net.elteria.component.android.chat.utils.InboxLocalizationManager;
import net.elteria.component.android.chat.utils.InboxNavigationManager;
import net.elteria.component.android.chat.utils.MessageMapper;
import net.elteria.component.android.chat.utils.MessageMapper_Factory;
import net.elteria.component.android.payment.billing.BillingHelper;
import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel;
import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel_Factory;
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet;
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet_MembersInjector;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvideWithCameraFactory;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvideWithFacebookFactory;
import net.elteria.component.android.photoupload.di.PhotoUploadBottomSheetModule_ProvideWithGalleryFactory;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadExceptionWrapper_Factory;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepositoryImpl;
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepositoryImpl_Factory;
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment;
import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment_MembersInjector;
import net.elteria.component.android.photoupload.photowall.view.PhotowallViewModel;
import net.elteria.component.android.photoupload.photowall.view.PhotowallViewModel_Factory;
import net.elteria.component.android.photoupload.utils.PhotoUploadHelper;
import net.elteria.component.android.photoupload.utils.PhotoUploadHelper_Factory;
import net.elteria.component.android.photoupload.utils.TrackingSource;
import net.elteria.component.android.profile.di.MatchProfileModule;
import net.elteria.component.android.profile.di.MatchProfileModule_ProvideMatchProfileIdFactory;
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepositoryImpl;
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepositoryImpl_Factory;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment_MembersInjector;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileViewModel;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileViewModel_Factory;
import net.elteria.component.android.profile.utils.UserInfoMapper_Factory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * The single instance built by Builder owns every shared binding. The nested component classes
 * keep a reference back to it instead of copying its providers, so a scoped object such as the
 * EmsApi stays one instance across all of them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Named self-reference for the anonymous Provider classes in initialize. Inside those classes
   * `this` means the anonymous object, so they use this field to pass the outer component to the
   * subcomponent factories.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Kept as a field, unlike the network module, because file, cache, defaultHeaderInterceptor,
   * okHttpClient, okHttp3Downloader and getPicasso call into this module at request time instead
   * of going through a provider built in initialize.
   */
  private final PicassoModule picassoModule;

  /**
   * Needed at request time by sharedPreferencesUtil, which calls the module directly each time an
   * injection asks for the preferences helper.
   */
  private final StorageModule storageModule;

  /**
   * Read at request time by zendeskManager for the Zendesk, Support and Crashlytics objects. The
   * paywall subcomponent also reads it through the parent reference to get its scheduler provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Read at request time by userModel and zendeskManager, which call the module's user-model,
   * config-data and request-model methods directly instead of using the provider fields.
   */
  private final DataModule dataModule;

  /**
   * Scoped through DoubleCheck, so the Application is obtained from the module once. The Appboy
   * helper provider and the analytics factory provider both read it.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Scoped Context that many storage, header, image and navigation bindings depend on. It is
   * assigned first in initialize because each factory captures this field's value at the moment it
   * is created.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * One shared Gson, passed both to the UserModelHelper factory and to the EmsApi factory.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Scoped, so the UserModel it wraps is taken from the unscoped user-model chain only on the
   * first get; later gets return that same wrapper without rebuilding the chain.
   */
  private Provider<UserWrapper> provideUserWrapperProvider;

  /**
   * Unscoped: each get asks the data module again, after building a fresh UserModelHelper through
   * userModelHelperProvider.
   */
  private Provider<UserModel> provideUserModelProvider;

  /**
   * Unscoped provider form of UserModelHelper, where each get constructs a new helper. It goes to
   * factories that take a provider rather than an instance: EmsApi, Appboy, the inbox and chat
   * model helpers, and the match-profile mapper.
   */
  private Provider<UserModelHelper> userModelHelperProvider;

  /**
   * Unscoped: each get asks the storage module for a SharedPreferencesUtil. Its only use is as an
   * input to userModelHelperProvider.
   */
  private Provider<SharedPreferencesUtil> provideSharedPreferencesUtilProvider;

  /**
   * Scoped API client that many presenters, interactors and repositories in this file receive. It
   * is built from the context, Gson, user wrapper and UserModelHelper providers, so those must be
   * assigned before it in initialize.
   */
  private Provider<EmsApi> provideEmsApiProvider;

  /**
   * Scoped. BaseApplication receives it, and getAppBoyHelper returns that same instance.
   */
  private Provider<AppboyHelper> provideAppboyHelperProvider;

  /**
   * This provider chain parallels the cache, file and interceptor helper methods but feeds only
   * okHttpClientProvider. The helper-method chain is separate and is used only when getPicasso
   * builds its downloader.
   */
  private Provider<Cache> cacheProvider;

  private Provider<File> fileProvider;

  private Provider<StethoInterceptor> stethoInterceptorProvider;

  private Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider;

  private Provider<ChecksumHeaderInterceptor> checksumInterceptorProvider;

  /**
   * Unscoped: each get asks the Picasso module again for a client and for its cache and
   * interceptors. The web socket and both photo-upload helpers receive this provider, not the
   * client built by okHttpClient.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Unscoped web socket helper provider, read when the scoped web socket is first created.
   */
  private Provider<WebSocketHelper> provideWebSocketHelperProvider;

  /**
   * Unscoped coroutine context provider. The web socket, the inbox repository contract, the inbox
   * view model and the photo-upload helpers receive it, while inboxRepository asks the module
   * directly.
   */
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  /**
   * Scoped web socket service shared by BaseApplication, NavigationActivity, LoginFragment and the
   * chat and inbox repository providers. Its first get also forces creation of the EmsApi and
   * pulls a new OkHttpClient.
   */
  private Provider<WebSocketService> provideWebSocketProvider;

  /**
   * Each of these six providers returns a new factory object per get. That factory creates a fresh
   * subcomponent for every screen instance it is asked to inject. These providers are the values
   * of the class-keyed injector map.
   */
  private Provider<AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory> paywallActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory> inboxFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory> photowallFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory> photoUploadBottomSheetSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory> matchProfileFragmentSubcomponentFactoryProvider;

  /**
   * Scoped app database shared by BaseApplication, the Kismet, matches, visitors and icebreaker
   * repositories, and the icebreakers ChatRepository.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Scoped common database, read by inboxRepository and by the chat, inbox-contract and
   * match-profile repository providers.
   */
  private Provider<CommonDatabase> provideCommonDatabaseProvider;

  /**
   * Scoped executor, used by the remote-config manager and by the icebreakers ChatRepository.
   */
  private Provider<Executor> provideExecutorProvider;

  /**
   * Scoped remote-config manager built with the executor provider, so that field must be set
   * first. Many screens and the photowall, match-profile and inbox navigation bindings read it.
   */
  private Provider<FirebaseRemoteConfigManager> provideFirebaseRemoteConfigManagerProvider;

  /**
   * Scoped. It is injected into BaseApplication and also passed to the chat repository provider.
   */
  private Provider<UserBehaviorWrapper> provideUserBehaviorWrapperProvider;

  /**
   * Scoped analytics factory built from the Application provider. Many screens and view models
   * share this one instance, and the feature-chat analytics manager is built on top of it.
   */
  private Provider<AnalyticsFactory> provideAnalyticsFactoryProvider;

  /**
   * This mapper and the profile mapper, inbox model helper and chat interaction helper below are
   * unscoped. They are consumed only by the scoped InboxApiService, so each is read once, when
   * that service is first created.
   */
  private Provider<MessageDtoMapper> provideMessageDtoMapperProvider;

  private Provider<InboxProfileMapper> inboxProfileMapperProvider;

  /**
   * Unscoped image helper from the data module. It feeds the inbox and chat model helpers and the
   * match-profile mapper.
   */
  private Provider<ImageHelper> provideImageHelperProvider;

  private Provider<InboxModelHelper> inboxModelHelperProvider;

  private Provider<ChatInteractionModelHelper> chatInteractionModelHelperProvider;

  /**
   * Scoped InboxApiService combining the EmsApi, the user wrapper and four mapping helpers. It is
   * shared by inboxRepository, the chat repository provider and the inbox repository contract
   * provider.
   */
  private Provider<InboxApiService> provideApiServiceProvider;

  /**
   * Scoped SharedPreferences, passed to inboxRepository and to the inbox repository contract.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped coroutine scope. The chat, photowall, bottom-sheet and match-profile view-model
   * providers receive it, so each new view model asks the module for a scope.
   */
  private Provider<CoroutineScope> provideCoroutineScopeProvider;

  /**
   * The Zendesk, Support, config-data, resource-manager and Crashlytics providers exist to feed
   * zendeskManagerProvider. The request-model provider also feeds the height formatter.
   * zendeskManager calls the same module methods directly instead.
   */
  private Provider<Zendesk> provideZendeskProvider;

  private Provider<Support> provideZendeskSupportProvider;

  private Provider<ConfigDataHelper> provideConfigDataHelperProvider;

  private Provider<RequestModelHelper> provideRequestModelHelperProvider;

  private Provider<ResourceManager> resourceManagerProvider;

  private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

  /**
   * Unscoped ZendeskManager provider, used only by the match-profile API service. Other injections
   * call zendeskManager, which builds its own instance.
   */
  private Provider<ZendeskManager> zendeskManagerProvider;

  /**
   * Height formatter provider, read only by the match-profile mapper provider.
   */
  private Provider<HeightFormatter> provideHeightFormatterProvider;

  /**
   * Stores the four modules that the request-time helpers call, then builds every provider field.
   * The network module is needed only inside initialize, so it is not stored.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      NetworkModule networkModuleParam, StorageModule storageModuleParam,
      PicassoModule picassoModuleParam, DataModule dataModuleParam) {
    this.picassoModule = picassoModuleParam;
    this.storageModule = storageModuleParam;
    this.applicationModule = applicationModuleParam;
    this.dataModule = dataModuleParam;
    // Until this call returns, every provider field is still null. No helper method that reads
    // them is called before then.
    initialize(applicationModuleParam, networkModuleParam, storageModuleParam, picassoModuleParam, dataModuleParam);

  }

  /**
   * Entry point. Callers chain the module setters and then call build; see Builder.build for which
   * modules are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the Picasso module for the cache location using the shared context. cache calls this on
   * every call, so each cache call makes a new module request for the file.
   */
  private File file() {
    return PicassoModule_FileFactory.file(picassoModule, provideApplicationContextProvider.get());
  }

  /**
   * Builds a cache from a freshly requested file. okHttpClient, on the getPicasso path, is its
   * only caller.
   */
  private Cache cache() {
    return PicassoModule_CacheFactory.cache(picassoModule, file());
  }

  /**
   * Asks the module for a header interceptor built from the shared context, on every call.
   */
  private DefaultHeaderInterceptor defaultHeaderInterceptor() {
    return PicassoModule_DefaultHeaderInterceptorFactory.defaultHeaderInterceptor(picassoModule, provideApplicationContextProvider.get());
  }

  /**
   * Assembles the image client from a new cache, a Stetho interceptor, the default-header
   * interceptor and the checksum interceptor. It calls the module for each piece on every call
   * instead of using the provider fields built in initialize.
   */
  private OkHttpClient okHttpClient() {
    return PicassoModule_OkHttpClientFactory.okHttpClient(picassoModule, cache(), PicassoModule_StethoInterceptorFactory.stethoInterceptor(picassoModule), defaultHeaderInterceptor(), PicassoModule_ChecksumInterceptorFactory.checksumInterceptor(picassoModule));
  }

  /**
   * Wraps okHttpClient in the downloader Picasso uses. getPicasso is its only caller.
   */
  private OkHttp3Downloader okHttp3Downloader() {
    return PicassoModule_OkHttp3DownloaderFactory.okHttp3Downloader(picassoModule, okHttpClient());
  }

  /**
   * Calls the storage module directly with the shared context. Many injections call it, and each
   * call is a separate module request. For example, injecting LoginActivity asks once, while
   * injecting NavigationActivity asks five times.
   */
  private SharedPreferencesUtil sharedPreferencesUtil() {
    return StorageModule_ProvideSharedPreferencesUtilFactory.provideSharedPreferencesUtil(storageModule, provideApplicationContextProvider.get());
  }

  /**
   * Builds the class-keyed map of subcomponent factory providers. The expected size of 6 matches
   * the six put calls, so the builder does not need to grow. The raw Provider casts drop each
   * provider's specific factory type so it fits the map's value type; a new map is built on every
   * call.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6).put(PaywallActivity.class, (Provider) paywallActivitySubcomponentFactoryProvider).put(InboxFragment.class, (Provider) inboxFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(PhotowallFragment.class, (Provider) photowallFragmentSubcomponentFactoryProvider).put(PhotoUploadBottomSheet.class, (Provider) photoUploadBottomSheetSubcomponentFactoryProvider).put(MatchProfileFragment.class, (Provider) matchProfileFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Builds a DispatchingAndroidInjector from the class map and an empty string-keyed map.
   * Injection requests are therefore resolved only against the six class keys above.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Builds a new UserModelHelper per call, from a fresh SharedPreferencesUtil and the shared Gson.
   * Helpers and injections call this separately, so two calls within one injection give two
   * distinct helpers.
   */
  private UserModelHelper userModelHelper() {
    return new UserModelHelper(sharedPreferencesUtil(), provideGsonProvider.get());
  }

  /**
   * Each call builds a new helper and asks the data module for the UserModel from it.
   * zendeskManager is its only caller.
   */
  private UserModel userModel() {
    return DataModule_ProvideUserModelFactory.provideUserModel(dataModule, userModelHelper());
  }

  /**
   * Builds a new ResourceManager over the shared application context on every call.
   */
  private ResourceManager resourceManager() {
    return new ResourceManager(provideApplicationContextProvider.get());
  }

  /**
   * Builds a new ZendeskManager per call from eight inputs: Zendesk and Support from the
   * application module, a freshly derived UserModel, the config-data and request-model helpers
   * from the data module, a new ResourceManager, the shared context, and Crashlytics. For example,
   * injecting ProfileFragment calls this once and calls userModelHelper once more, giving two
   * UserModelHelper objects in that fragment's graph.
   */
  private ZendeskManager zendeskManager() {
    return new ZendeskManager(ApplicationModule_ProvideZendeskFactory.provideZendesk(applicationModule), ApplicationModule_ProvideZendeskSupportFactory.provideZendeskSupport(applicationModule), userModel(), DataModule_ProvideConfigDataHelperFactory.provideConfigDataHelper(dataModule), DataModule_ProvideRequestModelHelperFactory.provideRequestModelHelper(dataModule), resourceManager(), provideApplicationContextProvider.get(), ApplicationModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(applicationModule));
  }

  /**
   * Builds a new ProfileRepository over the shared EmsApi on every call. galleryViewModel is its
   * only caller.
   */
  private ProfileRepository profileRepository() {
    return new ProfileRepository(provideEmsApiProvider.get());
  }

  private GalleryViewModel galleryViewModel() {
    return new GalleryViewModel(profileRepository());
  }

  /**
   * Creates the presenter with its no-argument constructor and then sets its EmsApi field, so that
   * field is not yet set while the presenter's constructor runs.
   */
  private RegisterPresenter registerPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newInstance());
  }

  /**
   * Uses the same construct-then-inject order as registerPresenter: the membership presenter gets
   * its EmsApi only after construction.
   */
  private MembershipPresenter membershipPresenter() {
    return injectMembershipPresenter(MembershipPresenter_Factory.newInstance());
  }

  /**
   * Builds a new InboxRepository on every call, but over scoped collaborators: the common
   * database, inbox API service, web socket, user wrapper and SharedPreferences. The coroutine
   * context comes from the module on each call. profilePresenter and profileGalleryViewModel each
   * get their own repository object.
   */
  private InboxRepository inboxRepository() {
    return new InboxRepository(provideCommonDatabaseProvider.get(), provideApiServiceProvider.get(), provideWebSocketProvider.get(), provideUserWrapperProvider.get(), provideSharedPreferencesProvider.get(), ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule));
  }

  /**
   * Builds a new ProfilePresenter on every call, combining the shared EmsApi with a new
   * InboxRepository.
   */
  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(provideEmsApiProvider.get(), inboxRepository());
  }

  /**
   * The pre-registration presenter gets the shared EmsApi and its own SharedPreferencesUtil
   * request.
   */
  private PreRegisterPresenter preRegisterPresenter() {
    return PreRegisterPresenter_Factory.newInstance(provideEmsApiProvider.get(), sharedPreferencesUtil());
  }

  /**
   * The personality-test presenter receives both a SharedPreferencesUtil and a UserModelHelper.
   * The helper carries a second SharedPreferencesUtil request of its own.
   */
  private PsyTestPresenter psyTestPresenter() {
    return PsyTestPresenter_Factory.newInstance(provideEmsApiProvider.get(), sharedPreferencesUtil(), userModelHelper());
  }

  /**
   * Builds a new deeplink presenter over the shared EmsApi on every call.
   */
  private DeeplinkPresenter deeplinkPresenter() {
    return new DeeplinkPresenter(provideEmsApiProvider.get());
  }

  /**
   * Built over the application context, not an activity. DeeplinkActivity and the login
   * component's LoginFragment each get a new one.
   */
  private DeeplinkNavigator deeplinkNavigator() {
    return new DeeplinkNavigator(provideApplicationContextProvider.get());
  }

  /**
   * Builds a new interactor over the shared EmsApi. openSearchPresenter is its only caller.
   */
  private OpenSearchInteractor openSearchInteractor() {
    return new OpenSearchInteractor(provideEmsApiProvider.get());
  }

  /**
   * Builds a new presenter per call from a new interactor and a new SharedPreferencesUtil. It is
   * used for OpenSearchFragment.
   */
  private OpenSearchPresenter openSearchPresenter() {
    return new OpenSearchPresenter(openSearchInteractor(), sharedPreferencesUtil());
  }

  /**
   * Builds a new search-criteria presenter over the shared EmsApi for each SearchCriteriaActivity
   * injection.
   */
  private SearchCriteriaPresenter searchCriteriaPresenter() {
    return new SearchCriteriaPresenter(provideEmsApiProvider.get());
  }

  /**
   * Builds a new repository over the scoped app database and the EmsApi, once for each
   * KismetViewModel injection.
   */
  private KismetRepository kismetRepository() {
    return new KismetRepository(provideAppDatabaseProvider.get(), provideEmsApiProvider.get());
  }

  /**
   * Used for KismetProfileFragment. It combines the shared EmsApi and analytics factory with a new
   * InboxRepository and a new UserModelHelper.
   */
  private ProfileGalleryViewModel profileGalleryViewModel() {
    return new ProfileGalleryViewModel(provideEmsApiProvider.get(), provideAnalyticsFactoryProvider.get(), inboxRepository(), userModelHelper());
  }

  /**
   * Assigns each provider field only after the providers it receives, because every factory
   * captures the field value at creation; moving a line above one of its inputs would hand that
   * factory null. DoubleCheck wraps the bindings that must be shared; all other providers create a
   * new object on each get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam, final StorageModule storageModuleParam,
      final PicassoModule picassoModuleParam, final DataModule dataModuleParam) {
    // Assigned first: the preferences, EmsApi, Picasso, database, resource-manager and
    // upload-helper factories below all take this provider.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    this.provideSharedPreferencesUtilProvider = StorageModule_ProvideSharedPreferencesUtilFactory.create(storageModuleParam, provideApplicationContextProvider);
    // The helper factory takes the unscoped preferences provider and the scoped Gson, so each get
    // pairs a new SharedPreferencesUtil with the one Gson.
    this.userModelHelperProvider = UserModelHelper_Factory.create(provideSharedPreferencesUtilProvider, provideGsonProvider);
    this.provideUserModelProvider = DataModule_ProvideUserModelFactory.create(dataModuleParam, userModelHelperProvider);
    // The user wrapper is scoped over an unscoped UserModel chain. Its first get builds helper
    // then UserModel once, and later gets reuse that wrapper.
    this.provideUserWrapperProvider = DoubleCheck.provider(DataModule_ProvideUserWrapperFactory.create(dataModuleParam, provideUserModelProvider));
    // Takes the context, Gson, user wrapper and helper providers, so all four lines above must
    // stay above it.
    this.provideEmsApiProvider = DoubleCheck.provider(NetworkModule_ProvideEmsApiFactory.create(networkModuleParam, provideApplicationContextProvider, provideGsonProvider, provideUserWrapperProvider, userModelHelperProvider));
    // The Application provider is not an input to EmsApi, but it must precede the Appboy helper
    // below and the analytics factory further down.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.provideAppboyHelperProvider = DoubleCheck.provider(NetworkModule_ProvideAppboyHelperFactory.create(networkModuleParam, provideApplicationProvider, userModelHelperProvider));
    // The file, cache, interceptor and client providers form one chain, in that order, ending in
    // okHttpClientProvider.
    this.fileProvider = PicassoModule_FileFactory.create(picassoModuleParam, provideApplicationContextProvider);
    this.cacheProvider = PicassoModule_CacheFactory.create(picassoModuleParam, fileProvider);
    this.stethoInterceptorProvider = PicassoModule_StethoInterceptorFactory.create(picassoModuleParam);
    this.defaultHeaderInterceptorProvider = PicassoModule_DefaultHeaderInterceptorFactory.create(picassoModuleParam, provideApplicationContextProvider);
    this.checksumInterceptorProvider = PicassoModule_ChecksumInterceptorFactory.create(picassoModuleParam);
    // The client provider is built from the four providers above. It is not scoped, so each get
    // yields a client assembled anew by the module.
    this.okHttpClientProvider = PicassoModule_OkHttpClientFactory.create(picassoModuleParam, cacheProvider, stethoInterceptorProvider, defaultHeaderInterceptorProvider, checksumInterceptorProvider);
    this.provideWebSocketHelperProvider = NetworkModule_ProvideWebSocketHelperFactory.create(networkModuleParam);
    this.provideCoroutineContextProvider = ApplicationModule_ProvideCoroutineContextFactory.create(applicationModuleParam);
    // Scoped web socket. Its first get pulls the EmsApi, a new OkHttpClient, a web socket helper
    // and a coroutine context, so all four providers must already be assigned.
    this.provideWebSocketProvider = DoubleCheck.provider(NetworkModule_ProvideWebSocketFactory.create(networkModuleParam, provideEmsApiProvider, okHttpClientProvider, provideWebSocketHelperProvider, provideCoroutineContextProvider));
    // Each get returns a new factory bound to this component. The subcomponent classes are created
    // only when that factory's create is called for a concrete activity or fragment.
    this.paywallActivitySubcomponentFactoryProvider = new Provider<AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory get() {
        return new PaywallActivitySubcomponentFactory(applicationComponent);
      }
    };
    this.inboxFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory get() {
        return new InboxFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.photowallFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory get() {
        return new PhotowallFragmentSubcomponentFactory(applicationComponent);
      }
    };
    this.photoUploadBottomSheetSubcomponentFactoryProvider = new Provider<AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory get() {
        return new PhotoUploadBottomSheetSubcomponentFactory(applicationComponent);
      }
    };
    this.matchProfileFragmentSubcomponentFactoryProvider = new Provider<AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory>() {
      @Override
      public AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory get(
          ) {
        return new MatchProfileFragmentSubcomponentFactory(applicationComponent);
      }
    };
    // The app database comes from the storage module without the context provider, and is created
    // once on first get.
    this.provideAppDatabaseProvider = DoubleCheck.provider(StorageModule_ProvideAppDatabaseFactory.create(storageModuleParam));
    this.provideCommonDatabaseProvider = DoubleCheck.provider(StorageModule_ProvideCommonDatabaseFactory.create(storageModuleParam, provideApplicationContextProvider));
    this.provideExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideExecutorFactory.create(applicationModuleParam));
    // The remote-config manager receives the executor provider assigned directly above.
    this.provideFirebaseRemoteConfigManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseRemoteConfigManagerFactory.create(applicationModuleParam, provideExecutorProvider));
    this.provideUserBehaviorWrapperProvider = DoubleCheck.provider(DataModule_ProvideUserBehaviorWrapperFactory.create(dataModuleParam));
    // The analytics factory is built from the scoped Application provider, which is therefore
    // assigned earlier.
    this.provideAnalyticsFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsFactoryFactory.create(applicationModuleParam, provideApplicationProvider));
    this.provideMessageDtoMapperProvider = NetworkModule_ProvideMessageDtoMapperFactory.create(networkModuleParam);
    this.inboxProfileMapperProvider = InboxProfileMapper_Factory.create(provideUserWrapperProvider);
    this.provideImageHelperProvider = DataModule_ProvideImageHelperFactory.create(dataModuleParam);
    this.inboxModelHelperProvider = InboxModelHelper_Factory.create(provideImageHelperProvider, userModelHelperProvider);
    this.chatInteractionModelHelperProvider = ChatInteractionModelHelper_Factory.create(provideImageHelperProvider, userModelHelperProvider);
    // Takes the EmsApi, the user wrapper and the four mapping providers assigned just above, so it
    // must come after them.
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideEmsApiProvider, provideUserWrapperProvider, provideMessageDtoMapperProvider, inboxProfileMapperProvider, inboxModelHelperProvider, chatInteractionModelHelperProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideSharedPreferencesFactory.create(storageModuleParam, provideApplicationContextProvider));
    this.provideCoroutineScopeProvider = ApplicationModule_ProvideCoroutineScopeFactory.create(applicationModuleParam);
    this.provideZendeskProvider = ApplicationModule_ProvideZendeskFactory.create(applicationModuleParam);
    this.provideZendeskSupportProvider = ApplicationModule_ProvideZendeskSupportFactory.create(applicationModuleParam);
    this.provideConfigDataHelperProvider = DataModule_ProvideConfigDataHelperFactory.create(dataModuleParam);
    this.provideRequestModelHelperProvider = DataModule_ProvideRequestModelHelperFactory.create(dataModuleParam);
    this.resourceManagerProvider = ResourceManager_Factory.create(provideApplicationContextProvider);
    this.provideFirebaseCrashlyticsProvider = ApplicationModule_ProvideFirebaseCrashlyticsFactory.create(applicationModuleParam);
    // Unscoped ZendeskManager provider built from the eight providers above, in the same argument
    // order that zendeskManager uses.
    this.zendeskManagerProvider = ZendeskManager_Factory.create(provideZendeskProvider, provideZendeskSupportProvider, provideUserModelProvider, provideConfigDataHelperProvider, provideRequestModelHelperProvider, resourceManagerProvider, provideApplicationContextProvider, provideFirebaseCrashlyticsProvider);
    // Takes the request-model helper provider, so it comes after that provider.
    this.provideHeightFormatterProvider = DataModule_ProvideHeightFormatterFactory.create(dataModuleParam, provideRequestModelHelperProvider);
  }

  /**
   * Returns the scoped EmsApi, the same instance every injection in this file receives.
   */
  @Override
  public EmsApi getEmsApi() {
    return provideEmsApiProvider.get();
  }

  @Override
  public AppboyHelper getAppBoyHelper() {
    return provideAppboyHelperProvider.get();
  }

  /**
   * Each call asks the Picasso module for a Picasso built on the shared context and on a
   * downloader. That downloader's client, cache, file and interceptors are requested anew through
   * the helper methods, not through okHttpClientProvider.
   */
  @Override
  public Picasso getPicasso() {
    return PicassoModule_PicassoFactory.picasso(picassoModule, provideApplicationContextProvider.get(), okHttp3Downloader());
  }

  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  @Override
  public void inject(GalleryActivity activity) {
    injectGalleryActivity(activity);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(OpenSearchPresenter openSearchPresenter) {
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(MembershipActivity membershipActivity) {
    injectMembershipActivity(membershipActivity);
  }

  @Override
  public void inject(DeleteAccountActivity deleteAccountActivity) {
    injectDeleteAccountActivity(deleteAccountActivity);
  }

  @Override
  public void inject(MyAccountFragment myAccountFragment) {
    injectMyAccountFragment(myAccountFragment);
  }

  @Override
  public void inject(ChangeEmailActivity changeEmailActivity) {
    injectChangeEmailActivity(changeEmailActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(KismetOverviewFragment kismetOverviewFragment) {
    injectKismetOverviewFragment(kismetOverviewFragment);
  }

  @Override
  public void inject(PreRegisterFragment preRegisterFragment) {
    injectPreRegisterFragment(preRegisterFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(FilterPageActivity filterPageActivity) {
    injectFilterPageActivity(filterPageActivity);
  }

  @Override
  public void inject(PsyTestActivity psyTestActivity) {
    injectPsyTestActivity(psyTestActivity);
  }

  @Override
  public void inject(AgePickerDialog agePickerDialog) {
    injectAgePickerDialog(agePickerDialog);
  }

  @Override
  public void inject(DeeplinkActivity deeplinkActivity) {
    injectDeeplinkActivity(deeplinkActivity);
  }

  @Override
  public void inject(GcmManager gcmManager) {
    injectGcmManager(gcmManager);
  }

  @Override
  public void inject(VerifyPageActivity verifyPageActivity) {
    injectVerifyPageActivity(verifyPageActivity);
  }

  @Override
  public void inject(OpenSearchFragment openSearchFragment) {
    injectOpenSearchFragment(openSearchFragment);
  }

  @Override
  public void inject(SearchCriteriaActivity searchCriteriaActivity) {
    injectSearchCriteriaActivity(searchCriteriaActivity);
  }

  @Override
  public void inject(KismetMessageFragment kismetMessageFragment) {
    injectKismetMessageFragment(kismetMessageFragment);
  }

  @Override
  public void inject(KismetViewModel kismetViewModel) {
    injectKismetViewModel(kismetViewModel);
  }

  @Override
  public void inject(PremiumBenefitsActivity activity) {
    injectPremiumBenefitsActivity(activity);
  }

  @Override
  public void inject(PeopleFragment fragment) {
    injectPeopleFragment(fragment);
  }

  @Override
  public void inject(ProfileImageFragment fragment) {
    injectProfileImageFragment(fragment);
  }

  @Override
  public void inject(GalleryFragmentPagerAdapter.GalleryFragment fragment) {
    injectGalleryFragment(fragment);
  }

  @Override
  public void inject(SendFeedbackActivity sendFeedbackActivity) {
    injectSendFeedbackActivity(sendFeedbackActivity);
  }

  @Override
  public void inject(KismetProfileFragment fragment) {
    injectKismetProfileFragment(fragment);
  }

  /**
   * Each plus method first checks its module, throwing NullPointerException before anything is
   * built. It then returns a new nested component holding this component and the module. Nothing
   * is cached, so two calls with the same module give two independent components.
   */
  @Override
  public MatchesComponent plus(MatchesModule module) {
    Preconditions.checkNotNull(module);
    return new MatchesComponentImpl(applicationComponent, module);
  }

  @Override
  public VisitorsComponent plus(VisitorsModule module) {
    Preconditions.checkNotNull(module);
    return new VisitorsComponentImpl(applicationComponent, module);
  }

  @Override
  public LikesComponent plus(LikesModule module) {
    Preconditions.checkNotNull(module);
    return new LikesComponentImpl(applicationComponent, module);
  }

  @Override
  public MyProfileComponent plus(MyProfileModule module) {
    Preconditions.checkNotNull(module);
    return new MyProfileComponentImpl(applicationComponent, module);
  }

  @Override
  public IcebreakersComponent plus(IcebreakersModule module) {
    Preconditions.checkNotNull(module);
    return new IcebreakersComponentImpl(applicationComponent, module);
  }

  @Override
  public ActivityComponent plus(ActivityModule module) {
    Preconditions.checkNotNull(module);
    return new ActivityComponentImpl(applicationComponent, module);
  }

  @Override
  public CountrySelectionComponent plus(CountrySelectionModule module) {
    Preconditions.checkNotNull(module);
    return new CountrySelectionComponentImpl(applicationComponent, module);
  }

  @Override
  public ImageComponent plus(ImageModule module) {
    Preconditions.checkNotNull(module);
    return new ImageComponentImpl(applicationComponent, module);
  }

  @Override
  public LoginComponent plus(LoginModule module) {
    Preconditions.checkNotNull(module);
    return new LoginComponentImpl(applicationComponent, module);
  }

  /**
   * Sets ten fields in a fixed order. The EmsApi, web socket, Appboy helper, databases, remote
   * config and behavior wrapper are the same instances other screens receive. The preferences
   * helper, UserModelHelper and dispatching injector are new objects.
   */
  @CanIgnoreReturnValue
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectSharedPreferencesUtil(instance, sharedPreferencesUtil());
    BaseApplication_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    // Getting the web socket here creates it, together with the EmsApi and a new OkHttpClient, if
    // nothing has asked for it yet.
    BaseApplication_MembersInjector.injectWebSocketChatModel(instance, provideWebSocketProvider.get());
    BaseApplication_MembersInjector.injectAppboyHelper(instance, provideAppboyHelperProvider.get());
    // The injector handed over here maps PaywallActivity, InboxFragment, ChatFragment,
    // PhotowallFragment, PhotoUploadBottomSheet and MatchProfileFragment to their subcomponent
    // factories. It is built fresh on this call.
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    BaseApplication_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
    BaseApplication_MembersInjector.injectCommonDatabase(instance, provideCommonDatabaseProvider.get());
    BaseApplication_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    BaseApplication_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
    BaseApplication_MembersInjector.injectUserBehaviorWrapper(instance, provideUserBehaviorWrapperProvider.get());
    return instance;
  }

  /**
   * GalleryActivity gets a new ZendeskManager, the shared EmsApi, a new GalleryViewModel over a
   * new ProfileRepository, and the shared analytics factory.
   */
  @CanIgnoreReturnValue
  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    GalleryActivity_MembersInjector.injectZendeskManger(instance, zendeskManager());
    GalleryActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    GalleryActivity_MembersInjector.injectGalleryViewModel(instance, galleryViewModel());
    GalleryActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    RegisterPresenter_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    // The presenter is fully built, with its EmsApi set, before the fragment's field is assigned.
    RegisterFragment_MembersInjector.injectRegisterMvpPresenter(instance, registerPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MembershipPresenter injectMembershipPresenter(MembershipPresenter instance) {
    MembershipPresenter_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MembershipActivity injectMembershipActivity(MembershipActivity instance) {
    // The membership presenter is complete before it is injected. The activity's UserModelHelper
    // is a separate new instance.
    MembershipActivity_MembersInjector.injectPresenter(instance, membershipPresenter());
    MembershipActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    // Account deletion gets the shared EmsApi plus its own new UserModelHelper.
    DeleteAccountActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    DeleteAccountActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    // MyAccountFragment receives the shared EmsApi through a field named service, plus a new
    // UserModelHelper.
    MyAccountFragment_MembersInjector.injectService(instance, provideEmsApiProvider.get());
    MyAccountFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
    ChangeEmailActivity_MembersInjector.injectService(instance, provideEmsApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectService(instance, provideEmsApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // Example trace: this injection calls profilePresenter (one InboxRepository), zendeskManager
    // (one UserModelHelper inside its UserModel chain) and userModelHelper again. The fragment's
    // graph therefore holds two UserModelHelper objects and two SharedPreferencesUtil requests.
    ProfileFragment_MembersInjector.injectMvpPresenter(instance, profilePresenter());
    ProfileFragment_MembersInjector.injectZendeskManager(instance, zendeskManager());
    ProfileFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    ProfileFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    ProfileFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private KismetOverviewFragment injectKismetOverviewFragment(KismetOverviewFragment instance) {
    KismetOverviewFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    KismetOverviewFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private PreRegisterFragment injectPreRegisterFragment(PreRegisterFragment instance) {
    PreRegisterFragment_MembersInjector.injectPreRegisterMvpPresenter(instance, preRegisterPresenter());
    PreRegisterFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // LoginActivity, SplashActivity and FilterPageActivity each receive the same pair: a new
    // SharedPreferencesUtil and the shared analytics factory.
    LoginActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesUtil());
    LoginActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesUtil());
    SplashActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FilterPageActivity injectFilterPageActivity(FilterPageActivity instance) {
    FilterPageActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesUtil());
    FilterPageActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PsyTestActivity injectPsyTestActivity(PsyTestActivity instance) {
    // The presenter arrives with its own SharedPreferencesUtil and a UserModelHelper, which holds
    // a second one.
    PsyTestActivity_MembersInjector.injectPsyTestMvpPresenter(instance, psyTestPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AgePickerDialog injectAgePickerDialog(AgePickerDialog instance) {
    AgePickerDialog_MembersInjector.injectPreferences(instance, sharedPreferencesUtil());
    return instance;
  }

  @CanIgnoreReturnValue
  private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
    // Presenter and navigator are both new per injection. The navigator holds the application
    // context, not this activity.
    DeeplinkActivity_MembersInjector.injectPresenter(instance, deeplinkPresenter());
    DeeplinkActivity_MembersInjector.injectDeeplinkNavigator(instance, deeplinkNavigator());
    return instance;
  }

  @CanIgnoreReturnValue
  private GcmManager injectGcmManager(GcmManager instance) {
    GcmManager_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyPageActivity injectVerifyPageActivity(VerifyPageActivity instance) {
    // VerifyPageActivity gets the shared EmsApi, a new ZendeskManager and a new UserModelHelper,
    // making two helper instances in total for this screen.
    VerifyPageActivity_MembersInjector.injectEmsApi(instance, provideEmsApiProvider.get());
    VerifyPageActivity_MembersInjector.injectZendeskManager(instance, zendeskManager());
    VerifyPageActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenSearchFragment injectOpenSearchFragment(OpenSearchFragment instance) {
    // OpenSearchFragment gets a new presenter plus the shared analytics factory, user wrapper and
    // remote config, and a new UserModelHelper.
    OpenSearchFragment_MembersInjector.injectPresenter(instance, openSearchPresenter());
    OpenSearchFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    OpenSearchFragment_MembersInjector.injectUserWrapper(instance, provideUserWrapperProvider.get());
    OpenSearchFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    OpenSearchFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, provideFirebaseRemoteConfigManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchCriteriaActivity injectSearchCriteriaActivity(SearchCriteriaActivity instance) {
    // Sets the activity's presenter to a new SearchCriteriaPresenter over the shared EmsApi.
    SearchCriteriaActivity_MembersInjector.injectPresenter(instance, searchCriteriaPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private KismetMessageFragment injectKismetMessageFragment(KismetMessageFragment instance) {
    KismetMessageFragment_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    KismetMessageFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private KismetViewModel injectKismetViewModel(KismetViewModel instance) {
    // The view model receives its repository by field injection, so the repository is unset until
    // this inject call runs.
    KismetViewModel_MembersInjector.injectRepo(instance, kismetRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private PremiumBenefitsActivity injectPremiumBenefitsActivity(PremiumBenefitsActivity instance) {
    PremiumBenefitsActivity_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    PremiumBenefitsActivity_MembersInjector.injectAnalyticsFactory(instance, provideAnalyticsFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PeopleFragment injectPeopleFragment(PeopleFragment instance) {
    // PeopleFragment, ProfileImageFragment and GalleryFragment each receive only a new
    // UserModelHelper.
    PeopleFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileImageFragment injectProfileImageFragment(ProfileImageFragment instance) {
    ProfileImageFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private GalleryFragmentPagerAdapter.GalleryFragment injectGalleryFragment(
      GalleryFragmentPagerAdapter.GalleryFragment instance) {
    GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector.injectUserModelHelper(instance, userModelHelper());
    return instance;
  }

  @CanIgnoreReturnValue
  private SendFeedbackActivity injectSendFeedbackActivity(SendFeedbackActivity instance) {
    // The feedback screen gets its own new ZendeskManager, built from a freshly derived UserModel.
    SendFeedbackActivity_MembersInjector.injectZendeskManager(instance, zendeskManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private KismetProfileFragment injectKismetProfileFragment(KismetProfileFragment instance) {
    // KismetProfileFragment gets a new ProfileGalleryViewModel, which carries its own
    // InboxRepository and UserModelHelper.
    KismetProfileFragment_MembersInjector.injectGalleryRowModel(instance, profileGalleryViewModel());
    return instance;
  }

  /**
   * Collects the five modules. Each setter rejects null at once with a NullPointerException and
   * returns the builder for chaining; calling a setter twice keeps the last module passed.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private NetworkModule networkModule;

    private PicassoModule picassoModule;

    private StorageModule storageModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Fails with IllegalStateException if the application, network or storage module was not set.
     * The Picasso and data modules are optional. For example,
     * builder().applicationModule(a).networkModule(n).storageModule(s).build() creates a new
     * PicassoModule and a new DataModule and passes all five to the constructor.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerApplicationComponent(applicationModule, networkModule, storageModule, picassoModule, dataModule);
    }
  }

  /**
   * Matches component over the parent. Its module supplies the interactor, repository and
   * presenter; the parent supplies the EmsApi, app database, UserModelHelper and shared screen
   * objects.
   */
  private static final class MatchesComponentImpl implements MatchesComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MatchesModule matchesModule;

    private final MatchesComponentImpl matchesComponentImpl = this;

    private MatchesComponentImpl(DaggerApplicationComponent applicationComponentParam,
        MatchesModule matchesModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.matchesModule = matchesModuleParam;

    }

    /**
     * Chain per injection: the presenter takes the repository, which takes the interactor, which
     * takes the EmsApi. Each MatchesFragment injection asks the module for all three again.
     */
    private MatchesInteractor matchesInteractor() {
      return MatchesModule_ProvideInteractorFactory.provideInteractor(matchesModule, MatchesComponentImpl.this.applicationComponent.provideEmsApiProvider.get());
    }

    private MatchesRepository matchesRepository() {
      return MatchesModule_ProvideMatchesRepositoryFactory.provideMatchesRepository(matchesModule, MatchesComponentImpl.this.applicationComponent.provideAppDatabaseProvider.get(), matchesInteractor());
    }

    private MatchesPresenter matchesPresenter() {
      return MatchesModule_ProvidePresenterFactory.providePresenter(matchesModule, matchesRepository(), MatchesComponentImpl.this.applicationComponent.userModelHelper());
    }

    @Override
    public void inject(MatchesPresenter presenter) {
    }

    @Override
    public void inject(MatchesFragment matchesFragment) {
      injectMatchesFragment(matchesFragment);
    }

    @CanIgnoreReturnValue
    private MatchesFragment injectMatchesFragment(MatchesFragment instance) {
      // The presenter is built first, then four parent objects are set. Only the new
      // UserModelHelper is not shared with other screens.
      MatchesFragment_MembersInjector.injectPresenter(instance, matchesPresenter());
      MatchesFragment_MembersInjector.injectAnalyticsFactory(instance, MatchesComponentImpl.this.applicationComponent.provideAnalyticsFactoryProvider.get());
      MatchesFragment_MembersInjector.injectUserWrapper(instance, MatchesComponentImpl.this.applicationComponent.provideUserWrapperProvider.get());
      MatchesFragment_MembersInjector.injectUserModelHelper(instance, MatchesComponentImpl.this.applicationComponent.userModelHelper());
      MatchesFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, MatchesComponentImpl.this.applicationComponent.provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Visitors component, wired like the matches component: the module builds interactor, repository
   * and presenter over the parent's EmsApi and app database.
   */
  private static final class VisitorsComponentImpl implements VisitorsComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final VisitorsModule visitorsModule;

    private final VisitorsComponentImpl visitorsComponentImpl = this;

    private VisitorsComponentImpl(DaggerApplicationComponent applicationComponentParam,
        VisitorsModule visitorsModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.visitorsModule = visitorsModuleParam;

    }

    /**
     * A new interactor is requested from the module over the shared EmsApi; visitorsRepository is
     * its only caller.
     */
    private VisitorsInteractor visitorsInteractor() {
      return VisitorsModule_ProvideVisitorsInteractorFactory.provideVisitorsInteractor(visitorsModule, applicationComponent.provideEmsApiProvider.get());
    }

    private VisitorsRepository visitorsRepository() {
      return VisitorsModule_ProvideVisitorsRepositoryFactory.provideVisitorsRepository(visitorsModule, applicationComponent.provideAppDatabaseProvider.get(), visitorsInteractor());
    }

    private VisitorsPresenter visitorsPresenter() {
      return VisitorsModule_ProvidePresenterFactory.providePresenter(visitorsModule, visitorsRepository());
    }

    @Override
    public void inject(VisitorsFragment visitors) {
      injectVisitorsFragment(visitors);
    }

    @CanIgnoreReturnValue
    private VisitorsFragment injectVisitorsFragment(VisitorsFragment instance) {
      // VisitorsFragment receives the same shared analytics, user wrapper and remote config as the
      // other list screens, plus a new UserModelHelper.
      VisitorsFragment_MembersInjector.injectPresenter(instance, visitorsPresenter());
      VisitorsFragment_MembersInjector.injectAnalyticsFactory(instance, applicationComponent.provideAnalyticsFactoryProvider.get());
      VisitorsFragment_MembersInjector.injectUserWrapper(instance, applicationComponent.provideUserWrapperProvider.get());
      VisitorsFragment_MembersInjector.injectUserModelHelper(instance, applicationComponent.userModelHelper());
      VisitorsFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, applicationComponent.provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Likes component over the parent. It serves both the likes fragment and the show-all activity
   * from the same module.
   */
  private static final class LikesComponentImpl implements LikesComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LikesModule likesModule;

    private final LikesComponentImpl likesComponentImpl = this;

    private LikesComponentImpl(DaggerApplicationComponent applicationComponentParam,
        LikesModule likesModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.likesModule = likesModuleParam;

    }

    private LikesInteractor likesInteractor() {
      return LikesModule_ProvideInteractorFactory.provideInteractor(likesModule, applicationComponent.provideEmsApiProvider.get());
    }

    private LikesPresenter likesPresenter() {
      // The presenter receives the parent's application context, not an activity context, together
      // with a new interactor request.
      return LikesModule_ProvidePresenterFactory.providePresenter(likesModule, applicationComponent.provideApplicationContextProvider.get(), likesInteractor());
    }

    @Override
    public void inject(LikesShowAllActivity likesFragment) {
      injectLikesShowAllActivity(likesFragment);
    }

    @Override
    public void inject(LikesFragment likesFragment) {
      injectLikesFragment(likesFragment);
    }

    @CanIgnoreReturnValue
    private LikesFragment injectLikesFragment(LikesFragment instance) {
      LikesFragment_MembersInjector.injectPresenter(instance, likesPresenter());
      // This is a second, separate module request for the interactor: the presenter set just above
      // was built from another one. The two are distinct objects unless the module returns a
      // shared instance.
      LikesFragment_MembersInjector.injectInteractor(instance, likesInteractor());
      LikesFragment_MembersInjector.injectAnalyticsFactory(instance, applicationComponent.provideAnalyticsFactoryProvider.get());
      LikesFragment_MembersInjector.injectUserWrapper(instance, applicationComponent.provideUserWrapperProvider.get());
      LikesFragment_MembersInjector.injectUserModelHelper(instance, applicationComponent.userModelHelper());
      LikesFragment_MembersInjector.injectFirebaseRemoteConfigManager(instance, applicationComponent.provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LikesShowAllActivity injectLikesShowAllActivity(LikesShowAllActivity instance) {
      // LikesShowAllActivity gets the same set as LikesFragment, except for the separately
      // injected interactor.
      LikesShowAllActivity_MembersInjector.injectPresenter(instance, likesPresenter());
      LikesShowAllActivity_MembersInjector.injectAnalyticsFactory(instance, applicationComponent.provideAnalyticsFactoryProvider.get());
      LikesShowAllActivity_MembersInjector.injectUserWrapper(instance, applicationComponent.provideUserWrapperProvider.get());
      LikesShowAllActivity_MembersInjector.injectUserModelHelper(instance, applicationComponent.userModelHelper());
      LikesShowAllActivity_MembersInjector.injectFirebaseRemoteConfigManager(instance, applicationComponent.provideFirebaseRemoteConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * The fragment's presenter comes from the module with no inputs, while inject for
   * MyProfilePresenter separately sets a presenter's interactor. A presenter given to the fragment
   * receives its interactor only if it is also passed to that second inject method.
   */
  private static final class MyProfileComponentImpl implements MyProfileComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MyProfileModule myProfileModule;

    private final MyProfileComponentImpl myProfileComponentImpl = this;

    private MyProfileComponentImpl(DaggerApplicationComponent applicationComponentParam,
        MyProfileModule myProfileModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.myProfileModule = myProfileModuleParam;

    }

    /**
     * Built from the parent's scoped remote-config manager, as a new object for each fragment
     * injection.
     */
    private PhotowallRemoteConfigImpl photowallRemoteConfigImpl() {
      return MyProfileModule_ProvidePhotowallRemoteConfigFactory.providePhotowallRemoteConfig(myProfileModule, applicationComponent.provideFirebaseRemoteConfigManagerProvider.get());
    }

    private MyProfileInteractorImpl myProfileInteractorImpl() {
      // Each call asks the module for an interactor over the shared EmsApi and a new
      // UserModelHelper.
      return MyProfileModule_ProvideMyProfileInteractorFactory.provideMyProfileInteractor(myProfileModule, applicationComponent.provideEmsApiProvider.get(), applicationComponent.userModelHelper());
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    @Override
    public void inject(MyProfilePresenter myProfilePresenter) {
      injectMyProfilePresenter(myProfilePresenter);
    }

    @CanIgnoreReturnValue
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectPresenter(instance, MyProfileModule_ProvideMyProfilePresenterFactory.provideMyProfilePresenter(myProfileModule));
      MyProfileFragment_MembersInjector.injectAnalyticsFactory(instance, applicationComponent.provideAnalyticsFactoryProvider.get());
      MyProfileFragment_MembersInjector.injectUserModelHelper(instance, applicationComponent.userModelHelper());
      MyProfileFragment_MembersInjector.injectUserWrapper(instance, applicationComponent.provideUserWrapperProvider.get());
      MyProfileFragment_MembersInjector.injectPhotowallRemoteConfig(instance, photowallRemoteConfigImpl());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyProfilePresenter injectMyProfilePresenter(MyProfilePresenter instance) {
      MyProfilePresenter_MembersInjector.injectInteractor(instance, myProfileInteractorImpl());
      return instance;
    }
  }

  /**
   * Icebreakers component. Both its repositories are built over the same scoped EmsApi and app
   * database from the parent.
   */
  private static final class IcebreakersComponentImpl implements IcebreakersComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final IcebreakersModule icebreakersModule;

    private final IcebreakersComponentImpl icebreakersComponentImpl = this;

    private IcebreakersComponentImpl(DaggerApplicationComponent applicationComponentParam,
        IcebreakersModule icebreakersModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.icebreakersModule = icebreakersModuleParam;

    }

    private IcebreakerRepository icebreakerRepository() {
      return new IcebreakerRepository(applicationComponent.provideEmsApiProvider.get(), applicationComponent.provideAppDatabaseProvider.get());
    }

    /**
     * This ChatRepository is the feature-level class imported at the top. It also uses the
     * parent's scoped executor, and it differs from the chat-component repository named by its
     * full path in the chat subcomponent.
     */
    private ChatRepository chatRepository() {
      return new ChatRepository(applicationComponent.provideEmsApiProvider.get(), applicationComponent.provideExecutorProvider.get(), applicationComponent.provideAppDatabaseProvider.get());
    }

    private IcebreakerViewModel icebreakerViewModel() {
      // The module builds the view model from the two new repositories above, once per activity
      // injection.
      return IcebreakersModule_ProvideViewModelFactory.provideViewModel(icebreakersModule, icebreakerRepository(), chatRepository());
    }

    @Override
    public void inject(IcebreakerActivity activity) {
      injectIcebreakerActivity(activity);
    }

    @CanIgnoreReturnValue
    private IcebreakerActivity injectIcebreakerActivity(IcebreakerActivity instance) {
      IcebreakerActivity_MembersInjector.injectViewModel(instance, icebreakerViewModel());
      return instance;
    }
  }

  /**
   * Activity component. Its module supplies the activity Context for the two dialogs, while the
   * presenter and view model rely on parent bindings.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ActivityModule activityModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(DaggerApplicationComponent applicationComponentParam,
        ActivityModule activityModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.activityModule = activityModuleParam;

    }

    private ProfileNewInteractor profileNewInteractor() {
      return new ProfileNewInteractor(applicationComponent.provideEmsApiProvider.get());
    }

    private NavigationPresenter navigationPresenter() {
      // The presenter gets a SharedPreferencesUtil, a new ProfileNewInteractor and a
      // UserModelHelper, which carries its own second preferences request.
      return new NavigationPresenter(applicationComponent.sharedPreferencesUtil(), profileNewInteractor(), applicationComponent.userModelHelper());
    }

    private AppRatingDialog appRatingDialog() {
      // AppRatingDialog and EasterEggDialog each ask the module for the context separately, and
      // are built once per NavigationActivity injection.
      return new AppRatingDialog(ActivityModule_ProvideContextFactory.provideContext(activityModule), applicationComponent.provideAnalyticsFactoryProvider.get());
    }

    private EasterEggDialog easterEggDialog() {
      return new EasterEggDialog(ActivityModule_ProvideContextFactory.provideContext(activityModule), applicationComponent.provideEmsApiProvider.get());
    }

    private NavigationViewModel navigationViewModel() {
      return new NavigationViewModel(applicationComponent.provideAnalyticsFactoryProvider.get());
    }

    @Override
    public void inject(NavigationActivity activity) {
      injectNavigationActivity(activity);
    }

    @CanIgnoreReturnValue
    private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
      // Example trace: the presenter makes two SharedPreferencesUtil requests (one direct, one
      // inside its helper). zendeskManager and the direct helper injection add one each, and the
      // final preferences injection adds a fifth. That is five storage-module requests and three
      // UserModelHelper objects per injection.
      NavigationActivity_MembersInjector.injectMvpPresenter(instance, navigationPresenter());
      NavigationActivity_MembersInjector.injectAppRatingDialog(instance, appRatingDialog());
      NavigationActivity_MembersInjector.injectEasterEggDialog(instance, easterEggDialog());
      // The activity shares the scoped web socket with BaseApplication and LoginFragment.
      NavigationActivity_MembersInjector.injectWebSocketChatModel(instance, applicationComponent.provideWebSocketProvider.get());
      NavigationActivity_MembersInjector.injectAnalyticsFactory(instance, applicationComponent.provideAnalyticsFactoryProvider.get());
      NavigationActivity_MembersInjector.injectViewModel(instance, navigationViewModel());
      NavigationActivity_MembersInjector.injectZendeskManager(instance, applicationComponent.zendeskManager());
      NavigationActivity_MembersInjector.injectUserModelHelper(instance, applicationComponent.userModelHelper());
      NavigationActivity_MembersInjector.injectPreferencesUtil(instance, applicationComponent.sharedPreferencesUtil());
      return instance;
    }
  }

  /**
   * Country-selection component. Its module builds the presenter over the parent's EmsApi.
   */
  private static final class CountrySelectionComponentImpl implements CountrySelectionComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final CountrySelectionModule countrySelectionModule;

    private final CountrySelectionComponentImpl countrySelectionComponentImpl = this;

    private CountrySelectionComponentImpl(DaggerApplicationComponent applicationComponentParam,
        CountrySelectionModule countrySelectionModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.countrySelectionModule = countrySelectionModuleParam;

    }

    private CountrySelectionPresenterImpl countrySelectionPresenterImpl() {
      return CountrySelectionModule_ProvidePresenterFactory.providePresenter(countrySelectionModule, applicationComponent.provideEmsApiProvider.get());
    }

    @Override
    public void inject(CountrySelectionDialog activity) {
      injectCountrySelectionDialog(activity);
    }

    @CanIgnoreReturnValue
    private CountrySelectionDialog injectCountrySelectionDialog(CountrySelectionDialog instance) {
      // Sets the dialog's presenter to a new module-built presenter on each injection.
      CountrySelectionDialog_MembersInjector.injectPresenter(instance, countrySelectionPresenterImpl());
      return instance;
    }
  }

  /**
   * Image component used to inject User objects with an image helper from its own module.
   */
  private static final class ImageComponentImpl implements ImageComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final ImageModule imageModule;

    private final ImageComponentImpl imageComponentImpl = this;

    private ImageComponentImpl(DaggerApplicationComponent applicationComponentParam,
        ImageModule imageModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.imageModule = imageModuleParam;

    }

    @Override
    public void inject(User user) {
      injectUser(user);
    }

    @CanIgnoreReturnValue
    private User injectUser(User instance) {
      // The image helper comes from this component's module, not from the parent's data-module
      // image helper. The UserModelHelper comes from the parent.
      User_MembersInjector.injectImageHelper(instance, ImageModule_ProvideImageRepositoryFactory.provideImageRepository(imageModule));
      User_MembersInjector.injectUserModelHelper(instance, applicationComponent.userModelHelper());
      return instance;
    }
  }

  /**
   * Login component. Its module supplies only the deeplink value, and everything else comes from
   * the parent.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final DaggerApplicationComponent applicationComponent;

    private final LoginModule loginModule;

    private final LoginComponentImpl loginComponentImpl = this;

    private LoginComponentImpl(DaggerApplicationComponent applicationComponentParam,
        LoginModule loginModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.loginModule = loginModuleParam;

    }

    private LoginPresenter loginPresenter() {
      // The presenter is built with the module's deeplink, the shared EmsApi and analytics
      // factory, and a new UserModelHelper.
      return new LoginPresenter(LoginModule_ProvideDeeplinkFactory.provideDeeplink(loginModule), applicationComponent.provideEmsApiProvider.get(), applicationComponent.provideAnalyticsFactoryProvider.get(), applicationComponent.userModelHelper());
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Sets the EmsApi and presenter first, then the shared web socket and a new
      // DeeplinkNavigator over the application context.
      LoginFragment_MembersInjector.injectEmsApi(instance, applicationComponent.provideEmsApiProvider.get());
      LoginFragment_MembersInjector.injectLoginMvpPresenter(instance, loginPresenter());
      LoginFragment_MembersInjector.injectWebSocketChatModel(instance, applicationComponent.provideWebSocketProvider.get());
      LoginFragment_MembersInjector.injectDeeplinkNavigator(instance, applicationComponent.deeplinkNavigator());
      return instance;
    }
  }

  /**
   * Builds one inbox subcomponent per fragment.
   */
  private static final class InboxFragmentSubcomponentFactory implements AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private InboxFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent create(
        InboxFragment arg) {
      // Rejects a null fragment with NullPointerException. Every fragment gets fresh
      // FeatureChatModule and InboxModule objects, so no module state carries over between
      // fragments.
      Preconditions.checkNotNull(arg);
      return new InboxFragmentSubcomponentImpl(applicationComponent, new FeatureChatModule(), new InboxModule(), arg);
    }
  }

  /**
   * Builds one chat subcomponent per ChatFragment.
   */
  private static final class ChatFragmentSubcomponentFactory implements AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private ChatFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent create(ChatFragment arg) {
      // Rejects a null fragment, then pairs fresh FeatureChatModule and ChatModule objects with
      // it.
      Preconditions.checkNotNull(arg);
      return new ChatFragmentSubcomponentImpl(applicationComponent, new FeatureChatModule(), new ChatModule(), arg);
    }
  }

  /**
   * One instance per ChatFragment. Its providers form a graph in which the relation and
   * conversation ids are read from that fragment, and its ViewModelFactory hands out ChatViewModel
   * from that graph.
   */
  private static final class ChatFragmentSubcomponentImpl implements AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final FeatureChatModule featureChatModule;

    private final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    /**
     * Wraps the fragment instance, so the id factories can read from it on each get.
     */
    private Provider<ChatFragment> chatFragmentProvider;

    /**
     * The relation id, computed by the chat module from the fragment on each get.
     */
    private Provider<String> provideRelationIdProvider;

    /**
     * The conversation id, computed by the chat module from the fragment on each get.
     */
    private Provider<Long> provideConversationIdProvider;

    private Provider<MessageMapper> messageMapperProvider;

    private Provider<InboxLocalizationManager> provideInboxLocalizationManagerProvider;

    /**
     * Written with the full package because this file also imports a different ChatRepository
     * class for the icebreakers component.
     */
    private Provider<net.elteria.component.android.chat.instantchat.domain.ChatRepository> provideChatRepositoryProvider;

    private Provider<FeatureChatAnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * Unscoped: each get builds a new ChatViewModel with freshly read ids, a new repository and a
     * new analytics manager.
     */
    private Provider<ChatViewModel> chatViewModelProvider;

    private ChatFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponentParam,
        FeatureChatModule featureChatModuleParam, ChatModule chatModuleParam,
        ChatFragment chatFragmentParam) {
      this.applicationComponent = applicationComponentParam;
      this.featureChatModule = featureChatModuleParam;

      initialize(featureChatModuleParam, chatModuleParam, chatFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A single-entry map keyed by ChatViewModel.class, so a request for any other view-model
      // class finds no entry here.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChatViewModel.class, (Provider) chatViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Builds a new factory over that map on each injection.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private InboxNavigationManager inboxNavigationManager() {
      // The navigation manager is built from the parent's scoped remote-config manager, once per
      // fragment injection.
      return FeatureChatModule_ProvideInboxNavigationManagerFactory.provideInboxNavigationManager(featureChatModule, applicationComponent.provideFirebaseRemoteConfigManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeatureChatModule featureChatModuleParam,
        final ChatModule chatModuleParam, final ChatFragment chatFragmentParam) {
      // InstanceFactory returns this exact fragment on every get. It comes first because the two
      // id factories take it.
      this.chatFragmentProvider = InstanceFactory.create(chatFragmentParam);
      this.provideRelationIdProvider = ChatModule_ProvideRelationIdFactory.create(chatModuleParam, chatFragmentProvider);
      this.provideConversationIdProvider = ChatModule_ProvideConversationIdFactory.create(chatModuleParam, chatFragmentProvider);
      this.provideInboxLocalizationManagerProvider = FeatureChatModule_ProvideInboxLocalizationManagerFactory.create(featureChatModuleParam);
      // The mapper takes the localization provider and a DateUtils factory, so each mapper gets
      // new instances of both.
      this.messageMapperProvider = MessageMapper_Factory.create(provideInboxLocalizationManagerProvider, DateUtils_Factory.create());
      // The chat repository combines scoped parent objects with this subcomponent's message
      // mapper. It is unscoped, so each view model gets its own repository.
      this.provideChatRepositoryProvider = ChatModule_ProvideChatRepositoryFactory.create(chatModuleParam, applicationComponent.provideCommonDatabaseProvider, applicationComponent.provideApiServiceProvider, applicationComponent.provideWebSocketProvider, applicationComponent.provideUserWrapperProvider, applicationComponent.provideUserBehaviorWrapperProvider, messageMapperProvider);
      this.provideAnalyticsManagerProvider = FeatureChatModule_ProvideAnalyticsManagerFactory.create(featureChatModuleParam, applicationComponent.provideAnalyticsFactoryProvider);
      // Assembled last because it takes the id, repository and analytics providers above, plus the
      // parent's coroutine scope provider.
      this.chatViewModelProvider = ChatViewModel_Factory.create(provideRelationIdProvider, provideConversationIdProvider, provideChatRepositoryProvider, provideAnalyticsManagerProvider, applicationComponent.provideCoroutineScopeProvider);
    }

    @Override
    public void inject(ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment instance) {
      // The view-model factory is set through InjectingFragment's members injector. The
      // chat-specific fields follow.
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The fragment's localization manager comes from a direct module call, separate from the
      // provider used by MessageMapper. The fragment and the mapper therefore hold separate
      // objects unless the module returns a shared one.
      ChatFragment_MembersInjector.injectLocalizationManager(instance, FeatureChatModule_ProvideInboxLocalizationManagerFactory.provideInboxLocalizationManager(featureChatModule));
      ChatFragment_MembersInjector.injectNavigationManager(instance, inboxNavigationManager());
      ChatFragment_MembersInjector.injectErrorCallback(instance, FeatureChatModule_ProvideInboxErrorCallbackFactory.provideInboxErrorCallback(featureChatModule));
      return instance;
    }
  }

  /**
   * One instance per InboxFragment. The view model is built from a repository contract over parent
   * providers; the fragment itself is not wrapped in a provider here.
   */
  private static final class InboxFragmentSubcomponentImpl implements AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final FeatureChatModule featureChatModule;

    private final InboxFragmentSubcomponentImpl inboxFragmentSubcomponentImpl = this;

    private Provider<InboxRepositoryContract> provideInboxRepositoryContractProvider;

    private Provider<FeatureChatAnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private InboxFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponentParam,
        FeatureChatModule featureChatModuleParam, InboxModule inboxModuleParam,
        InboxFragment inboxFragmentParam) {
      this.applicationComponent = applicationComponentParam;
      this.featureChatModule = featureChatModuleParam;

      initialize(featureChatModuleParam, inboxModuleParam, inboxFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InboxViewModel.class, (Provider) inboxViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private InboxNavigationManager inboxNavigationManager() {
      return FeatureChatModule_ProvideInboxNavigationManagerFactory.provideInboxNavigationManager(featureChatModule, applicationComponent.provideFirebaseRemoteConfigManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeatureChatModule featureChatModuleParam,
        final InboxModule inboxModuleParam, final InboxFragment inboxFragmentParam) {
      // The repository contract takes the inbox module and six parent providers: common database,
      // API service, web socket, user wrapper, SharedPreferences and coroutine context.
      this.provideInboxRepositoryContractProvider = InboxModule_ProvideInboxRepositoryContractFactory.create(inboxModuleParam, applicationComponent.provideCommonDatabaseProvider, applicationComponent.provideApiServiceProvider, applicationComponent.provideWebSocketProvider, applicationComponent.provideUserWrapperProvider, applicationComponent.provideSharedPreferencesProvider, applicationComponent.provideCoroutineContextProvider);
      this.provideAnalyticsManagerProvider = FeatureChatModule_ProvideAnalyticsManagerFactory.create(featureChatModuleParam, applicationComponent.provideAnalyticsFactoryProvider);
      // Each get builds a new InboxViewModel with a new repository contract and analytics manager.
      this.inboxViewModelProvider = InboxViewModel_Factory.create(provideInboxRepositoryContractProvider, provideAnalyticsManagerProvider, applicationComponent.provideCoroutineContextProvider);
    }

    @Override
    public void inject(InboxFragment inboxFragment) {
      injectInboxFragment(inboxFragment);
    }

    @CanIgnoreReturnValue
    private InboxFragment injectInboxFragment(InboxFragment instance) {
      // Besides the view-model factory, the fragment gets new localization, navigation,
      // error-callback and config objects from the module.
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      InboxFragment_MembersInjector.injectLocalizationManager(instance, FeatureChatModule_ProvideInboxLocalizationManagerFactory.provideInboxLocalizationManager(featureChatModule));
      InboxFragment_MembersInjector.injectInboxNavigationManager(instance, inboxNavigationManager());
      InboxFragment_MembersInjector.injectErrorCallback(instance, FeatureChatModule_ProvideInboxErrorCallbackFactory.provideInboxErrorCallback(featureChatModule));
      InboxFragment_MembersInjector.injectInboxConfig(instance, FeatureChatModule_ProvideInboxConfigFactory.provideInboxConfig(featureChatModule));
      // DateUtils is constructed directly, as a new instance per injection.
      InboxFragment_MembersInjector.injectDateUtils(instance, new DateUtils());
      return instance;
    }
  }

  /**
   * The photowall factory passes no module, only the parent and the fragment.
   */
  private static final class PhotowallFragmentSubcomponentFactory implements AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PhotowallFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent create(
        PhotowallFragment arg) {
      // Rejects a null fragment before creating its subcomponent.
      Preconditions.checkNotNull(arg);
      return new PhotowallFragmentSubcomponentImpl(applicationComponent, arg);
    }
  }

  /**
   * One instance per PhotowallFragment. Remote config, the upload repository and an exception
   * wrapper feed a PhotowallViewModel.
   */
  private static final class PhotowallFragmentSubcomponentImpl implements AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final PhotowallFragmentSubcomponentImpl photowallFragmentSubcomponentImpl = this;

    private Provider<PhotowallFragment> photowallFragmentProvider;

    private Provider<PhotowallRemoteConfigImpl> photowallRemoteConfigImplProvider;

    private Provider<PhotoUploadApiServiceImpl> photoUploadApiServiceImplProvider;

    private Provider<PhotoUploadHelper> photoUploadHelperProvider;

    private Provider<PhotoUploadRepositoryImpl> photoUploadRepositoryImplProvider;

    private Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider;

    private Provider<PhotowallViewModel> photowallViewModelProvider;

    private PhotowallFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponentParam,
        PhotowallFragment photowallFragment) {
      this.applicationComponent = applicationComponentParam;


      initialize(photowallFragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PhotowallViewModel.class, (Provider) photowallViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private UiNavigator uiNavigator() {
      // The UiNavigator wraps this fragment, and the navigation manager below wraps a new
      // UiNavigator on each injection.
      return new UiNavigator(photowallFragmentProvider.get());
    }

    private PhotowallNavigationManagerImpl photowallNavigationManagerImpl() {
      return new PhotowallNavigationManagerImpl(uiNavigator());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotowallFragment photowallFragmentParam) {
      // Wrapped first, because uiNavigator reads the fragment through this provider.
      this.photowallFragmentProvider = InstanceFactory.create(photowallFragmentParam);
      this.photowallRemoteConfigImplProvider = PhotowallRemoteConfigImpl_Factory.create(applicationComponent.provideFirebaseRemoteConfigManagerProvider);
      this.photoUploadApiServiceImplProvider = PhotoUploadApiServiceImpl_Factory.create(applicationComponent.provideEmsApiProvider);
      // The upload helper takes the parent's unscoped OkHttpClient provider, so each helper gets a
      // client built anew by the Picasso module.
      this.photoUploadHelperProvider = PhotoUploadHelper_Factory.create(applicationComponent.okHttpClientProvider, applicationComponent.provideApplicationContextProvider, applicationComponent.provideCoroutineContextProvider);
      // The raw Provider casts drop the generic type so the implementation-typed providers can be
      // passed to these factories. The casts are unchecked, which is why initialize suppresses
      // that warning.
      this.photoUploadRepositoryImplProvider = PhotoUploadRepositoryImpl_Factory.create((Provider) photoUploadApiServiceImplProvider, photoUploadHelperProvider);
      // The exception wrapper is built over a localization factory that creates a new
      // PhotoUploadLocalizationImpl on each get.
      this.photoUploadExceptionWrapperProvider = PhotoUploadExceptionWrapper_Factory.create((Provider) PhotoUploadLocalizationImpl_Factory.create());
      // Assembled last from the remote-config, repository, exception-wrapper, analytics and
      // coroutine-scope providers.
      this.photowallViewModelProvider = PhotowallViewModel_Factory.create((Provider) photowallRemoteConfigImplProvider, (Provider) photoUploadRepositoryImplProvider, photoUploadExceptionWrapperProvider, (Provider) applicationComponent.provideAnalyticsFactoryProvider, applicationComponent.provideCoroutineScopeProvider);
    }

    @Override
    public void inject(PhotowallFragment photowallFragment) {
      injectPhotowallFragment(photowallFragment);
    }

    @CanIgnoreReturnValue
    private PhotowallFragment injectPhotowallFragment(PhotowallFragment instance) {
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The fragment's localization manager is yet another new instance, separate from the one
      // inside the exception wrapper.
      PhotowallFragment_MembersInjector.injectPhotoUploadLocalizationManager(instance, new PhotoUploadLocalizationImpl());
      PhotowallFragment_MembersInjector.injectNavigationManager(instance, photowallNavigationManagerImpl());
      return instance;
    }
  }

  /**
   * Builds one bottom-sheet subcomponent per sheet.
   */
  private static final class PhotoUploadBottomSheetSubcomponentFactory implements AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PhotoUploadBottomSheetSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent create(
        PhotoUploadBottomSheet arg) {
      // Rejects a null sheet and gives each sheet a fresh PhotoUploadBottomSheetModule.
      Preconditions.checkNotNull(arg);
      return new PhotoUploadBottomSheetSubcomponentImpl(applicationComponent, new PhotoUploadBottomSheetModule(), arg);
    }
  }

  /**
   * One instance per PhotoUploadBottomSheet. It uses the same upload repository wiring as the
   * photowall subcomponent, plus four values derived from the sheet.
   */
  private static final class PhotoUploadBottomSheetSubcomponentImpl implements AndroidBindingModule_UploadPhotoBottomSheet.PhotoUploadBottomSheetSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final PhotoUploadBottomSheetSubcomponentImpl photoUploadBottomSheetSubcomponentImpl = this;

    private Provider<PhotoUploadBottomSheet> photoUploadBottomSheetProvider;

    private Provider<Boolean> provideWithCameraProvider;

    private Provider<Boolean> provideWithGalleryProvider;

    private Provider<Boolean> provideWithFacebookProvider;

    private Provider<TrackingSource> providePhotoUploadTrackingSourceProvider;

    private Provider<PhotoUploadApiServiceImpl> photoUploadApiServiceImplProvider;

    private Provider<PhotoUploadHelper> photoUploadHelperProvider;

    private Provider<PhotoUploadRepositoryImpl> photoUploadRepositoryImplProvider;

    private Provider<PhotoUploadExceptionWrapper> photoUploadExceptionWrapperProvider;

    private Provider<PhotoUploadBottomSheetViewModel> photoUploadBottomSheetViewModelProvider;

    private PhotoUploadBottomSheetSubcomponentImpl(
        DaggerApplicationComponent applicationComponentParam,
        PhotoUploadBottomSheetModule photoUploadBottomSheetModuleParam,
        PhotoUploadBottomSheet photoUploadBottomSheet) {
      this.applicationComponent = applicationComponentParam;


      initialize(photoUploadBottomSheetModuleParam, photoUploadBottomSheet);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PhotoUploadBottomSheetViewModel.class, (Provider) photoUploadBottomSheetViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private UiNavigator uiNavigator() {
      return new UiNavigator(photoUploadBottomSheetProvider.get());
    }

    private PhotowallNavigationManagerImpl photowallNavigationManagerImpl() {
      return new PhotowallNavigationManagerImpl(uiNavigator());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoUploadBottomSheetModule photoUploadBottomSheetModuleParam,
        final PhotoUploadBottomSheet photoUploadBottomSheet) {
      this.photoUploadBottomSheetProvider = InstanceFactory.create(photoUploadBottomSheet);
      // The camera, gallery and Facebook flags and the tracking source are each computed by the
      // module from this sheet instance whenever the view model is built.
      this.provideWithCameraProvider = PhotoUploadBottomSheetModule_ProvideWithCameraFactory.create(photoUploadBottomSheetModuleParam, photoUploadBottomSheetProvider);
      this.provideWithGalleryProvider = PhotoUploadBottomSheetModule_ProvideWithGalleryFactory.create(photoUploadBottomSheetModuleParam, photoUploadBottomSheetProvider);
      this.provideWithFacebookProvider = PhotoUploadBottomSheetModule_ProvideWithFacebookFactory.create(photoUploadBottomSheetModuleParam, photoUploadBottomSheetProvider);
      this.providePhotoUploadTrackingSourceProvider = PhotoUploadBottomSheetModule_ProvidePhotoUploadTrackingSourceFactory.create(photoUploadBottomSheetModuleParam, photoUploadBottomSheetProvider);
      this.photoUploadApiServiceImplProvider = PhotoUploadApiServiceImpl_Factory.create(applicationComponent.provideEmsApiProvider);
      // Like the photowall helper, it receives the parent's unscoped client, context and
      // coroutine-context providers.
      this.photoUploadHelperProvider = PhotoUploadHelper_Factory.create(applicationComponent.okHttpClientProvider, applicationComponent.provideApplicationContextProvider, applicationComponent.provideCoroutineContextProvider);
      this.photoUploadRepositoryImplProvider = PhotoUploadRepositoryImpl_Factory.create((Provider) photoUploadApiServiceImplProvider, photoUploadHelperProvider);
      this.photoUploadExceptionWrapperProvider = PhotoUploadExceptionWrapper_Factory.create((Provider) PhotoUploadLocalizationImpl_Factory.create());
      // Assembled last from the four sheet-derived providers, the repository, the exception
      // wrapper, analytics and the coroutine scope, in that order.
      this.photoUploadBottomSheetViewModelProvider = PhotoUploadBottomSheetViewModel_Factory.create(provideWithCameraProvider, provideWithGalleryProvider, provideWithFacebookProvider, providePhotoUploadTrackingSourceProvider, (Provider) photoUploadRepositoryImplProvider, photoUploadExceptionWrapperProvider, (Provider) applicationComponent.provideAnalyticsFactoryProvider, applicationComponent.provideCoroutineScopeProvider);
    }

    @Override
    public void inject(PhotoUploadBottomSheet photoUploadBottomSheet) {
      injectPhotoUploadBottomSheet(photoUploadBottomSheet);
    }

    @CanIgnoreReturnValue
    private PhotoUploadBottomSheet injectPhotoUploadBottomSheet(PhotoUploadBottomSheet instance) {
      PhotoUploadBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The sheet gets its own new localization object and a navigation manager wrapping a
      // UiNavigator over this sheet.
      PhotoUploadBottomSheet_MembersInjector.injectLocalizationManager(instance, new PhotoUploadLocalizationImpl());
      PhotoUploadBottomSheet_MembersInjector.injectNavigationManager(instance, photowallNavigationManagerImpl());
      return instance;
    }
  }

  /**
   * Builds one match-profile subcomponent per fragment.
   */
  private static final class MatchProfileFragmentSubcomponentFactory implements AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MatchProfileFragmentSubcomponentFactory(
        DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent create(
        MatchProfileFragment arg) {
      Preconditions.checkNotNull(arg);
      // Rejects a null fragment and pairs it with a fresh MatchProfileModule.
      return new MatchProfileFragmentSubcomponentImpl(applicationComponent, new MatchProfileModule(), arg);
    }
  }

  /**
   * One instance per MatchProfileFragment. The profile id is read from the fragment, and the view
   * model is built from a repository chain over parent providers.
   */
  private static final class MatchProfileFragmentSubcomponentImpl implements AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final MatchProfileFragmentSubcomponentImpl matchProfileFragmentSubcomponentImpl = this;

    private Provider<MatchProfileFragment> matchProfileFragmentProvider;

    private Provider<String> provideMatchProfileIdProvider;

    private Provider<MatchProfileMapper> matchProfileMapperProvider;

    private Provider<MatchProfileApiServiceImpl> matchProfileApiServiceImplProvider;

    private Provider<MatchProfileRepositoryImpl> matchProfileRepositoryImplProvider;

    private Provider<MatchProfileRemoteConfigImpl> matchProfileRemoteConfigImplProvider;

    private Provider<MatchProfileViewModel> matchProfileViewModelProvider;

    private MatchProfileFragmentSubcomponentImpl(
        DaggerApplicationComponent applicationComponentParam,
        MatchProfileModule matchProfileModuleParam,
        MatchProfileFragment matchProfileFragmentParam) {
      this.applicationComponent = applicationComponentParam;


      initialize(matchProfileModuleParam, matchProfileFragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MatchProfileViewModel.class, (Provider) matchProfileViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MatchProfileModule matchProfileModuleParam,
        final MatchProfileFragment matchProfileFragmentParam) {
      this.matchProfileFragmentProvider = InstanceFactory.create(matchProfileFragmentParam);
      // The profile id is computed by the module from this fragment on each get.
      this.provideMatchProfileIdProvider = MatchProfileModule_ProvideMatchProfileIdFactory.create(matchProfileModuleParam, matchProfileFragmentProvider);
      // The mapper takes the parent's image-helper, UserModelHelper and height-formatter
      // providers, so each get yields new instances of the unscoped ones.
      this.matchProfileMapperProvider = MatchProfileMapper_Factory.create(applicationComponent.provideImageHelperProvider, applicationComponent.userModelHelperProvider, applicationComponent.provideHeightFormatterProvider);
      // The API service takes zendeskManagerProvider rather than zendeskManager, so each service
      // is built with a new ZendeskManager.
      this.matchProfileApiServiceImplProvider = MatchProfileApiServiceImpl_Factory.create(applicationComponent.provideEmsApiProvider, applicationComponent.zendeskManagerProvider, matchProfileMapperProvider);
      // The repository combines the new API service with the parent's scoped common database and
      // user wrapper.
      this.matchProfileRepositoryImplProvider = MatchProfileRepositoryImpl_Factory.create(matchProfileApiServiceImplProvider, applicationComponent.provideCommonDatabaseProvider, applicationComponent.provideUserWrapperProvider);
      this.matchProfileRemoteConfigImplProvider = MatchProfileRemoteConfigImpl_Factory.create(applicationComponent.provideFirebaseRemoteConfigManagerProvider);
      // A new UserInfoMapper factory is created here. Together with the other providers, each get
      // builds a view model with new mapper, repository and remote-config objects.
      this.matchProfileViewModelProvider = MatchProfileViewModel_Factory.create(provideMatchProfileIdProvider, (Provider) matchProfileRepositoryImplProvider, UserInfoMapper_Factory.create(), applicationComponent.provideUserWrapperProvider, (Provider) matchProfileRemoteConfigImplProvider, (Provider) applicationComponent.provideAnalyticsFactoryProvider, applicationComponent.provideCoroutineScopeProvider);
    }

    @Override
    public void inject(MatchProfileFragment matchProfileFragment) {
      injectMatchProfileFragment(matchProfileFragment);
    }

    @CanIgnoreReturnValue
    private MatchProfileFragment injectMatchProfileFragment(MatchProfileFragment instance) {
      InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The localization and navigation managers are constructed directly with no arguments, once
      // per injection.
      MatchProfileFragment_MembersInjector.injectLocalizationManager(instance, new MatchProfileLocalizationManagerImpl());
      MatchProfileFragment_MembersInjector.injectNavigationManager(instance, new MatchProfileNavigationManagerImpl());
      return instance;
    }
  }

  /**
   * Builds one paywall subcomponent per activity.
   */
  private static final class PaywallActivitySubcomponentFactory implements AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PaywallActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent create(
        PaywallActivity arg) {
      // Rejects a null activity and pairs it with a fresh PaywallModule.
      Preconditions.checkNotNull(arg);
      return new PaywallActivitySubcomponentImpl(applicationComponent, new PaywallModule(), arg);
    }
  }

  /**
   * Holds no providers. Every piece is built on demand during injectPaywallActivity and is tied to
   * the activity stored here.
   */
  private static final class PaywallActivitySubcomponentImpl implements AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent {
    private final DaggerApplicationComponent applicationComponent;

    private final PaywallModule paywallModule;

    private final PaywallActivity paywallActivity;

    private final PaywallActivitySubcomponentImpl paywallActivitySubcomponentImpl = this;

    private PaywallActivitySubcomponentImpl(DaggerApplicationComponent applicationComponentParam,
        PaywallModule paywallModuleParam, PaywallActivity paywallActivity) {
      this.applicationComponent = applicationComponentParam;
      this.paywallModule = paywallModuleParam;
      this.paywallActivity = paywallActivity;

    }

    private Activity activity() {
      // Asks the module on every call. billingHelper and paywallTracker each call this, so one
      // injection makes two module requests.
      return PaywallModule_ProvideActivityFactory.provideActivity(paywallModule, PaywallActivitySubcomponentImpl.this.paywallActivity);
    }

    private BillingHelper billingHelper() {
      // The billing helper is built by the module from the activity returned above.
      return PaywallModule_ProvideBillingHelperFactory.provideBillingHelper(paywallModule, activity());
    }

    private PaywallTracker paywallTracker() {
      // The tracker combines the shared EmsApi and analytics factory with the activity.
      return new PaywallTracker(applicationComponent.provideEmsApiProvider.get(), activity(), applicationComponent.provideAnalyticsFactoryProvider.get());
    }

    private PaywallViewModel paywallViewModel() {
      // The view model is built from the shared EmsApi, a new billing helper and tracker, a new
      // SharedPreferencesUtil, and the scheduler provider taken from the parent's application
      // module.
      return new PaywallViewModel(applicationComponent.provideEmsApiProvider.get(), billingHelper(), paywallTracker(), applicationComponent.sharedPreferencesUtil(), ApplicationModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(applicationComponent.applicationModule));
    }

    @Override
    public void inject(PaywallActivity paywallActivity) {
      injectPaywallActivity(paywallActivity);
    }

    @CanIgnoreReturnValue
    private PaywallActivity injectPaywallActivity(PaywallActivity instance) {
      // Sets the activity's only field here, a new PaywallViewModel for each injection.
      PaywallActivity_MembersInjector.injectViewModel(instance, paywallViewModel());
      return instance;
    }
  }
}
