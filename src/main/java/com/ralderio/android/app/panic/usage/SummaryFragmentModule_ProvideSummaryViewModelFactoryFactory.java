/*
 * Provides a ViewModelFactory for a SummaryFragment through the static
 * SummaryFragmentModule.provideSummaryViewModelFactory. Unlike the companion-based variant, it
 * needs no module instance. get fetches the fragment and the assisted-creator map from their
 * providers each time and forwards them. The result is checked for null before it is returned.
 */
package com.ralderio.android.app.panic.usage;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Providers are queried on every get, so nothing is memoized here.
    return provideSummaryViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static SummaryFragmentModule_ProvideSummaryViewModelFactoryFactory create(
      Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SummaryFragmentModule_ProvideSummaryViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideSummaryViewModelFactory(SummaryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return becomes a NullPointerException with this message rather than a null injection.
    return Preconditions.checkNotNull(SummaryFragmentModule.provideSummaryViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
