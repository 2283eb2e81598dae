package com.ralderio.android.app.setting;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.setting.PropertiesFragmentModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory
    implements Factory<ViewModelFactory> {
  /**
   * The Companion object whose provideFragmentViewModelFactory does the real construction.
   */
  private final Companion module;

  private final Provider<PropertiesFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that can create it; the companion gets the
   * whole map.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      Companion module,
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Both providers are read on every call and nothing is stored, so each get() asks the companion
   * for a factory again.
   */
  @Override
  public ViewModelFactory get() {
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      Companion module,
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message when the
   * companion returns null, so callers never get a null factory.
   */
  public static ViewModelFactory provideFragmentViewModelFactory(Companion instance,
      PropertiesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
