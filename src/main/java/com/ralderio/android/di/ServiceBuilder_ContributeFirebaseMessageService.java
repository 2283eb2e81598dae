/*
 * Registers how FirebaseMessageService instances get injected. The abstract module declares a
 * subcomponent for the service and binds that subcomponent's factory into a map keyed by the
 * service class. dagger.android looks up the injector for the service in that map.
 */
package com.ralderio.android.di;

import com.ralderio.android.firebase.FirebaseMessageService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServiceBuilder_ContributeFirebaseMessageService.FirebaseMessageServiceSubcomponent.class
)
public abstract class ServiceBuilder_ContributeFirebaseMessageService {
  private ServiceBuilder_ContributeFirebaseMessageService() {
  }

  @Binds
  @IntoMap
  @ClassKey(FirebaseMessageService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FirebaseMessageServiceSubcomponent.Factory builder);

  /**
   * The subcomponent injects a single FirebaseMessageService; its nested factory creates one from
   * the service instance.
   */
  @Subcomponent
  public interface FirebaseMessageServiceSubcomponent extends AndroidInjector<FirebaseMessageService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebaseMessageService> {
    }
  }
}
