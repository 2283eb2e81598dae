/*
 * Builds MessagesImpl from a MessageService and a MessageDao obtained from providers. get()
 * resolves both providers and calls newInstance, so each call constructs a new MessagesImpl.
 * newInstance can also be used directly with values already in hand.
 */
package com.ralderio.android.app.message;

import com.ralderio.android.app.message.data.MessageDao;
import com.ralderio.android.app.message.data.MessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesImpl_Factory implements Factory<MessagesImpl> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<MessageDao> messageDaoProvider;

  public MessagesImpl_Factory(Provider<MessageService> messageServiceProvider,
      Provider<MessageDao> messageDaoProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessagesImpl get() {
    return newInstance(messageServiceProvider.get(), messageDaoProvider.get());
  }

  public static MessagesImpl_Factory create(Provider<MessageService> messageServiceProvider,
      Provider<MessageDao> messageDaoProvider) {
    return new MessagesImpl_Factory(messageServiceProvider, messageDaoProvider);
  }

  public static MessagesImpl newInstance(MessageService messageService,
      MessageDao messageDao) {
    return new MessagesImpl(messageService, messageDao);
  }
}
