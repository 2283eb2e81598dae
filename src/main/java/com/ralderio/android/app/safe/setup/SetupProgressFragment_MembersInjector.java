/*
 * Fills the navGraphViewModelFatory field of a SetupProgressFragment with a Lazy<ViewModelFactory>
 * taken from a provider. injectMembers resolves the provider once per call and hands the value to
 * the static injectNavGraphViewModelFatory, which assigns the field directly.
 */
package com.ralderio.android.app.safe.setup;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SetupProgressFragment_MembersInjector implements MembersInjector<SetupProgressFragment> {
  private final Provider<Lazy<ViewModelFactory>> navGraphViewModelFatoryProvider;

  public SetupProgressFragment_MembersInjector(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFatoryProvider) {
    this.navGraphViewModelFatoryProvider = navGraphViewModelFatoryProvider;
  }

  public static MembersInjector<SetupProgressFragment> create(
      Provider<Lazy<ViewModelFactory>> navGraphViewModelFatoryProvider) {
    return new SetupProgressFragment_MembersInjector(navGraphViewModelFatoryProvider);
  }

  @Override
  public void injectMembers(SetupProgressFragment instance) {
    // The provider is asked again for each fragment injected, so two fragments can receive
    // separate Lazy instances if the provider builds a new one on each call.
    injectNavGraphViewModelFatory(instance, navGraphViewModelFatoryProvider.get());
  }

  public static void injectNavGraphViewModelFatory(SetupProgressFragment instance,
      Lazy<ViewModelFactory> navGraphViewModelFatory) {
    // Direct field write, so the fragment's field must not be private; it is set only here and is
    // not read in this file.
    instance.navGraphViewModelFatory = navGraphViewModelFatory;
  }
}
