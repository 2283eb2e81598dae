/*
 * Supplies a ViewModelFactory for an AlarmCancelledFragment by handing the fragment and a map of
 * ViewModel creators to the module companion's provider method. It holds the companion instance
 * and two providers. It resolves those providers only inside get(), so every get() asks both
 * providers again and calls the companion again. The static provideFragmentViewModelFactory is the
 * one place that calls the companion, and it rejects a null result before it is returned.
 */
package com.ralderio.android.app.safe.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AlarmCancelledFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final AlarmCancelledFragmentModule.Companion module;

  private final Provider<AlarmCancelledFragment> fragmentProvider;

  /**
   * Map keyed by ViewModel class; each entry is the assisted factory that builds that ViewModel
   * type.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public AlarmCancelledFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      AlarmCancelledFragmentModule.Companion module,
      Provider<AlarmCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Resolving the providers here rather than in the constructor means building this factory does
    // not need the fragment or the creator map to exist yet.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, with the same three arguments.
   */
  public static AlarmCancelledFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      AlarmCancelledFragmentModule.Companion module,
      Provider<AlarmCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new AlarmCancelledFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      AlarmCancelledFragmentModule.Companion instance, AlarmCancelledFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null,
    // so the caller never receives a null factory.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
