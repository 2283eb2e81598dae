/*
 * Supplies a lazily resolved ViewModelFactory for an UnsecureWiFiDialogFragment by calling the
 * static provideNavGraphViewModelFactory on UnSecureWiFiDialogFragmentModule. The module method is
 * static, so only the fragment provider and the view-model creators provider are stored. Each
 * get() resolves both providers and passes the values through the static helper, which rejects a
 * null result. Callers can build the factory through create or call the helper directly without an
 * instance.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.UnsecureWiFiDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class UnSecureWiFiDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<UnsecureWiFiDialogFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public UnSecureWiFiDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<UnsecureWiFiDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read anew on each call and nothing is kept between calls, so the result
    // always comes from the current fragment and map.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static UnSecureWiFiDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<UnsecureWiFiDialogFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new UnSecureWiFiDialogFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      UnsecureWiFiDialogFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the dialog fragment never receives a null Lazy.
    return Preconditions.checkNotNull(UnSecureWiFiDialogFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
