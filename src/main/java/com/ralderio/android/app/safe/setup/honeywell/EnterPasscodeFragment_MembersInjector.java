/*
 * Injects the Lazy ViewModelFactory field of EnterPasscodeFragment. injectMembers fetches one
 * value from the stored provider and hands it to the static setter, which writes the field
 * directly. For that direct write to compile, the field cannot be private.
 */
package com.ralderio.android.app.safe.setup.honeywell;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EnterPasscodeFragment_MembersInjector implements MembersInjector<EnterPasscodeFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider;

  public EnterPasscodeFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    this.navGraphViewModelFactoryProvider = navGraphViewModelFactoryProvider;
  }

  public static MembersInjector<EnterPasscodeFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFactoryProvider) {
    return new EnterPasscodeFragment_MembersInjector(navGraphViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterPasscodeFragment instance) {
    // Only the provider's get runs here; the ViewModelFactory inside the Lazy is not computed
    // until the fragment reads it.
    injectNavGraphViewModelFactory(instance, navGraphViewModelFactoryProvider.get());
  }

  public static void injectNavGraphViewModelFactory(EnterPasscodeFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFactory) {
    instance.navGraphViewModelFactory = navGraphViewModelFactory;
  }
}
