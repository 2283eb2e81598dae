/*
 * Fills the fragmentViewModelFactory field of a PartitionNotificationFragment from a provider.
 * injectMembers asks the provider for one factory per call and passes it to the static setter,
 * which assigns the field directly. This class writes the field from outside the fragment, so the
 * field cannot be private.
 */
package com.ralderio.android.app.notification;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartitionNotificationFragment_MembersInjector implements MembersInjector<PartitionNotificationFragment> {
  private final Provider<ViewModelFactory> fragmentViewModelFactoryProvider;

  public PartitionNotificationFragment_MembersInjector(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    this.fragmentViewModelFactoryProvider = fragmentViewModelFactoryProvider;
  }

  public static MembersInjector<PartitionNotificationFragment> create(
      Provider<ViewModelFactory> fragmentViewModelFactoryProvider) {
    return new PartitionNotificationFragment_MembersInjector(fragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PartitionNotificationFragment instance) {
    // Each injection calls the provider again, so two fragments share a factory only if the
    // provider returns the same object.
    injectFragmentViewModelFactory(instance, fragmentViewModelFactoryProvider.get());
  }

  public static void injectFragmentViewModelFactory(PartitionNotificationFragment instance,
      ViewModelFactory fragmentViewModelFactory) {
    // There is no null check here: whatever the provider returned is stored as it is.
    instance.fragmentViewModelFactory = fragmentViewModelFactory;
  }
}
