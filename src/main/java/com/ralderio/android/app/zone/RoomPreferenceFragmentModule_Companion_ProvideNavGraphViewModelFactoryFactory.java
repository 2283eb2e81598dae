/*
 * Resolves a Lazy<ViewModelFactory> for a RoomPreferenceFragment by passing the fragment and the
 * map from ViewModel classes to assisted factories to the module companion's
 * provideNavGraphViewModelFactory. The instance path (get) and the static path
 * (provideNavGraphViewModelFactory) reach the same call, and get only resolves both providers
 * first. The result is either non-null or the call throws.
 */
package com.ralderio.android.app.zone;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class RoomPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion is held as a plain reference and reused by every get(), while only the fragment
   * and the creator map come from providers.
   */
  private final RoomPreferenceFragmentModule.Companion module;

  private final Provider<RoomPreferenceFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public RoomPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      RoomPreferenceFragmentModule.Companion module,
      Provider<RoomPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The providers are read on every call, not at construction, so the fragment and map are those
    // current when get() runs.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static RoomPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      RoomPreferenceFragmentModule.Companion module,
      Provider<RoomPreferenceFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new RoomPreferenceFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      RoomPreferenceFragmentModule.Companion instance, RoomPreferenceFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null from the companion method into a NullPointerException carrying
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
