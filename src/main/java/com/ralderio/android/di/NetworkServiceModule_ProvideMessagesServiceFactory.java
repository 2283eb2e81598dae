/*
 * Supplies MessageService by giving NetworkServiceModule.provideMessagesService a Retrofit from
 * retrofitProvider. The factory and module method use the plural name while the returned type is
 * singular, so search by MessageService when tracing this binding. get() and the static method
 * share one null check.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.message.data.MessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideMessagesServiceFactory
    implements Factory<MessageService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideMessagesServiceFactory(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageService get() {
    return provideMessagesService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMessagesServiceFactory create(
      NetworkServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideMessagesServiceFactory(module, retrofitProvider);
  }

  public static MessageService provideMessagesService(
      NetworkServiceModule instance, Retrofit retrofit) {
    // A null return raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideMessagesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
