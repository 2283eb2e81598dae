/*
 * Supplies a lazily built ViewModelFactory for SetupCompleteFragment through the provider method
 * on the module's Companion object. The Companion instance and two providers are stored when the
 * factory is created. Each get() resolves the fragment and the map of view-model creators and
 * passes them, with the Companion, to the static method, which throws if the result is null.
 */
package com.ralderio.android.app.safe.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class SetupCompleteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion whose provideNavGraphViewModelFactory builds the result. It must be kept because
   * that method is an instance method.
   */
  private final SetupCompleteFragmentModule.Companion module;

  private final Provider<SetupCompleteFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to the assisted factory that creates it. The map is forwarded
   * unchanged.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupCompleteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      SetupCompleteFragmentModule.Companion module,
      Provider<SetupCompleteFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are read at call time, not in the constructor, so lookups happen only when
    // the binding is requested.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the arguments and performs no resolution.
   */
  public static SetupCompleteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      SetupCompleteFragmentModule.Companion module,
      Provider<SetupCompleteFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupCompleteFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SetupCompleteFragmentModule.Companion instance, SetupCompleteFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws NullPointerException with this message if the Companion returns null, so
    // consumers never get a null Lazy.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
