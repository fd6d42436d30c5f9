/*
 * Maps InboxFragment to its subcomponent factory, so each injected InboxFragment gets a new
 * subcomponent built from FeatureChatModule and InboxModule, which then fills its members.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.chat.di.InboxModule;
import net.elteria.component.android.chat.inbox.view.InboxFragment;

/**
 * Android-injector binding of InboxFragment: one subcomponent per fragment.
 */
@Module(
    subcomponents = AndroidBindingModule_InboxFragment.InboxFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_InboxFragment {
  private AndroidBindingModule_InboxFragment() {
  }

  /**
   * A second binding under the InboxFragment key in the same component would be a duplicate map
   * key error.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InboxFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {FeatureChatModule.class, InboxModule.class}
  )
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    // The fragment passed to create is bound inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFragment> {
    }
  }
}
