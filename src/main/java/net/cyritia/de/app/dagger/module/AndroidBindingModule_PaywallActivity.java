/*
 * Adds PaywallActivity to the injector map, so injecting the activity builds a subcomponent with
 * PaywallModule and fills its members; unlike the fragment bindings, the key here is an activity
 * class.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.cyritia.de.app.mvp.paywall.PaywallActivity;

/**
 * Android-injector binding of PaywallActivity: one subcomponent per activity, with PaywallModule.
 */
@Module(
    subcomponents = AndroidBindingModule_PaywallActivity.PaywallActivitySubcomponent.class
)
public abstract class AndroidBindingModule_PaywallActivity {
  private AndroidBindingModule_PaywallActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaywallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaywallActivitySubcomponent.Factory builder);

  /**
   * Each injection gets its own instance of this subcomponent.
   */
  @Subcomponent(
      modules = PaywallModule.class
  )
  public interface PaywallActivitySubcomponent extends AndroidInjector<PaywallActivity> {
    /**
     * create binds the activity instance itself into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaywallActivity> {
    }
  }
}
