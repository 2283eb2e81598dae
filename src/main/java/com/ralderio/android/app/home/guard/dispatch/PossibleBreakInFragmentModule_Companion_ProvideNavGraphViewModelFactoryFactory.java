/*
 * Supplies a kotlin Lazy of ViewModelFactory for a PossibleBreakInFragment through the module's
 * Companion object, using Dagger's Factory interface. Each get() asks its two providers for the
 * current fragment and the map of ViewModel classes to assisted creators. It then passes both,
 * with the stored Companion, to the static provideNavGraphViewModelFactory helper, which calls the
 * Companion's method and rejects a null result. Nothing is cached, so every get() returns whatever
 * the Companion builds on that call.
 */
package com.ralderio.android.app.home.guard.dispatch;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;
import com.ralderio.android.app.home.guard.ground.PossibleBreakInFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class PossibleBreakInFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  /**
   * The Companion instance that owns the provide method; it is held because the call goes through
   * an instance rather than a static method.
   */
  private final PossibleBreakInFragmentModule.Companion module;

  private final Provider<PossibleBreakInFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public PossibleBreakInFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      PossibleBreakInFragmentModule.Companion module, Provider<PossibleBreakInFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // The fragment is fetched before the creators map, and both are read again on each call, so a
    // provider that returns a new object each time is honoured.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static PossibleBreakInFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      PossibleBreakInFragmentModule.Companion module, Provider<PossibleBreakInFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new PossibleBreakInFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      PossibleBreakInFragmentModule.Companion instance, PossibleBreakInFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // If the Companion returns null, checkNotNull throws a NullPointerException with this message;
    // null arguments are passed on without any check here.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
