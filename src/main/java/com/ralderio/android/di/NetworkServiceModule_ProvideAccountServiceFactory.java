/*
 * Supplies AccountService by passing a Retrofit instance, taken from the held provider, to
 * NetworkServiceModule.provideAccountService. get() resolves the Retrofit binding first and then
 * delegates to the static helper, so the Retrofit configuration the service uses depends entirely
 * on that binding.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.protection.account.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideAccountServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideAccountServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideAccountServiceFactory(module, retrofitProvider);
  }

  public static AccountService provideAccountService(NetworkServiceModule instance,
      Retrofit retrofit) {
    // If the module returns null, the call throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAccountService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
