/*
 * Supplies the app.alarm.data AlarmService by passing a Retrofit from the held provider to
 * NetworkServiceModule.provideAlarmService2. get() looks up the Retrofit on every call and hands
 * it to the static helper, which rejects a null result. The factory stores only the module and
 * that provider.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.alarm.data.AlarmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces com.ralderio.android.app.alarm.data.AlarmService. That type differs from
 * com.ralderio.android.net.AlarmService even though the simple names match, so importing the other one
 * binds a different service.
 */
public final class NetworkServiceModule_ProvideAlarmService2Factory implements Factory<AlarmService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideAlarmService2Factory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlarmService get() {
    // The Retrofit this provider resolves, and so the configuration the service is built on, is
    // set by the Retrofit binding behind it.
    return provideAlarmService2(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideAlarmService2Factory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideAlarmService2Factory(module, retrofitProvider);
  }

  public static AlarmService provideAlarmService2(NetworkServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAlarmService2(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
