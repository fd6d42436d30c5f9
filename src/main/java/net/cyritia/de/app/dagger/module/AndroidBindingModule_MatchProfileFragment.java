/*
 * Registers MatchProfileFragment in the class-keyed injector map; injecting one creates a
 * subcomponent with MatchProfileModule that fills the fragment's @Inject members.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.profile.di.MatchProfileModule;
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;

/**
 * Android-injector binding of MatchProfileFragment: one subcomponent per fragment.
 */
@Module(
    subcomponents = AndroidBindingModule_MatchProfileFragment.MatchProfileFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_MatchProfileFragment {
  private AndroidBindingModule_MatchProfileFragment() {
  }

  /**
   * The factory is bound as its supertype, AndroidInjector.Factory<?>, because the map's values
   * share one type across all screen keys.
   */
  @Binds
  @IntoMap
  @ClassKey(MatchProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MatchProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MatchProfileModule.class
  )
  public interface MatchProfileFragmentSubcomponent extends AndroidInjector<MatchProfileFragment> {
    /**
     * create receives the fragment and binds it, so MatchProfileModule's providers can depend on
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MatchProfileFragment> {
    }
  }
}
