/*
 * Supplies a default-arguments Bundle by calling provideDefaultArgs on the
 * LauncherViewModelModule.Companion passed in at construction. Both get() and the static helper go
 * through that same call, and nothing is cached, so each get() asks the companion again.
 */
package com.ralderio.android.app.launcher;

import android.os.Bundle;

import dagger.internal.Factory;

public final class LauncherViewModelModule_Companion_ProvideDefaultArgsFactory implements Factory<Bundle> {
  private final LauncherViewModelModule.Companion module;

  public LauncherViewModelModule_Companion_ProvideDefaultArgsFactory(
      LauncherViewModelModule.Companion module) {
    this.module = module;
  }

  @Override
  public Bundle get() {
    return provideDefaultArgs(module);
  }

  public static LauncherViewModelModule_Companion_ProvideDefaultArgsFactory create(
      LauncherViewModelModule.Companion module) {
    return new LauncherViewModelModule_Companion_ProvideDefaultArgsFactory(module);
  }

  /**
   * The static form lets callers get the Bundle from a companion without building this factory.
   */
  public static Bundle provideDefaultArgs(LauncherViewModelModule.Companion instance) {
    return instance.provideDefaultArgs();
  }
}
