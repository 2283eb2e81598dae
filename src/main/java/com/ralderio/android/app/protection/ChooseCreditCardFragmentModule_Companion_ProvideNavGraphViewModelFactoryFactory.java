/*
 * Supplies a Lazy<ViewModelFactory> for a ChooseCreditCardFragment by going through
 * ChooseCreditCardFragmentModule's Companion object, in the form Dagger's Factory interface
 * expects. The constructor and create only hold the companion and two providers until get() is
 * called. Then a fragment and the ViewModel-class-to-assisted-factory map are taken from the
 * providers and passed with the companion to the static provide method, which turns a null result
 * into an exception.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ChooseCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final ChooseCreditCardFragmentModule.Companion module;

  private final Provider<ChooseCreditCardFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that creates it, and is forwarded to the
   * companion unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ChooseCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ChooseCreditCardFragmentModule.Companion module,
      Provider<ChooseCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // No value is stored, so every call reads both providers and invokes the companion again.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ChooseCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ChooseCreditCardFragmentModule.Companion module,
      Provider<ChooseCreditCardFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ChooseCreditCardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ChooseCreditCardFragmentModule.Companion instance, ChooseCreditCardFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null, so a null Lazy never leaves this method.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
