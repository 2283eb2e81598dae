/*
 * Fills the two injected fields of a RegisterHardwareFragment from the providers given at
 * construction. injectMembers asks each provider for its value on every call and writes the
 * view-model factory before the work manager. The static inject methods let a caller set either
 * field directly, without an injector instance.
 */
package com.ralderio.android.app.safe.setup.registration;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class RegisterHardwareFragment_MembersInjector implements MembersInjector<RegisterHardwareFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public RegisterHardwareFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<RegisterHardwareFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new RegisterHardwareFragment_MembersInjector(navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(RegisterHardwareFragment instance) {
    // The factory arrives wrapped in Lazy, so the ViewModelFactory inside is not produced until
    // its value is first read.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectNavGraphViewModelFactory(RegisterHardwareFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    // Writes the field directly, so the field must not be private and must be visible in this
    // package.
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(RegisterHardwareFragment instance,
      WorkManager workManager) {
    instance.workManager = workManager;
  }
}
