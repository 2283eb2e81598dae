/*
 * Produces a Guava ListeningExecutorService by taking an Executor from the held provider and
 * passing it to AppModule.provideIOListeningExecutorService. get() resolves the Executor first, so
 * that binding must be satisfiable before this one. It then delegates to the static helper, which
 * also runs the null check.
 */
package com.ralderio.android.di;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvideIOListeningExecutorServiceFactory implements Factory<ListeningExecutorService> {
  private final AppModule module;

  private final Provider<Executor> executorProvider;

  public AppModule_ProvideIOListeningExecutorServiceFactory(AppModule module,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public ListeningExecutorService get() {
    // The Executor provider is asked on every get(); whether the same Executor comes back is up to
    // that binding.
    return provideIOListeningExecutorService(module, executorProvider.get());
  }

  public static AppModule_ProvideIOListeningExecutorServiceFactory create(AppModule module,
      Provider<Executor> executorProvider) {
    return new AppModule_ProvideIOListeningExecutorServiceFactory(module, executorProvider);
  }

  public static ListeningExecutorService provideIOListeningExecutorService(AppModule instance,
      Executor executor) {
    return Preconditions.checkNotNull(instance.provideIOListeningExecutorService(executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
