/*
 * Supplies Dagger with a Lazy<ViewModelFactory> for EndGroundFragment through the static
 * provideNavGraphViewModelFactory on EndGroundFragmentModule, so it carries only two providers and
 * no module instance. On each get() the fragment and the class-to-assisted-factory map are
 * resolved and passed on, and a null result becomes an exception.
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

public final class EndGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final Provider<EndGroundFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public EndGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory(
      final Provider<EndGroundFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    return provideNavGraphViewModelFactory(fragmentProvider.get(), this.creatorsProvider.get());
  }

  public static EndGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory create(
      final Provider<EndGroundFragment> fragmentProvider,
      final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider
  ) {
    // Only wraps the providers; neither is resolved until get() runs.
    return new EndGroundFragmentModule_ProvideNavGraphViewModelFactoryFactory(fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      final EndGroundFragment fragment,
      final Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // Throws a NullPointerException carrying this message if the module method returns null, so a
    // missing factory surfaces at injection time rather than on first use.
    return Preconditions.checkNotNull(EndGroundFragmentModule.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
