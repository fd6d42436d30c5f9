/*
 * Sets the viewModel field of a PaywallActivity. injectMembers fetches one PaywallViewModel from
 * the stored provider and assigns it through injectViewModel, which can also be called directly
 * with a ready model.
 */
package net.cyritia.de.app.mvp.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<PaywallViewModel> viewModelProvider;

  public PaywallActivity_MembersInjector(Provider<PaywallViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaywallActivity> create(
      Provider<PaywallViewModel> viewModelProvider) {
    return new PaywallActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    // A repeated call replaces any model already in the field.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PaywallActivity instance, PaywallViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
