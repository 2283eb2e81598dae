/*
 * Supplies a ViewModelFactory by passing a Fragment and a map of view-model creators to
 * provideFragmentViewModelFactory on the companion object of SetupViewModelFactoryModule. The
 * constructor stores the companion and two providers. Each get() resolves both providers and sends
 * the values through the static helper, which rejects a null result. Its structure matches the
 * activity variant in this package; only the companion method it calls differs.
 */
package com.ralderio.android.app.safe.setup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SetupViewModelFactoryModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Companion instance that owns provideFragmentViewModelFactory; it is passed into the static
   * helper along with the resolved arguments.
   */
  private final SetupViewModelFactoryModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupViewModelFactoryModule_Companion_ProvideFragmentViewModelFactoryFactory(
      SetupViewModelFactoryModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are read on every call with no caching, so each get() reflects the fragment
    // and map current at that time.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupViewModelFactoryModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      SetupViewModelFactoryModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupViewModelFactoryModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      SetupViewModelFactoryModule.Companion instance, Fragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the companion returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
