/*
 * Supplies NotificationService by resolving Retrofit from its provider on every get() and passing
 * it to the module's provideNotificationService method. The static method does the same work for a
 * caller that already holds a Retrofit, and both paths turn a null result into a
 * NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.net.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideNotificationServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(module, retrofitProvider.get());
  }

  /**
   * Only wraps the constructor; neither argument is checked for null here, so a missing provider
   * fails later, on get().
   */
  public static NetworkServiceModule_ProvideNotificationServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationService provideNotificationService(NetworkServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
