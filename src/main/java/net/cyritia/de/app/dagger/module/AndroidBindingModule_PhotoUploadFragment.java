/*
 * Adds PhotowallFragment to the injector map under a module named for the method, not for the
 * fragment type; its subcomponent has no modules of its own.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.photoupload.photowall.view.PhotowallFragment;

/**
 * Android-injector binding of PhotowallFragment: one subcomponent per fragment.
 */
@Module(
    subcomponents = AndroidBindingModule_PhotoUploadFragment.PhotowallFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_PhotoUploadFragment {
  private AndroidBindingModule_PhotoUploadFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PhotowallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotowallFragmentSubcomponent.Factory builder);

  /**
   * Without modules, every injected member of the fragment must be satisfiable from the parent
   * graph or the bound fragment.
   */
  @Subcomponent
  public interface PhotowallFragmentSubcomponent extends AndroidInjector<PhotowallFragment> {
    /**
     * create binds the passed fragment inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotowallFragment> {
    }
  }
}
