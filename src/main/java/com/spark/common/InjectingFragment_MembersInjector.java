/*
 * A Dagger members injector for InjectingFragment: create wraps a provider of the view model
 * factory, and injectMembers asks that provider for a factory on each call and writes it into the
 * fragment's field.
 */
package com.spark.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory of an InjectingFragment. Subclass injectors call
 * injectViewModelFactory before their own fields.
 */
public final class InjectingFragment_MembersInjector implements MembersInjector<InjectingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InjectingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InjectingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InjectingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectingFragment instance) {
    // This must run before viewModelFactory is read, for example by injectViewModels on first
    // access.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InjectingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
