/*
 * Supplies a Lazy of ViewModelFactory for a GroundActionFragment through the Companion object of
 * GroundActionFragmentModule. The companion instance is kept as a field. On each get() it is
 * passed, together with the fragment and the creators map read from their providers, to the static
 * provideNavGraphViewModelFactory. That method calls the companion's instance method and rejects a
 * null result.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.ground.GroundActionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundActionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * Held directly rather than behind a Provider, because the companion is a single object passed
   * in once at construction.
   */
  private final GroundActionFragmentModule.Companion module;

  private final Provider<GroundActionFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
      ? extends ViewModel>>> creatorsProvider;

  public GroundActionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      GroundActionFragmentModule.Companion module,
      Provider<GroundActionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment and the creators map are resolved on every call, while the companion stays the
    // same instance across calls.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static GroundActionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      GroundActionFragmentModule.Companion module,
      Provider<GroundActionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    return new GroundActionFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GroundActionFragmentModule.Companion instance, GroundActionFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // The call is made on the companion instance rather than statically, and a null return raises
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
