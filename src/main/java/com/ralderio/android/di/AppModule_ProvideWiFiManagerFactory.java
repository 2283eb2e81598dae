/*
 * Yields a WifiManager by handing the Application from the held provider to
 * AppModule.provideWiFiManager. get() does the lookup and the module call anew each time, and the
 * static helper throws if the module returns null.
 */
package com.ralderio.android.di;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWiFiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideWiFiManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WifiManager get() {
    // create() and the constructor are interchangeable; both keep the module and provider for
    // these per-call lookups.
    return provideWiFiManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideWiFiManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideWiFiManagerFactory(module, applicationProvider);
  }

  public static WifiManager provideWiFiManager(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideWiFiManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
