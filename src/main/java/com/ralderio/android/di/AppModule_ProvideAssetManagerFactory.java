/*
 * Supplies an AssetManager to the graph by passing the Application from the held provider into
 * AppModule.provideAssetManager. get() resolves the Application on every call and forwards it to
 * the static helper, which callers holding both values can invoke directly. create() is equivalent
 * to the constructor.
 */
package com.ralderio.android.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAssetManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideAssetManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAssetManagerFactory(module, applicationProvider);
  }

  public static AssetManager provideAssetManager(AppModule instance, Application application) {
    // A null from the module becomes a NullPointerException carrying this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideAssetManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
