/*
 * Supplies the EcobeeDatabase by giving the Application from applicationProvider to the
 * companion's provideEcobeeDB and null-checking the result. The DAO factories in this package
 * receive their database through a Provider<EcobeeDatabase>, the type this factory implements.
 */
package com.ralderio.android.app.ecobee;

import android.app.Application;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcobeeModule_Companion_ProvideEcobeeDBFactory implements Factory<EcobeeDatabase> {
  private final EcobeeModule.Companion module;

  private final Provider<Application> applicationProvider;

  public EcobeeModule_Companion_ProvideEcobeeDBFactory(EcobeeModule.Companion module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EcobeeDatabase get() {
    // Each call fetches the Application again and calls the companion again. Whether one database
    // instance is shared depends on how this factory is scoped where it is used.
    return provideEcobeeDB(module, applicationProvider.get());
  }

  public static EcobeeModule_Companion_ProvideEcobeeDBFactory create(EcobeeModule.Companion module,
      Provider<Application> applicationProvider) {
    return new EcobeeModule_Companion_ProvideEcobeeDBFactory(module, applicationProvider);
  }

  public static EcobeeDatabase provideEcobeeDB(EcobeeModule.Companion instance,
      Application application) {
    // A null database from the companion becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEcobeeDB(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
