/*
 * Lets Dagger produce MainActivityViewModel_AssistedFactory objects. It hands over the four
 * Provider objects themselves, not their values, so nothing is resolved when the assisted factory
 * is built. Resolution waits until that factory's create is called.
 */
package com.ralderio.android.app.main;

import android.app.Application;

import androidx.work.WorkManager;

import com.ralderio.android.app.ecobee.EcobeeImpl;
import com.ralderio.android.iot.IoTImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class used to generate AssistedInject for {@link MainActivityViewModel}..
 */
public final class MainActivityViewModel_AssistedFactory_Factory implements Factory<MainActivityViewModel_AssistedFactory> {
  /**
   * Providers kept unresolved; they are passed on as-is to each new assisted factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IoTImpl> ioTImplProvider;

  private final Provider<EcobeeImpl> ecobeeImplProvider;

  private final Provider<WorkManager> workManagerProvider;

  public MainActivityViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<IoTImpl> ioTImplProvider, Provider<EcobeeImpl> ecobeeImplProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.ioTImplProvider = ioTImplProvider;
    this.ecobeeImplProvider = ecobeeImplProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public MainActivityViewModel_AssistedFactory get() {
    // Each get() returns a new assisted factory sharing these same four providers; none of them is
    // called here.
    return newInstance(applicationProvider, ioTImplProvider, ecobeeImplProvider, workManagerProvider);
  }

  /**
   * Static way to build this factory from its four providers, equivalent to calling the
   * constructor.
   */
  public static MainActivityViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider, Provider<IoTImpl> ioTImplProvider,
      Provider<EcobeeImpl> ecobeeImplProvider, Provider<WorkManager> workManagerProvider) {
    return new MainActivityViewModel_AssistedFactory_Factory(applicationProvider, ioTImplProvider, ecobeeImplProvider, workManagerProvider);
  }

  /**
   * Usable without a Factory instance by callers that already hold the providers. It only wraps
   * them in a new assisted factory.
   */
  public static MainActivityViewModel_AssistedFactory newInstance(
      Provider<Application> application, Provider<IoTImpl> ioTImpl,
      Provider<EcobeeImpl> ecobeeImpl, Provider<WorkManager> workManager) {
    return new MainActivityViewModel_AssistedFactory(application, ioTImpl, ecobeeImpl, workManager);
  }
}
