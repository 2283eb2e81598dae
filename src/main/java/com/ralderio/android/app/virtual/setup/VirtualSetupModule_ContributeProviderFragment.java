/*
 * Connects ProviderFragment to injection through a subcomponent that installs
 * ProviderFragmentModule. Its Factory is bound under ProviderFragment.class. A ProviderFragment
 * being injected therefore gets a subcomponent in which the module's bindings are available,
 * including the Lazy<ViewModelFactory> that the members injector writes into the fragment.
 */
package com.ralderio.android.app.virtual.setup;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VirtualSetupModule_ContributeProviderFragment.ProviderFragmentSubcomponent.class
)
public abstract class VirtualSetupModule_ContributeProviderFragment {
  private VirtualSetupModule_ContributeProviderFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProviderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProviderFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ProviderFragmentModule.class
  )
  public interface ProviderFragmentSubcomponent extends AndroidInjector<ProviderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProviderFragment> {
    }
  }
}
