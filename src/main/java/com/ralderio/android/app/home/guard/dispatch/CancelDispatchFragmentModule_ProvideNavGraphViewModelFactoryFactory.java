/*
 * Provides the Lazy ViewModelFactory for CancelDispatchFragment by calling the static
 * CancelDispatchFragmentModule.provideNavGraphViewModelFactory directly, with no Companion
 * instance. get resolves the fragment and the class-to-assisted-factory map from their providers
 * and passes them on. The result is checked, so a null return becomes a NullPointerException
 * rather than a null dependency.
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

public final class CancelDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<CancelDispatchFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public CancelDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<CancelDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are resolved on each get call, the fragment first and then the map.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static CancelDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<CancelDispatchFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new CancelDispatchFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      CancelDispatchFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The module method is reached statically, so this class stores no module object, unlike the
    // Companion variant.
    return Preconditions.checkNotNull(CancelDispatchFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
