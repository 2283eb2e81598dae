/*
 * Creates the lazily built view-model factory for the serial-number entry fragment, with the
 * module's companion object doing the work. create stores the companion and providers for the
 * fragment and for the map of view-model classes to assisted creators. Each get resolves both
 * providers and calls the static helper. The helper invokes the companion's provide method and
 * throws if that returns null, so injected code never sees a missing Lazy.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.registration.EnterSerialNumberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EnterSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion whose method is called for every request; it is given once at construction and
   * never replaced.
   */
  private final EnterSerialFragmentModule.Companion module;

  private final Provider<EnterSerialNumberFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public EnterSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      EnterSerialFragmentModule.Companion module,
      Provider<EnterSerialNumberFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Fragment and creator map come from their providers on every call, so this factory keeps no
    // result.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static EnterSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      EnterSerialFragmentModule.Companion module,
      Provider<EnterSerialNumberFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new EnterSerialFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      EnterSerialFragmentModule.Companion module, EnterSerialNumberFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the companion returns null, checkNotNull throws a NullPointerException with this message
    // rather than handing null on.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
