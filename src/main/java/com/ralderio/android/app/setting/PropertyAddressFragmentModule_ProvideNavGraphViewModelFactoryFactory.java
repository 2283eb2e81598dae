package com.ralderio.android.app.setting;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PropertyAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<PropertyAddressFragment> fragmentProvider;

  /**
   * Keys are ViewModel classes; values are the assisted factories that create them.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PropertyAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<PropertyAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Both providers are read on each call and no Lazy is kept, so repeated calls build separate
   * wrappers.
   */
  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static PropertyAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<PropertyAddressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PropertyAddressFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  /**
   * Only the Lazy object is null-checked; its ViewModelFactory is not checked here. A null Lazy
   * throws a NullPointerException with this message.
   */
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      PropertyAddressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    return Preconditions.checkNotNull(PropertyAddressFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
