/*
 * Fills the dispatchingAndroidInjector and workerFactory fields of a MainApplication from
 * providers. injectMembers resolves both providers once and writes the values straight into
 * package-visible fields, injector first. The two static methods let a caller assign either field
 * alone with a value it already holds.
 */
package com.ralderio.android.app;

import com.ralderio.android.WorkerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    return new MainApplication_MembersInjector(dispatchingAndroidInjectorProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The steps run in sequence with no recovery, so if the injector provider throws,
    // workerFactory is left unassigned.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Assigns only the injector, so a caller can set this field without resolving the WorkerFactory
   * provider.
   */
  public static void injectDispatchingAndroidInjector(MainApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectWorkerFactory(MainApplication instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
