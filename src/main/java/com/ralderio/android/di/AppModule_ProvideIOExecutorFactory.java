/*
 * Supplies the Executor built by AppModule.provideIOExecutor; it needs no other binding, so get()
 * only forwards the held module to the static helper.
 */
package com.ralderio.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_ProvideIOExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideIOExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideIOExecutor(module);
  }

  public static AppModule_ProvideIOExecutorFactory create(AppModule module) {
    return new AppModule_ProvideIOExecutorFactory(module);
  }

  public static Executor provideIOExecutor(AppModule instance) {
    // If the module returns null, checkNotNull throws instead of letting a null Executor be
    // injected.
    return Preconditions.checkNotNull(instance.provideIOExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
