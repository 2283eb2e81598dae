/*
 * Supplies a ViewModelFactory by calling the static provideActivityViewModelFactory of
 * SetupViewModelFactoryModule with a Fragment and a map of view-model creators. Because the target
 * method is static, only the two providers are stored and no module instance is kept. Each get()
 * resolves both providers and routes the values through the static helper, which rejects a null
 * result.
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

public final class SetupViewModelFactoryModule_ProvideActivityViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupViewModelFactoryModule_ProvideActivityViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are queried afresh on each get(), so nothing from an earlier call is reused.
    return provideActivityViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupViewModelFactoryModule_ProvideActivityViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupViewModelFactoryModule_ProvideActivityViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideActivityViewModelFactory(Fragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return makes checkNotNull throw a NullPointerException with this message, so every
    // caller receives a factory or an exception.
    return Preconditions.checkNotNull(SetupViewModelFactoryModule.provideActivityViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
