/*
 * Supplies a Lazy<ViewModelFactory> to the Dagger graph by calling provideNavGraphViewModelFactory
 * on the AlarmFragmentModule companion object. Each get pulls the current fragment and the map of
 * view-model creators from their providers. It passes them to the static
 * provideNavGraphViewModelFactory, which calls the module and rejects a null result.
 */
package com.ralderio.android.app.alarm;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class AlarmFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose provide method builds the value this factory hands out.
   */
  private final AlarmFragmentModule.Companion module;

  private final Provider<AlarmFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AlarmFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      AlarmFragmentModule.Companion module, Provider<AlarmFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached here, so each get calls both providers and the module again.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Only stores the module and providers; no provider is called until get runs.
   */
  public static AlarmFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      AlarmFragmentModule.Companion module, Provider<AlarmFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AlarmFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      AlarmFragmentModule.Companion instance, AlarmFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module throws a NullPointerException with this message instead of entering
    // the graph.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
