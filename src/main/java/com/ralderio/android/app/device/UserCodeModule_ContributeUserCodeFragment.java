/*
 * Dagger module that registers a subcomponent able to inject UserCodeFragment. The subcomponent's
 * factory is bound into a map keyed by UserCodeFragment.class, which dagger.android looks up to
 * inject a fragment of that class. The subcomponent installs UserCodeFragmentModule, which
 * supplies the fragment's ViewModelFactory.
 */
package com.ralderio.android.app.device;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = UserCodeModule_ContributeUserCodeFragment.UserCodeFragmentSubcomponent.class
)
public abstract class UserCodeModule_ContributeUserCodeFragment {
  private UserCodeModule_ContributeUserCodeFragment() {
  }

  /**
   * Binding the factory under UserCodeFragment.class means only fragments of exactly that class
   * find this injector.
   */
  @Binds
  @IntoMap
  @ClassKey(UserCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserCodeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          UserCodeFragmentModule.class
      }
  )
  public interface UserCodeFragmentSubcomponent extends AndroidInjector<UserCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserCodeFragment> {
    }
  }
}
