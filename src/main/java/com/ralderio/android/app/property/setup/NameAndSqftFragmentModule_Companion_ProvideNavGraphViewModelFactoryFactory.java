/*
 * Supplies a Lazy<ViewModelFactory> for NameAndSqftFragment by calling
 * provideNavGraphViewModelFactory on the NameAndSqftFragmentModule companion object. It passes the
 * current fragment and the map from ViewModel classes to their assisted factories. Each get()
 * resolves both providers when called, so the result follows whatever scoping those bindings have.
 * The static helper holds the call and the null check, so it can be used without a factory
 * instance.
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

public final class NameAndSqftFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Held because the provides method is an instance member of the companion object, not a static
   * method.
   */
  private final NameAndSqftFragmentModule.Companion module;

  private final Provider<NameAndSqftFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public NameAndSqftFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      NameAndSqftFragmentModule.Companion module,
      Provider<NameAndSqftFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Providers are read here rather than in the constructor, so the fragment and map need not exist
   * when this factory is created.
   */
  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static NameAndSqftFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      NameAndSqftFragmentModule.Companion module,
      Provider<NameAndSqftFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new NameAndSqftFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      NameAndSqftFragmentModule.Companion instance, NameAndSqftFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result from the module method throws a NullPointerException with this message, so
    // null never reaches the fragment's field.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
