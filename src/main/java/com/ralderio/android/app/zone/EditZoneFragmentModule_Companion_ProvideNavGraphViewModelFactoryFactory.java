/*
 * Provides a Lazy<ViewModelFactory> for an EditZoneFragment by calling the module companion's
 * provideNavGraphViewModelFactory with the fragment and the map from ViewModel classes to assisted
 * factories. Each get() reads fresh values from both providers and hands them, with the held
 * companion, to the static helper, which rejects a null result. The static create and
 * provideNavGraphViewModelFactory methods let callers build this holder or run the provision
 * without an instance.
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

public final class EditZoneFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The companion is held as a direct reference rather than a Provider, so the same companion
   * instance serves every get() call.
   */
  private final EditZoneFragmentModule.Companion module;

  private final Provider<EditZoneFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public EditZoneFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      EditZoneFragmentModule.Companion module, Provider<EditZoneFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * Both providers are read at call time, not at construction, so the fragment and map are the
   * ones current when get() runs.
   */
  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static EditZoneFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      EditZoneFragmentModule.Companion module, Provider<EditZoneFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new EditZoneFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      EditZoneFragmentModule.Companion instance, EditZoneFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, rather than passing null on to the fragment's injected field.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
