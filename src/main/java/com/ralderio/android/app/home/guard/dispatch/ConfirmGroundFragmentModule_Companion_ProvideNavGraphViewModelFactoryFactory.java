/*
 * Supplies a Lazy<ViewModelFactory> for a ConfirmGroundFragment by forwarding to the
 * provideNavGraphViewModelFactory method of the module's Companion object. The component builds
 * one instance through create. Each get then takes a fragment and a creator map from the two
 * providers and passes them, with the Companion, to the static provideNavGraphViewModelFactory,
 * which rejects a null result.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.ground.ConfirmGroundFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class ConfirmGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion instance is the receiver for its instance method
   * provideNavGraphViewModelFactory, which the static helper calls.
   */
  private final ConfirmGroundFragmentModule.Companion module;

  private final Provider<ConfirmGroundFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ConfirmGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      ConfirmGroundFragmentModule.Companion module,
      Provider<ConfirmGroundFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Nothing is cached here: every call reads both providers again and runs the module method
    // anew.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ConfirmGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      ConfirmGroundFragmentModule.Companion module,
      Provider<ConfirmGroundFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new ConfirmGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      ConfirmGroundFragmentModule.Companion module, ConfirmGroundFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the Companion method returns null, this throws NullPointerException with this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(module.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
