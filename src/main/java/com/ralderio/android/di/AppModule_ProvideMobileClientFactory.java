/*
 * Supplies AWSMobileClient by giving AppModule.provideMobileClient the Application fetched from
 * the held provider. get() does that fetch on every call and then delegates to the static helper,
 * which callers with both values at hand can use without constructing the factory.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMobileClientFactory implements Factory<AWSMobileClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideMobileClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AWSMobileClient get() {
    return provideMobileClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideMobileClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideMobileClientFactory(module, applicationProvider);
  }

  public static AWSMobileClient provideMobileClient(AppModule instance, Application application) {
    // checkNotNull passes the client through unchanged, or throws a NullPointerException with this
    // message if the module produced null.
    return Preconditions.checkNotNull(instance.provideMobileClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
