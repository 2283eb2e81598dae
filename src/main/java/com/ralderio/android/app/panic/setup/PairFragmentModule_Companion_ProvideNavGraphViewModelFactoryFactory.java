/*
 * Produces PairFragment's Lazy<ViewModelFactory> by passing a fragment and a map from ViewModel
 * classes to their assisted factories to provideNavGraphViewModelFactory on the
 * PairFragmentModule.Companion instance held here. Unlike
 * PairFragmentModule_ProvideNavGraphViewModelFactoryFactory, which calls a static module method,
 * this factory needs that companion object at construction, through the constructor or create.
 */
package com.ralderio.android.app.panic.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

/**
 * Supplies PairFragment's lazy view-model factory through the module's companion object. The
 * module is called again on every get(), and nothing is cached here.
 */
public final class PairFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion whose method does the work; it is stored as given, and get() calls through it,
   * so a null here throws a NullPointerException on the first get().
   */
  private final PairFragmentModule.Companion module;

  private final Provider<PairFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PairFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      PairFragmentModule.Companion module, Provider<PairFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment provider is asked before the creators provider, each once per call.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PairFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      PairFragmentModule.Companion module, Provider<PairFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PairFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      PairFragmentModule.Companion module, PairFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null result becomes a NullPointerException with this message rather than a null Lazy.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
