/*
 * Supplies a kotlin Lazy<ViewModelFactory> for a GuardContactFragment as a Dagger Factory by
 * delegating to the module's Companion object. get() gets the fragment and the ViewModel-creator
 * map from their providers, passes both to the companion method and null-checks what comes back.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.contact.GuardContactFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GuardContactFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Companion instance whose method builds the result; stored once and used by every get().
   */
  private final GuardContactFragmentModule.Companion module;

  private final Provider<GuardContactFragment> fragmentProvider;

  /**
   * Map associating each ViewModel class with its assisted factory.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardContactFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardContactFragmentModule.Companion module,
      Provider<GuardContactFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The two providers are read at call time, fragment first and then the creator map, on each
    // request.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardContactFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardContactFragmentModule.Companion module,
      Provider<GuardContactFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardContactFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardContactFragmentModule.Companion instance, GuardContactFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null from the companion becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
