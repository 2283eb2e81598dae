/*
 * Fills the two injectable fields of a TestFragment: its WorkManager and its lazy
 * ViewModelFactory. injectMembers resolves each provider once per call, WorkManager first, and
 * writes the values straight into the fragment's fields. The static inject methods let a caller
 * set one field alone. The fields must be reachable from this package for these direct writes to
 * compile.
 */
package com.ralderio.android.app.panic.setup;

import androidx.work.WorkManager;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings("KotlinInternalInJava")
public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<WorkManager> mWorkManagerProvider;

  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public TestFragment_MembersInjector(Provider<WorkManager> mWorkManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.mWorkManagerProvider = mWorkManagerProvider;
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<WorkManager> mWorkManagerProvider,
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new TestFragment_MembersInjector(mWorkManagerProvider, navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // Values come from the providers at call time, so calling injectMembers again overwrites
    // whatever the fragment held before.
    injectMWorkManager(instance, mWorkManagerProvider.get());
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectMWorkManager(TestFragment instance, WorkManager mWorkManager) {
    instance.mWorkManager = mWorkManager;
  }

  public static void injectNavGraphViewModelFactory(
      TestFragment instance, Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
