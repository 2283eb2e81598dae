/*
 * Supplies the thermostat revision DAO to the dependency graph by taking a database from its
 * provider and passing it to the module's static provider method. Each get call asks the provider
 * for a database again, and the result is checked so that a null from the module fails right away
 * instead of reaching the code that uses the DAO.
 */
package com.ralderio.android.app.ecobee;

import com.ralderio.android.app.ecobee.data.EcobeeDatabase;
import com.ralderio.android.data.EcobeeThermostatRevisionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the provision of an {@link EcobeeThermostatRevisionDao}.
 */
public final class EcobeeModule_ProvideEcobeeThermostatRevisionDaoFactory
        implements Factory<EcobeeThermostatRevisionDao> {

    private final Provider<EcobeeDatabase> dbProvider;

    public EcobeeModule_ProvideEcobeeThermostatRevisionDaoFactory(
            Provider<EcobeeDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public EcobeeThermostatRevisionDao get() {
        return provideEcobeeThermostatRevisionDao(dbProvider.get());
    }

    public static EcobeeModule_ProvideEcobeeThermostatRevisionDaoFactory create(
            Provider<EcobeeDatabase> dbProvider) {
        return new EcobeeModule_ProvideEcobeeThermostatRevisionDaoFactory(dbProvider);
    }

    public static EcobeeThermostatRevisionDao provideEcobeeThermostatRevisionDao(
            EcobeeDatabase db) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, and otherwise returns the DAO unchanged.
        return Preconditions.checkNotNull(
                EcobeeModule.provideEcobeeThermostatRevisionDao(db),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
