/*
 * Creates MessagesViewModel instances from a SavedStateHandle supplied by the caller plus the
 * application, message repository, friends and messages objects. Each of those objects is fetched
 * from its provider at create time, not at construction.
 */
package com.ralderio.android.app.message;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralderio.android.app.friend.FriendsImpl;
import com.ralderio.android.app.message.data.MessageRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MessagesViewModel_AssistedFactory implements MessagesViewModel.Factory {
  private final Provider<Application> application;

  private final Provider<MessageRepository> messageRepository;

  private final Provider<FriendsImpl> friendsImpl;

  private final Provider<MessagesImpl> messagesImpl;

  @Inject
  public MessagesViewModel_AssistedFactory(Provider<Application> application,
      Provider<MessageRepository> messageRepository, Provider<FriendsImpl> friendsImpl,
      Provider<MessagesImpl> messagesImpl) {
    this.application = application;
    this.messageRepository = messageRepository;
    this.friendsImpl = friendsImpl;
    this.messagesImpl = messagesImpl;
  }

  @Override
  public MessagesViewModel create(SavedStateHandle handle) {
    // Argument order must match the MessagesViewModel constructor: application, handle,
    // repository, friends, messages.
    return new MessagesViewModel(application.get(), handle, messageRepository.get(), friendsImpl.get(), messagesImpl.get());
  }
}
