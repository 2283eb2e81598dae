/*
 * Sets the two injected fields of an UnsecureWiFiDialogFragment: a ViewModelFactory wrapped in a
 * Lazy, and a WorkManager. Each injectMembers call asks each provider for one value and passes it
 * to a static setter. The setters are public, so a single field can be set without going through
 * the providers. Nothing is checked for null, so whatever a provider returns is stored.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class UnsecureWiFiDialogFragment_MembersInjector implements MembersInjector<UnsecureWiFiDialogFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public UnsecureWiFiDialogFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<UnsecureWiFiDialogFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new UnsecureWiFiDialogFragment_MembersInjector(navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(UnsecureWiFiDialogFragment instance) {
    // The factory is set first and the WorkManager second, and since the fields are independent,
    // only provider side effects could depend on this order.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectNavGraphViewModelFactory(UnsecureWiFiDialogFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Keeps the wrapper itself, so the factory inside stays unresolved until the fragment asks for
    // it.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(UnsecureWiFiDialogFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
