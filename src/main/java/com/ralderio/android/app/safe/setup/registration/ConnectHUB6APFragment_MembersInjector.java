/*
 * Fills three fields of a ConnectHUB6APFragment from Dagger providers. injectMembers asks each
 * provider for a value, in the order location settings client, lazy view model factory, work
 * manager. It hands each value to a static setter that assigns the field directly. The static
 * setters can also be called alone to set a single field, and they need the fragment's fields to
 * be visible from this package.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.work.WorkManager;

import com.google.android.gms.location.SettingsClient;
import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConnectHUB6APFragment_MembersInjector implements MembersInjector<ConnectHUB6APFragment> {
  private final Provider<SettingsClient> mLocationSettingsClientProvider;

  /**
   * Supplies a Kotlin Lazy, so the fragment obtains the view model factory only when it first
   * reads the Lazy's value.
   */
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ConnectHUB6APFragment_MembersInjector(
      Provider<SettingsClient> mLocationSettingsClientProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.mLocationSettingsClientProvider = mLocationSettingsClientProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<ConnectHUB6APFragment> create(
      Provider<SettingsClient> mLocationSettingsClientProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ConnectHUB6APFragment_MembersInjector(mLocationSettingsClientProvider, navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(ConnectHUB6APFragment instance) {
    // Every call to injectMembers asks all three providers again. Whether they return new or
    // shared instances depends on how each binding is scoped.
    injectMLocationSettingsClient(instance, mLocationSettingsClientProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectMLocationSettingsClient(ConnectHUB6APFragment instance,
      SettingsClient mLocationSettingsClient) {
    instance.mLocationSettingsClient = mLocationSettingsClient;
  }

  public static void injectNavGraphViewModelFactory(ConnectHUB6APFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(ConnectHUB6APFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
