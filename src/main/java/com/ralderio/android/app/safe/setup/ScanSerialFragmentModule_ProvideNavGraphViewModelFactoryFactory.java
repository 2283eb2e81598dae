/*
 * Supplies a lazily built ViewModelFactory for ScanSerialFragment by calling a static provider
 * method on ScanSerialFragmentModule, so no module instance is stored. Each get() pulls the
 * fragment and the map of view-model creators from their providers and passes both to the static
 * method, which throws if the module returns null.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.ScanSerialFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ScanSerialFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<ScanSerialFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory able to create it. The map is forwarded
   * as-is.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ScanSerialFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<ScanSerialFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The providers are queried on every call, so the result reflects whichever fragment and
    // creators map are current at injection time.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Nothing is resolved until get() is invoked.
   */
  public static ScanSerialFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<ScanSerialFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ScanSerialFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ScanSerialFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Unlike the Companion variant, this calls ScanSerialFragmentModule statically. A null result
    // is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ScanSerialFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
