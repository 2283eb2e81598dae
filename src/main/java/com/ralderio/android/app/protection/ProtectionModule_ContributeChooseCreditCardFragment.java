/*
 * Dagger module that registers injection for ChooseCreditCardFragment. It installs a subcomponent
 * for that fragment and adds the subcomponent's factory, under the fragment's class, to the map of
 * injector factories that class lookups read from.
 */
package com.ralderio.android.app.protection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProtectionModule_ContributeChooseCreditCardFragment.ChooseCreditCardFragmentSubcomponent.class)
public abstract class ProtectionModule_ContributeChooseCreditCardFragment {
  private ProtectionModule_ContributeChooseCreditCardFragment() {}
  /**
   * Widens the concrete subcomponent factory to AndroidInjector.Factory<?> so it fits the map's
   * value type, with ChooseCreditCardFragment.class as the key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseCreditCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseCreditCardFragmentSubcomponent.Factory factory);

  /**
   * Built for each injection from the fragment's module and the protection view-model module.
   */
  @Subcomponent(modules = {
      ChooseCreditCardFragmentModule.class,
      ProtectionViewModelModule.class})
  public interface ChooseCreditCardFragmentSubcomponent extends AndroidInjector<ChooseCreditCardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseCreditCardFragment> {
    }
  }
}
