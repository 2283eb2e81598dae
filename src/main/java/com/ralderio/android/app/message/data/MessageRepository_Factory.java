/*
 * Builds a MessageRepository from three providers: the DAO, the message service and an I/O
 * executor. get() resolves each provider at call time, so every call yields a new repository built
 * from whatever instances those providers return at that moment.
 */
package com.ralderio.android.app.message.data;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<Executor> ioExecutorProvider;

  public MessageRepository_Factory(Provider<MessageDao> messageDaoProvider,
      Provider<MessageService> messageServiceProvider, Provider<Executor> ioExecutorProvider) {
    this.messageDaoProvider = messageDaoProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.ioExecutorProvider = ioExecutorProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(messageDaoProvider.get(), messageServiceProvider.get(), ioExecutorProvider.get());
  }

  public static MessageRepository_Factory create(Provider<MessageDao> messageDaoProvider,
      Provider<MessageService> messageServiceProvider, Provider<Executor> ioExecutorProvider) {
    return new MessageRepository_Factory(messageDaoProvider, messageServiceProvider, ioExecutorProvider);
  }

  public static MessageRepository newInstance(MessageDao messageDao,
      MessageService messageService, Executor ioExecutor) {
    // Lets callers that already hold the three dependencies build a repository without going
    // through providers.
    return new MessageRepository(messageDao, messageService, ioExecutor);
  }
}
