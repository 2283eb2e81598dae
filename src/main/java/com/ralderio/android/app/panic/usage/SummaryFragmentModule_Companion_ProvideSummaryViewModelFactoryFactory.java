/*
 * Provides a ViewModelFactory for a SummaryFragment by calling provideSummaryViewModelFactory on a
 * SummaryFragmentModule.Companion instance that this factory holds. get resolves the fragment and
 * the map of assisted creators from their providers on each call. It then passes them, together
 * with the companion, to the static method, which rejects a null result. No value is cached, so
 * every get returns whatever the companion method yields for the current inputs.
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
public final class SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory implements Factory<ViewModelFactory> {
  // The companion is stored as an instance because its provide method is called on it rather than
  // statically.
  private final SummaryFragmentModule.Companion module;

  private final Provider<SummaryFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory(
      SummaryFragmentModule.Companion module, Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Fragment and creator map are fetched fresh for every call; only the companion reference is
    // fixed.
    return provideSummaryViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory create(
      SummaryFragmentModule.Companion module, Provider<SummaryFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SummaryFragmentModule_Companion_ProvideSummaryViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideSummaryViewModelFactory(SummaryFragmentModule.Companion module,
      SummaryFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws a NullPointerException with this message if the companion returns null, since the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(module.provideSummaryViewModelFactory(fragment, creators),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
