/*
 * Adapts the provideNavGraphViewModelFactory method on SetupMethodFragmentModule's companion
 * object to Dagger's Factory interface. Each get resolves the SetupMethodFragment and the map from
 * ViewModel class to assisted factory, then hands both to the companion instance. It returns the
 * resulting Lazy ViewModelFactory and rejects a null result.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupMethodFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory implements Factory<Lazy<ViewModelFactory>> {
  // The provide method lives on the Kotlin companion instance, so that instance is held and called
  // rather than a static method.
  private final SetupMethodFragmentModule.Companion module;

  private final Provider<SetupMethodFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public SetupMethodFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(
      SetupMethodFragmentModule.Companion module,
      Provider<SetupMethodFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public Lazy<ViewModelFactory> get() {
    // Both providers are resolved again on every get call; this class caches nothing.
    return provideNavGraphViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static SetupMethodFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory create(
      SetupMethodFragmentModule.Companion module,
      Provider<SetupMethodFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    return new SetupMethodFragmentModule_Companion_ProvideNavGraphViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  // Static so component code can call the module method with values it already resolved, without
  // building this factory.
  public static Lazy<ViewModelFactory> provideNavGraphViewModelFactory(
      SetupMethodFragmentModule.Companion instance, SetupMethodFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> creators) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // which keeps the binding non-null.
    return Preconditions.checkNotNull(instance.provideNavGraphViewModelFactory(fragment, creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
