/*
 * Produces the summary screen's ViewModelFactory through the static provideSummaryViewModelFactory
 * on SummaryFragmentModule, fed with the fragment and the creator map taken from providers. It
 * follows the same path as the companion-based variant but needs no module instance. That is why
 * create() and the static method take only the two providers or their values.
 */
package com.ralderio.android.app.virtual.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class SummaryFragmentModule_ProvideSummaryViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<SummaryFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SummaryFragmentModule_ProvideSummaryViewModelFactoryFactory(
      Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are asked again on every get(), so repeated calls see whatever fragment and
    // map the providers return at that moment.
    return provideSummaryViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SummaryFragmentModule_ProvideSummaryViewModelFactoryFactory create(
      Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SummaryFragmentModule_ProvideSummaryViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideSummaryViewModelFactory(SummaryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method fails here with an exception instead of reaching the fragment
    // that expects a usable factory.
    return Preconditions.checkNotNull(SummaryFragmentModule.provideSummaryViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
