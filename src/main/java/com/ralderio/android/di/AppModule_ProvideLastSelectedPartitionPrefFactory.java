/*
 * Returns the SharedPreferences built by AppModule.provideLastSelectedPartitionPref from the
 * Application supplied by the held provider. get() resolves the Application each time and calls
 * the static helper. create() and the constructor build the same object, holding the module and
 * provider for later calls.
 */
package com.ralderio.android.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLastSelectedPartitionPrefFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideLastSelectedPartitionPrefFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLastSelectedPartitionPref(module, applicationProvider.get());
  }

  public static AppModule_ProvideLastSelectedPartitionPrefFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideLastSelectedPartitionPrefFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLastSelectedPartitionPref(AppModule instance,
      Application application) {
    // A null preferences object is rejected here with a NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(instance.provideLastSelectedPartitionPref(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
