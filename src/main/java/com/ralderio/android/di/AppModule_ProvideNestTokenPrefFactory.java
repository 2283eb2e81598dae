/*
 * Returns a SharedPreferences object from AppModule.provideNestTokenPref, built from the
 * Application that the held provider supplies. get() queries the provider and the module afresh on
 * each call; nothing is stored beyond the module and the provider.
 */
package com.ralderio.android.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNestTokenPrefFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideNestTokenPrefFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideNestTokenPref(module, applicationProvider.get());
  }

  public static AppModule_ProvideNestTokenPrefFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideNestTokenPrefFactory(module, applicationProvider);
  }

  public static SharedPreferences provideNestTokenPref(AppModule instance, Application application) {
    // The module must not return null; if it does, a NullPointerException with this message is
    // thrown here.
    return Preconditions.checkNotNull(instance.provideNestTokenPref(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
