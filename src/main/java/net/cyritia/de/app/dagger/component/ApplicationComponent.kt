/*
 * Declares the application-wide Dagger graph. The listed modules supply its bindings, and Dagger
 * generates the implementation that BaseApplication builds. Code that is not injected reaches
 * single objects through the three provision methods. Screens, helpers, presenters and view models
 * get their @Inject members set through the overloaded inject methods. Feature areas get child
 * components from the plus methods, and those children inherit every binding of this graph.
 * BaseFragment, for example, fetches this component from BaseApplication.getInstance() in onAttach
 * and hands it to its subclass's injectDependencies.
 */
package net.cyritia.de.app.dagger.component

import com.squareup.picasso.Picasso

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.module.ActivityModule
import net.cyritia.de.app.dagger.module.AndroidBindingModule
import net.cyritia.de.app.dagger.module.ApplicationModule
import net.cyritia.de.app.dagger.module.CountrySelectionModule
import net.cyritia.de.app.dagger.module.DataModule
import net.cyritia.de.app.dagger.module.IcebreakersModule
import net.cyritia.de.app.dagger.module.LikesModule
import net.cyritia.de.app.dagger.module.LoginModule
import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.dagger.module.MyProfileModule
import net.cyritia.de.app.dagger.module.NetworkModule
import net.cyritia.de.app.dagger.module.StorageModule
import net.cyritia.de.app.dagger.module.VisitorsModule
import net.cyritia.de.app.gcm.GcmManager
import net.cyritia.de.app.mvp.changeemail.view.ChangeEmailActivity
import net.cyritia.de.app.mvp.deeplink.view.DeeplinkActivity
import net.cyritia.de.app.mvp.feedback.SendFeedbackActivity
import net.cyritia.de.app.mvp.gdpr.VerifyPageActivity
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.login.view.SplashActivity
import net.cyritia.de.app.mvp.membership.view.MembershipActivity
import net.cyritia.de.app.mvp.myaccount.view.ChangePasswordActivity
import net.cyritia.de.app.mvp.myaccount.view.DeleteAccountActivity
import net.cyritia.de.app.mvp.myaccount.view.ForgotPasswordActivity
import net.cyritia.de.app.mvp.myaccount.view.MyAccountFragment
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity
import net.cyritia.de.app.mvp.opensearch.view.OpenSearchFragment
import net.cyritia.de.app.mvp.people.PeopleFragment
import net.cyritia.de.app.mvp.preregistration.view.PreRegisterFragment
import net.cyritia.de.app.mvp.profile.view.ProfileFragment
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter
import net.cyritia.de.app.mvp.psytest.view.PsyTestActivity
import net.cyritia.de.app.mvp.registration.view.RegisterFragment
import net.cyritia.de.app.mvp.searchsettings.view.SearchCriteriaActivity
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.util.AgePickerDialog
import net.cyritia.de.app.view.activity.PremiumBenefitsActivity
import net.cyritia.de.app.view.activity.gallery.GalleryActivity
import net.cyritia.de.features.appboy.AppboyHelper
import net.cyritia.de.features.imaging.ImageComponent
import net.cyritia.de.features.imaging.ImageModule
import net.cyritia.de.features.imaging.PicassoModule
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.cyritia.de.features.kismet.ui.KismetMessageFragment
import net.cyritia.de.features.kismet.ui.KismetOverviewFragment
import net.cyritia.de.features.kismet.ui.KismetProfileFragment
import net.cyritia.de.features.kismet.ui.ProfileImageFragment

/**
 * The app's object graph, built once in BaseApplication.initInjector (DaggerApplicationComponent).
 * Screens inject themselves through inject(...), or through a child component from plus(...);
 * the screens in AndroidBindingModule use the Android injector instead.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        NetworkModule::class,
        StorageModule::class,
        PicassoModule::class,
        DataModule::class,
        AndroidBindingModule::class
    ]
)
interface ApplicationComponent {

    /**
     * Provision method: returns the EmsApi binding from the modules, for code that pulls a
     * dependency by hand instead of being injected.
     */
    fun getEmsApi(): EmsApi

    /**
     * Provision method for the AppboyHelper binding, used the same way as getEmsApi.
     */
    fun getAppBoyHelper(): AppboyHelper

    /**
     * A new Picasso on every call; BaseApplication installs one as the singleton.
     */
    fun getPicasso(): Picasso

    fun inject(baseApplication: BaseApplication)

    fun inject(activity: GalleryActivity)

    fun inject(fragment: RegisterFragment)

    fun inject(openSearchPresenter: OpenSearchPresenter)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(membershipActivity: MembershipActivity)

    fun inject(deleteAccountActivity: DeleteAccountActivity)

    fun inject(myAccountFragment: MyAccountFragment)

    fun inject(changeEmailActivity: ChangeEmailActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    fun inject(profileFragment: ProfileFragment)

    fun inject(kismetOverviewFragment: KismetOverviewFragment)

    fun inject(preRegisterFragment: PreRegisterFragment)

    fun inject(loginActivity: LoginActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(filterPageActivity: FilterPageActivity)

    fun inject(psyTestActivity: PsyTestActivity)

    fun inject(agePickerDialog: AgePickerDialog)

    fun inject(deeplinkActivity: DeeplinkActivity)

    fun inject(gcmManager: GcmManager)

    fun inject(verifyPageActivity: VerifyPageActivity)

    fun inject(openSearchFragment: OpenSearchFragment)

    fun inject(searchCriteriaActivity: SearchCriteriaActivity)

    fun inject(kismetMessageFragment: KismetMessageFragment)

    fun inject(kismetViewModel: KismetViewModel)

    fun inject(activity: PremiumBenefitsActivity)

    fun inject(fragment: PeopleFragment)

    fun inject(fragment: ProfileImageFragment)

    /**
     * The nested fragment type is named exactly, because injecting it through a general fragment
     * overload would skip its own members.
     */
    fun inject(fragment: GalleryFragmentPagerAdapter.GalleryFragment)

    fun inject(sendFeedbackActivity: SendFeedbackActivity)

    fun inject(fragment: KismetProfileFragment)

    /**
     * Each plus call creates a new child component tied to the module instance given. The child
     * can use every binding of this graph, including its singletons, as well as the module's own
     * bindings. Calling plus twice gives two independent children.
     */
    fun plus(module: MatchesModule): MatchesComponent

    fun plus(module: VisitorsModule): VisitorsComponent

    fun plus(module: LikesModule): LikesComponent

    fun plus(module: MyProfileModule): MyProfileComponent

    fun plus(module: IcebreakersModule): IcebreakersComponent

    /**
     * Yields the ActivityComponent whose inject method sets up NavigationActivity, with
     * ActivityModule supplying the activity-level bindings.
     */
    fun plus(module: ActivityModule): ActivityComponent

    fun plus(module: CountrySelectionModule): CountrySelectionComponent

    fun plus(module: ImageModule): ImageComponent

    fun plus(module: LoginModule): LoginComponent
}
