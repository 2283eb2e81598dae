/*
 * Supplies the UserService2 binding: get() takes a Retrofit from the provider and returns the
 * module's provideUserService result after a non-null check. The provider is called once per
 * get(), so two calls can receive services built on different Retrofit instances if the provider
 * hands out fresh ones.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.UserService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideUserServiceFactory implements Factory<UserService2> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideUserServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService2 get() {
    return provideUserService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideUserServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /**
   * The return type is UserService2, matching what the module's provideUserService returns even
   * though the method name has no 2.
   */
  public static UserService2 provideUserService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
