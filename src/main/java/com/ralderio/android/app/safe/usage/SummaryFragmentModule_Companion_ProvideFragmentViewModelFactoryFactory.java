/*
 * Supplies a ViewModelFactory for a SummaryFragment by calling a provide method on a
 * SummaryFragmentModule.Companion instance that this factory holds. Unlike the static variant in
 * this package, the module object is stored and passed along, because the provide method here is
 * an instance method on the companion. Each get() reads the fragment and the creators map from
 * their providers and rejects a null result through Preconditions.checkNotNull.
 */
package com.ralderio.android.app.safe.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SummaryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * This object is held for the factory's lifetime and reused as the receiver of every provide
   * call.
   */
  private final SummaryFragmentModule.Companion module;

  private final Provider<SummaryFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SummaryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      SummaryFragmentModule.Companion module, Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SummaryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      SummaryFragmentModule.Companion module, Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SummaryFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      SummaryFragmentModule.Companion instance, SummaryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the companion returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
