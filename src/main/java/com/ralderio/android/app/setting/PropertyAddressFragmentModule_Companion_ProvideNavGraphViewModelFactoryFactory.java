package com.ralderio.android.app.setting;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.setting.PropertyAddressFragmentModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PropertyAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion object that builds the Lazy; the static helper calls it.
   */
  private final Companion module;

  private final Provider<PropertyAddressFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to its assisted factory; the companion receives the full map.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PropertyAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      Companion module,
      Provider<PropertyAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Nothing is stored between calls, so every get() asks the companion for a new Lazy.
   */
  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PropertyAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      Companion module,
      Provider<PropertyAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PropertyAddressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  /**
   * checkNotNull tests only the Lazy wrapper; the ViewModelFactory inside it is not checked here.
   * A null Lazy throws a NullPointerException with this message.
   */
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(Companion instance,
      PropertyAddressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
