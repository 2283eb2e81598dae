/*
 * Supplies Dagger with a Lazy<ViewModelFactory> for FindGuardFragment by forwarding to
 * FindGuardFragmentModule's Companion object. Each get() resolves the fragment and the map of
 * ViewModel classes to assisted factories from their providers, passes them on, and rejects a null
 * result with an exception. The companion reference is stored as given, while the fragment and the
 * map are looked up fresh on every call.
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

public final class FindGuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final FindGuardFragmentModule.Companion module;

  private final Provider<FindGuardFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public FindGuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      final FindGuardFragmentModule.Companion module,
      final Provider<FindGuardFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Resolves the fragment before the creators map; both are fetched anew per call, so nothing is
    // cached here.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), this.creatorsProvider.get());
  }

  public static FindGuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      final FindGuardFragmentModule.Companion module,
      final Provider<FindGuardFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    return new FindGuardFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(final FindGuardFragmentModule.Companion instance,
      final FindGuardFragment fragment,
      final Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull turns a null from the companion into a NullPointerException carrying this
    // message, so no null Lazy is injected.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
