/*
 * Supplies a MessagesViewModel_AssistedFactory by holding four providers and handing the Provider
 * objects themselves, not their values, to each new assisted factory. The application, repository,
 * FriendsImpl and MessagesImpl dependencies are therefore not resolved here. Building this factory
 * fixes which providers are used, but not which instances they will return.
 */
package com.ralderio.android.app.message;

import android.app.Application;

import com.ralderio.android.app.friend.FriendsImpl;
import com.ralderio.android.app.message.data.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_AssistedFactory_Factory implements Factory<MessagesViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<FriendsImpl> friendsImplProvider;

  private final Provider<MessagesImpl> messagesImplProvider;

  public MessagesViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FriendsImpl> friendsImplProvider, Provider<MessagesImpl> messagesImplProvider) {
    this.applicationProvider = applicationProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.friendsImplProvider = friendsImplProvider;
    this.messagesImplProvider = messagesImplProvider;
  }

  @Override
  public MessagesViewModel_AssistedFactory get() {
    // Each call builds a fresh assisted factory and nothing is cached here, so any reuse depends
    // on whatever holds this Factory.
    return newInstance(applicationProvider, messageRepositoryProvider, friendsImplProvider, messagesImplProvider);
  }

  public static MessagesViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FriendsImpl> friendsImplProvider, Provider<MessagesImpl> messagesImplProvider) {
    return new MessagesViewModel_AssistedFactory_Factory(applicationProvider, messageRepositoryProvider, friendsImplProvider, messagesImplProvider);
  }

  /**
   * Static entry point that builds the assisted factory without an instance of this class. It
   * takes providers, not values, to match the assisted factory's constructor.
   */
  public static MessagesViewModel_AssistedFactory newInstance(Provider<Application> applicationProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<FriendsImpl> friendsImplProvider, Provider<MessagesImpl> messagesImplProvider) {
    return new MessagesViewModel_AssistedFactory(applicationProvider, messageRepositoryProvider, friendsImplProvider, messagesImplProvider);
  }
}
