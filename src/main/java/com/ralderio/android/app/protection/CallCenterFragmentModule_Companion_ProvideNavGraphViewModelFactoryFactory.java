/*
 * Supplies a Lazy<ViewModelFactory> for a CallCenterFragment by delegating to
 * CallCenterFragmentModule's Companion object, in the form Dagger's Factory interface expects. The
 * constructor and create only store the companion and two providers. Each get() pulls a fragment
 * and the map from ViewModel class to assisted factory out of those providers and hands them, with
 * the companion, to the static provide method. That method rejects a null result.
 */
package com.ralderio.android.app.protection;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Lazy;

public final class CallCenterFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  private final CallCenterFragmentModule.Companion module;

  private final Provider<CallCenterFragment> fragmentProvider;

  /**
   * Maps each ViewModel class to its assisted factory and is passed to the companion as is.
   */
  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public CallCenterFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      CallCenterFragmentModule.Companion module, Provider<CallCenterFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Each call asks both providers again and reruns the companion method, since no value is
    // stored between calls.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static CallCenterFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      CallCenterFragmentModule.Companion module, Provider<CallCenterFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new CallCenterFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      CallCenterFragmentModule.Companion instance, CallCenterFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // A null return from the companion makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
