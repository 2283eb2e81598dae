/*
 * Dagger factory that supplies a lazily built ViewModelFactory for GuardEventsFragment by calling
 * the provider method on the module's companion object. get() takes the current fragment and the
 * map from view model class to assisted factory from their providers, passes both to the
 * companion, and rejects a null result. The static create and provide methods let the component
 * build this factory or reach the same logic without an instance.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuardEventsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  // Companion whose provideNavGraphViewModelFactory does the real work; it is fixed at
  // construction, while the fragment and the map are looked up again on each get().
  private final GuardEventsFragmentModule.Companion module;

  private final Provider<GuardEventsFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public GuardEventsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GuardEventsFragmentModule.Companion module,
      Provider<GuardEventsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Each call reads fresh values from both providers, so any caching depends on the providers
    // passed in, not on this factory.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GuardEventsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GuardEventsFragmentModule.Companion module,
      Provider<GuardEventsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new GuardEventsFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GuardEventsFragmentModule.Companion instance, GuardEventsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // null is never injected.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
