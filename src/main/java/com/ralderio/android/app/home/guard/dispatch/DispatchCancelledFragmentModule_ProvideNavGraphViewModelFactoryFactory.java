/*
 * Supplies a Lazy<ViewModelFactory> for a DispatchCancelledFragment by calling the static
 * DispatchCancelledFragmentModule.provideNavGraphViewModelFactory. It keeps only the fragment and
 * creator-map providers. get reads both and forwards them to the static helper, which checks the
 * result for null before returning it.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class DispatchCancelledFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<DispatchCancelledFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public DispatchCancelledFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<DispatchCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Each call fetches the fragment and the map afresh and runs the module method again; nothing
    // is stored between calls.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static DispatchCancelledFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<DispatchCancelledFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new DispatchCancelledFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      DispatchCancelledFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method throws NullPointerException with this message, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(DispatchCancelledFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
