/*
 * Dagger module that registers injection for GuardAddressFragment from the guard package. It
 * declares a subcomponent for that fragment and binds the subcomponent's factory into the
 * class-keyed map of injector factories.
 */
package com.ralderio.android.app.protection;

import com.ralderio.android.app.home.guard.GuardAddressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeGuardAddressFragment.GuardAddressFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeGuardAddressFragment {
  private ProtectionModule_ContributeGuardAddressFragment() {}
  /**
   * GuardAddressFragment.class is the key, so injecting that fragment finds this factory; a
   * duplicate key would break the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardAddressFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuardAddressFragmentSubcomponent.Factory factory);

  /**
   * Uses the fragment's own module together with the protection view-model module for each
   * injection.
   */
  @Subcomponent(modules = {
      GuardAddressFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface GuardAddressFragmentSubcomponent extends AndroidInjector<GuardAddressFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardAddressFragment> {
    }
  }
}
