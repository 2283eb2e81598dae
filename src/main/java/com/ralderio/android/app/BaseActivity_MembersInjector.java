/*
 * Fills the workManager and viewModelFactory fields of a BaseActivity from providers.
 * injectMembers resolves each provider once per call and assigns the result directly to
 * package-visible fields. The static inject methods let a caller set one field alone with a value
 * it already holds.
 */
package com.ralderio.android.app;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<WorkManager> workManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(workManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectWorkManager(instance, workManagerProvider.get());
    // WorkManager is set before the view model factory, with no recovery between the two steps, so
    // an exception from the first provider leaves viewModelFactory unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectWorkManager(BaseActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
