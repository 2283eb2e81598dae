/*
 * Supplies Dagger with a Lazy<ViewModelFactory> for EndGroundFragment, which lives in the ground
 * package although this factory sits in dispatch. get() resolves the fragment and the map from
 * ViewModel class to assisted factory, hands both to EndGroundFragmentModule's Companion object,
 * and turns a null result into an exception. The companion is held directly rather than through a
 * provider, so a null companion only fails when get() runs.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.ground.EndGroundFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class EndGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final EndGroundFragmentModule.Companion module;

  private final Provider<EndGroundFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public EndGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      final EndGroundFragmentModule.Companion module,
      final Provider<EndGroundFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // No caching: each call resolves both providers and asks the companion again.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), this.creatorsProvider.get());
  }

  public static EndGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      final EndGroundFragmentModule.Companion module,
      final Provider<EndGroundFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    return new EndGroundFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(final EndGroundFragmentModule.Companion instance,
      final EndGroundFragment fragment,
      final Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null, so the injected value is never null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
