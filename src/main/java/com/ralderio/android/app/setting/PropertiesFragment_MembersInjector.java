package com.ralderio.android.app.setting;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertiesFragment_MembersInjector implements MembersInjector<PropertiesFragment> {
  /**
   * Read once per injectMembers call, so each injection may get a different factory instance.
   */
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public PropertiesFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<PropertiesFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new PropertiesFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PropertiesFragment instance) {
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay visible to this package; making it private
   * breaks this line.
   */
  public static void injectFragmentViewModelFactory(PropertiesFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
