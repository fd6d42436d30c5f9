/*
 * Binds ChatFragment's subcomponent factory into the class-keyed injector map, so an injection
 * request for a ChatFragment creates a fresh subcomponent with FeatureChatModule and ChatModule
 * and injects that fragment.
 */
package net.cyritia.de.app.dagger.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.elteria.component.android.chat.di.ChatModule;
import net.elteria.component.android.chat.instantchat.view.ChatFragment;

/**
 * Android-injector binding of ChatFragment: one subcomponent per fragment.
 */
@Module(
    subcomponents = AndroidBindingModule_ChatFragment.ChatFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ChatFragment {
  /**
   * Never instantiated; the module holds only an abstract binding.
   */
  private AndroidBindingModule_ChatFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {FeatureChatModule.class, ChatModule.class}
  )
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    // create takes the fragment itself, which becomes a binding inside the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {
    }
  }
}
