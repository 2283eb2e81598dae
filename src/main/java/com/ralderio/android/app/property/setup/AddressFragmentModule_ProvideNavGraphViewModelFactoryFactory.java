/*
 * Supplies a Lazy<ViewModelFactory> for AddressFragment by calling the static
 * AddressFragmentModule.provideNavGraphViewModelFactory with the fragment and the
 * ViewModel-to-assisted-factory map. Unlike the companion variant, it keeps no module instance.
 * Each get() resolves both providers at call time and passes their values to the static helper,
 * which rejects a null result.
 */
package com.ralderio.android.app.property.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AddressFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<AddressFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AddressFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<AddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are resolved on every call, so two get() calls may yield different factories
    // unless the bindings are scoped.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static AddressFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<AddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AddressFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      AddressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null return into a NullPointerException carrying this message instead
    // of passing null on.
    return Preconditions.checkNotNull(AddressFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
