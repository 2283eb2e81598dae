/*
 * Fills the injectable fields of a FirmwareUpdateFragment from two providers. injectMembers asks
 * each provider for a value and hands it to a static setter, which writes the fragment field
 * directly. The static setters can also be called alone with a value that has already been
 * obtained. Provider.get runs on every injectMembers call, so reinjecting a fragment replaces both
 * fields.
 */
package com.ralderio.android.app.safe.setup.firmwareupdate;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class FirmwareUpdateFragment_MembersInjector implements MembersInjector<FirmwareUpdateFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  public FirmwareUpdateFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<FirmwareUpdateFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider,
      Provider<WorkManager> workManagerProvider) {
    return new FirmwareUpdateFragment_MembersInjector(navGraphViewModelFactoryProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateFragment instance) {
    // The factory arrives wrapped in a kotlin Lazy, so the ViewModelFactory itself is only
    // computed when the fragment first reads the Lazy's value.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectNavGraphViewModelFactory(FirmwareUpdateFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }

  public static void injectWorkManager(FirmwareUpdateFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
