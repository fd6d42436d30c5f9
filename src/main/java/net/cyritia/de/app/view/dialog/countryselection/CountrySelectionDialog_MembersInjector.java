/*
 * Gives a CountrySelectionDialog its presenter: injectMembers takes one value from the stored
 * provider and writes it through the static setter, which can also be called alone to set the
 * field directly.
 */
package net.cyritia.de.app.view.dialog.countryselection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected presenter of a CountrySelectionDialog.
 */
public final class CountrySelectionDialog_MembersInjector implements MembersInjector<CountrySelectionDialog> {
  private final Provider<CountrySelectionPresenterImpl> presenterProvider;

  public CountrySelectionDialog_MembersInjector(Provider<CountrySelectionPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CountrySelectionDialog> create(Provider<CountrySelectionPresenterImpl> presenterProvider) {
    return new CountrySelectionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CountrySelectionDialog instance) {
    // The provider is asked on each call, so repeated injection replaces the presenter with
    // whatever the provider returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CountrySelectionDialog instance, CountrySelectionPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
