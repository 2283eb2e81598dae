/*
 * Yields the lazily created view-model factory for the firmware update fragment by delegating to
 * the module's companion object. create captures the companion plus providers for the fragment and
 * for the map of view-model classes to assisted creators. Every get resolves both providers and
 * calls the static helper. The helper asks the companion for the Lazy and throws on null, so the
 * dependency graph only ever receives a real value.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.safe.setup.firmwareupdate.FirmwareUpdateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class FirmwareUpdateFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion that performs the provide step; it is held directly and stays the same for this
   * factory's lifetime.
   */
  private final FirmwareUpdateFragmentModule.Companion module;

  private final Provider<FirmwareUpdateFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public FirmwareUpdateFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      FirmwareUpdateFragmentModule.Companion module,
      Provider<FirmwareUpdateFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are resolved on every call; nothing produced here is cached between calls.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static FirmwareUpdateFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      FirmwareUpdateFragmentModule.Companion module,
      Provider<FirmwareUpdateFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new FirmwareUpdateFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      FirmwareUpdateFragmentModule.Companion module, FirmwareUpdateFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull rejects a null from the companion's method by throwing a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
