/*
 * Dagger members injector that fills IcebreakerActivity's viewModel field. injectMembers takes one
 * IcebreakerViewModel from the provider per call and hands it to the static injectViewModel, which
 * assigns the field directly. The field therefore has to be reachable from this package, and it
 * stays unset until injection runs.
 */
package net.cyritia.de.features.icebreaker.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcebreakerActivity_MembersInjector implements MembersInjector<IcebreakerActivity> {
  private final Provider<IcebreakerViewModel> viewModelProvider;

  public IcebreakerActivity_MembersInjector(Provider<IcebreakerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IcebreakerActivity> create(
      Provider<IcebreakerViewModel> viewModelProvider) {
    return new IcebreakerActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(IcebreakerActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(IcebreakerActivity instance, IcebreakerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
