/*
 * Supplies a Play services location SettingsClient by passing the provided Application to
 * AppModule.provideLocationServiceSettingsClient. The Application is fetched from its provider at
 * each get(). The static helper then calls the module and refuses a null result, so each injection
 * runs the module method again unless the binding is scoped elsewhere.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationServiceSettingsClientFactory implements Factory<SettingsClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideLocationServiceSettingsClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsClient get() {
    // Resolving the Application before calling the module means a failure in the Application
    // binding surfaces here.
    return provideLocationServiceSettingsClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideLocationServiceSettingsClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideLocationServiceSettingsClientFactory(module, applicationProvider);
  }

  public static SettingsClient provideLocationServiceSettingsClient(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideLocationServiceSettingsClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
