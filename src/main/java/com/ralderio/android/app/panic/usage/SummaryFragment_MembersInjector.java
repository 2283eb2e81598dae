/*
 * Injects the ViewModelFactory into a SummaryFragment's fragmentViewModelFactory field.
 * injectMembers takes one value from the provider per call and writes it through the static
 * injectFragmentViewModelFactory. Callers can also use that static method directly to set the
 * field without a provider.
 */
package com.ralderio.android.app.panic.usage;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public SummaryFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new SummaryFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // Each injectMembers call resolves the provider again and overwrites any factory set before.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(SummaryFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }

}
