/*
 * Fills ReferralFragment's injected viewModelFactory field from a provider. injectMembers()
 * resolves the provider and hands the value to the static injectViewModelFactory(), which assigns
 * the field directly. The field must therefore be accessible from this package.
 */
package com.ralderio.android.app.referral;

import com.ralderio.android.app.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralFragment_MembersInjector implements MembersInjector<ReferralFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReferralFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferralFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReferralFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralFragment instance) {
    // The provider is resolved once per injection, so each fragment instance gets whatever the
    // binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.ralderio.android.app.referral.ReferralFragment.viewModelFactory")
  public static void injectViewModelFactory(ReferralFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write with no null check; a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
