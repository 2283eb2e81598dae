/*
 * Builds the Picasso image loader through AppModule.providePicasso, which takes both the
 * Application and an OkHttpClient. get() resolves the two providers, Application first since Java
 * evaluates arguments left to right. It then passes both to the static helper, which rejects a
 * null result.
 */
package com.ralderio.android.di;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The OkHttpClient comes from its own binding, so Picasso is built on whatever client that
   * binding supplies.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvidePicassoFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvidePicassoFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(AppModule instance, Application application,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providePicasso(application, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
