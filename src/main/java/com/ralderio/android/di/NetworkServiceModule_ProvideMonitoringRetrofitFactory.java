/*
 * Builds a Retrofit via NetworkServiceModule.provideMonitoringRetrofit from three inputs: an
 * OkHttpClient, a GsonConverterFactory and a ScalarsConverterFactory, each from its own provider.
 * It is the only Retrofit factory in this set that takes a scalars converter as well as the Gson
 * one, and the module method receives both and decides how they are combined. get() resolves the
 * inputs, the static method calls the module, and a null result is rejected.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkServiceModule_ProvideMonitoringRetrofitFactory
    implements Factory<Retrofit> {
  private final NetworkServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * The third input, resolved after the client and the Gson converter on each get().
   */
  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkServiceModule_ProvideMonitoringRetrofitFactory(
      NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called left to right: the client, then the Gson converter, then the scalars
    // converter. A throw from any one skips the rest and the module call.
    return provideMonitoringRetrofit(
        module,
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get(),
        scalarsConverterFactoryProvider.get());
  }

  public static NetworkServiceModule_ProvideMonitoringRetrofitFactory create(
      NetworkServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkServiceModule_ProvideMonitoringRetrofitFactory(
        module, okHttpClientProvider, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideMonitoringRetrofit(
      NetworkServiceModule instance,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNull(
        instance.provideMonitoringRetrofit(okHttpClient, gsonConverterFactory, scalarsConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
