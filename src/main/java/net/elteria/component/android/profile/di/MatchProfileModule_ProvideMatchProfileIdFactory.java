/*
 * Supplies the match profile ID as a String by asking MatchProfileModule to derive it from a
 * MatchProfileFragment. On every call, get pulls a fragment from fragmentProvider and passes it
 * with the module to the static provideMatchProfileId, which rejects a null result.
 */
package net.elteria.component.android.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;

public final class MatchProfileModule_ProvideMatchProfileIdFactory implements Factory<String> {
  private final MatchProfileModule module;

  private final Provider<MatchProfileFragment> fragmentProvider;

  public MatchProfileModule_ProvideMatchProfileIdFactory(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideMatchProfileId(module, fragmentProvider.get());
  }

  public static MatchProfileModule_ProvideMatchProfileIdFactory create(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    return new MatchProfileModule_ProvideMatchProfileIdFactory(module, fragmentProvider);
  }

  public static String provideMatchProfileId(MatchProfileModule instance,
      MatchProfileFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null ID is never handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchProfileId(fragment));
  }
}
