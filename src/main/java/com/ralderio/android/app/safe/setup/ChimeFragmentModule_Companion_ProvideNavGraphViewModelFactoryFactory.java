/*
 * Supplies a lazily created view-model factory for the chime fragment to the dependency graph by
 * delegating to the module's companion object. The graph builds an instance through create, and
 * each get call pulls the current fragment and the map of view-model creators from their
 * providers. It then hands them, with the companion, to the static provide method. That method
 * calls the companion's provider and refuses a null result, so callers receive a non-null Lazy or
 * an exception.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.honeywell.ChimeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ChimeFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose provide method does the real work; it is held directly, not through a
   * provider, so it is fixed for this factory's lifetime.
   */
  private final ChimeFragmentModule.Companion module;

  private final Provider<ChimeFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ChimeFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ChimeFragmentModule.Companion module, Provider<ChimeFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ChimeFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ChimeFragmentModule.Companion module, Provider<ChimeFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ChimeFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ChimeFragmentModule.Companion module, ChimeFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the companion returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
