/*
 * Sets two fields on a SetupErrorFragment: its WorkManager and its lazily resolved
 * ViewModelFactory, each taken from its own provider. injectMembers writes the work manager first
 * and the factory second. The static inject methods let a caller set either field on its own
 * without building an injector.
 */
package com.ralderio.android.app.safe.setup;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SetupErrorFragment_MembersInjector implements MembersInjector<SetupErrorFragment> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public SetupErrorFragment_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<SetupErrorFragment> create(
      Provider<WorkManager> workManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new SetupErrorFragment_MembersInjector(workManagerProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetupErrorFragment instance) {
    // Each provider's get runs once per injectMembers call, so a new fragment instance gets values
    // fetched again.
    injectWorkManager(instance, workManagerProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectWorkManager(SetupErrorFragment instance, WorkManager workManager) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.workManager = workManager;
  }

  public static void injectNavGraphViewModelFactory(SetupErrorFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
