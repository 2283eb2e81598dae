/*
 * Supplies a ViewModelFactory for PropertiesFragment by calling provideFragmentViewModelFactory on
 * a held PropertiesFragmentModule.Companion instance. The fragment and the creator map come from
 * providers on each get call. Unlike the sibling factory that calls a static module method, this
 * one needs the companion object at construction. It passes that object to the static helper,
 * which uses it as the receiver.
 */
package com.ralderio.android.app.notification;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Receiver for the provide call. It stays fixed for the life of this factory, while the other
   * two inputs are fetched again on every call.
   */
  private final PropertiesFragmentModule.Companion module;

  private final Provider<PropertiesFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      PropertiesFragmentModule.Companion module,
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The module is passed first, then the fragment, then the creator map, matching the parameter
    // order of the static helper.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      PropertiesFragmentModule.Companion module,
      Provider<PropertiesFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PropertiesFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      PropertiesFragmentModule.Companion instance, PropertiesFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result from the companion method becomes a NullPointerException with this message. A
    // non-null result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
