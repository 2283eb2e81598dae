/*
 * Supplies FriendService by passing the Retrofit from retrofitProvider to
 * NetworkServiceModule.provideFriendService, and rejects a null result with a
 * NullPointerException.
 */
package com.ralderio.android.di;

import com.ralderio.android.app.friend.data.FriendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServiceModule_ProvideFriendServiceFactory implements Factory<FriendService> {
  private final NetworkServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideFriendServiceFactory(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendService get() {
    // The provider is resolved inside get() rather than in the constructor, so the Retrofit is not
    // obtained until a FriendService is requested.
    return provideFriendService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideFriendServiceFactory create(NetworkServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideFriendServiceFactory(module, retrofitProvider);
  }

  /**
   * This can be called directly with a ready Retrofit and applies the same null check as get().
   */
  public static FriendService provideFriendService(NetworkServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideFriendService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
