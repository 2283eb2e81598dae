/*
 * Wraps the instance provider method on ListNewsFragmentModule.Companion in Dagger's Factory
 * interface. Each call to get pulls the current fragment and the map of assisted view-model
 * factories from their providers. It then hands both to the companion method through the static
 * helper. The helper rejects a null result, so a null from the module fails at once instead of
 * reaching the fragment.
 */
package com.ralderio.android.app.news;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.ViewModelAssistedFactory;
import com.ralderio.android.app.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListNewsFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory implements Factory<ViewModelFactory> {
  // The companion object is kept because its provider method is an instance method, unlike the
  // static variant that needs no module reference.
  private final ListNewsFragmentModule.Companion module;

  private final Provider<ListNewsFragment> fragmentProvider;

  private final Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider;

  public ListNewsFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(
      ListNewsFragmentModule.Companion module,
      Provider<ListNewsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are resolved again on every get, not at construction, so each call sees
    // whatever those providers yield at that moment.
    return provideFragmentViewModelFactory(module, fragmentProvider.get(), creatorsProvider.get());
  }

  public static ListNewsFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory create(
      ListNewsFragmentModule.Companion module, Provider<ListNewsFragment> fragmentProvider,
      Provider<Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>>> creatorsProvider) {
    // Only stores the three arguments; nothing is resolved until get is called.
    return new ListNewsFragmentModule_Companion_ProvideFragmentViewModelFactoryFactory(module, fragmentProvider, creatorsProvider);
  }

  public static ViewModelFactory provideFragmentViewModelFactory(
      ListNewsFragmentModule.Companion instance, ListNewsFragment fragment,
      Map<Class<? extends ViewModel>, ViewModelAssistedFactory<? extends ViewModel>> assistedFactories) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(instance.provideFragmentViewModelFactory(fragment, assistedFactories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
