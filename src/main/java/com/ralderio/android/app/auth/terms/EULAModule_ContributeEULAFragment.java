/*
 * Registers how EULAFragment instances are injected. The @Binds method puts the subcomponent's
 * Factory into a map keyed by EULAFragment.class, and dagger.android looks it up there when such a
 * fragment asks to be injected. The subcomponent installs EULAViewModelModule, so that module's
 * bindings are available inside it.
 */
package com.ralderio.android.app.auth.terms;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EULAModule_ContributeEULAFragment.EULAFragmentSubcomponent.class
)
public abstract class EULAModule_ContributeEULAFragment {
  private EULAModule_ContributeEULAFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EULAFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EULAFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          EULAViewModelModule.class
      }
  )
  public interface EULAFragmentSubcomponent extends AndroidInjector<EULAFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EULAFragment> {
    }
  }
}
