/*
 * Supplies a Lazy of ViewModelFactory for a GroundSessionFragment by calling a static method on
 * GroundSessionFragmentModule. Each get() resolves the fragment and the map from ViewModel classes
 * to assisted creators. It hands both to that method and ensures the returned value is not null.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.ground.GroundSessionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class GroundSessionFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<GroundSessionFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
      ? extends ViewModel>>> creatorsProvider;

  public GroundSessionFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      Provider<GroundSessionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // No caching: each call reads both providers again and runs the module method again.
    return provideNavGraphViewModelFactory(fragmentProvider.get(), creatorsProvider.get());
  }

  public static GroundSessionFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      Provider<GroundSessionFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<
          ? extends ViewModel>>> creatorsProvider) {
    return new GroundSessionFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      GroundSessionFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, stopping injection at this point.
    return Preconditions.checkNotNull(GroundSessionFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
