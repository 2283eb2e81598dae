/*
 * Supplies a ViewModelFactory for a NameFragment on demand. Each get() reads the current fragment
 * and the map of ViewModel creators from their providers and passes both to
 * NameFragmentModule.provideFragmentViewModelFactory. The static create method builds this factory
 * from the two providers. The static provide method can be called directly with plain values, and
 * it turns a null result into the NullPointerException thrown by Preconditions.checkNotNull.
 */
package com.ralderio.android.app.safe.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NameFragmentModule_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<NameFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NameFragmentModule_ProvideFragmentViewModelFactoryFactory(
      Provider<NameFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are queried on every call and nothing is cached here, so whether repeated
    // calls share one instance depends on the providers passed in.
    return provideFragmentViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static NameFragmentModule_ProvideFragmentViewModelFactoryFactory create(
      Provider<NameFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NameFragmentModule_ProvideFragmentViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(NameFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(NameFragmentModule.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
