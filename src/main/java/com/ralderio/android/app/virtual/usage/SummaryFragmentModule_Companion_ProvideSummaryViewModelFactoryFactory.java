/*
 * Builds the summary screen's ViewModelFactory by calling the module's companion object with the
 * current SummaryFragment and the map of ViewModel creators keyed by class. The constructor only
 * stores the providers. Each get() pulls a fresh value from both and hands them to the companion
 * method. A null result is never passed on: it is turned into an exception with a fixed message.
 */
package com.ralderio.android.app.virtual.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final SummaryFragmentModule.Companion module;

  private final Provider<SummaryFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory(SummaryFragmentModule.Companion module,
      Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Providers are resolved here rather than in the constructor, so the fragment and creator map
    // are read only when a factory is actually requested.
    return provideSummaryViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory create(
      SummaryFragmentModule.Companion module, Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideSummaryViewModelFactory(SummaryFragmentModule.Companion instance,
      SummaryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws with this message if the companion method returns null, so every caller
    // of get() can rely on a non-null factory.
    return Preconditions.checkNotNull(instance.provideSummaryViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
