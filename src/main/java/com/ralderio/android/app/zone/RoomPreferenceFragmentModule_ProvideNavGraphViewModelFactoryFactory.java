/*
 * Supplies a Lazy<ViewModelFactory> for a RoomPreferenceFragment. get() pulls the fragment and the
 * map of ViewModel creators from their providers at call time. It passes both to the static
 * provider method on RoomPreferenceFragmentModule, and a null result is rejected before it can
 * reach the caller. The static create and provideNavGraphViewModelFactory methods let callers
 * build the factory, or compute the value directly, without going through an instance.
 */
package com.ralderio.android.app.zone;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

@SuppressWarnings("ALL")
public final class RoomPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<RoomPreferenceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<?
      extends ViewModel>>> creatorsProvider;

  public RoomPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<RoomPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read again on every call, so this factory caches nothing. Whether two
    // calls share a fragment or a map depends entirely on the providers passed in.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static RoomPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<RoomPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new RoomPreferenceFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      RoomPreferenceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers of get() or of this helper never receive a null Lazy.
    return Preconditions.checkNotNull(RoomPreferenceFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
