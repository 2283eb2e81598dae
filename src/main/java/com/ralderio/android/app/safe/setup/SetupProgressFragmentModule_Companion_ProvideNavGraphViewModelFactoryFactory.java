/*
 * Supplies a lazily resolved ViewModelFactory for a SetupProgressFragment by handing the fragment
 * and a map of view-model creators to the companion object of SetupProgressFragmentModule. The
 * constructor only stores the companion and two providers. Each get() call pulls a fragment and a
 * creators map from those providers and routes them through the static
 * provideNavGraphViewModelFactory helper, which refuses a null result. The static create method
 * builds the factory, and the static helper can also be called directly without one.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SetupProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose provideNavGraphViewModelFactory method does the real work; it is
   * passed into the static helper because that helper has no instance of its own.
   */
  private final SetupProgressFragmentModule.Companion module;

  private final Provider<SetupProgressFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      SetupProgressFragmentModule.Companion module,
      Provider<SetupProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are queried on every call and nothing is cached here, so each get() returns
    // whatever the companion builds from the fragment and map current at that moment.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      SetupProgressFragmentModule.Companion module,
      Provider<SetupProgressFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupProgressFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SetupProgressFragmentModule.Companion instance, SetupProgressFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the companion returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get() never receive a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
