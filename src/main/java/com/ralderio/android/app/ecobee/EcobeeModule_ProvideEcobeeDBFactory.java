/*
 * Supplies the EcobeeDatabase by passing the Application from applicationProvider to the static
 * EcobeeModule.provideEcobeeDB. The database DAO factories in this package consume it through
 * their Provider<EcobeeDatabase>.
 */
package com.ralderio.android.app.ecobee;

import android.app.Application;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcobeeModule_ProvideEcobeeDBFactory implements Factory<EcobeeDatabase> {
  private final Provider<Application> applicationProvider;

  public EcobeeModule_ProvideEcobeeDBFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EcobeeDatabase get() {
    // The Application is fetched and the module is called on every get(), so reuse depends on
    // scoping.
    return provideEcobeeDB(applicationProvider.get());
  }

  public static EcobeeModule_ProvideEcobeeDBFactory create(
      Provider<Application> applicationProvider) {
    return new EcobeeModule_ProvideEcobeeDBFactory(applicationProvider);
  }

  public static EcobeeDatabase provideEcobeeDB(Application application) {
    // Throws a NullPointerException with this message if the module returns no database.
    return Preconditions.checkNotNull(EcobeeModule.provideEcobeeDB(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
