/*
 * Wires the ecobee feature into Dagger: two Retrofit instances with separate OkHttp clients (one
 * for auth calls, one for API calls), a Room database whose DAOs all come from one shared
 * singleton, and fixed token and interceptor bindings. Named qualifiers keep the auth and api
 * graphs apart, because both supply a Retrofit and the auth one also supplies an OkHttpClient. The
 * abstract part adds an injector for ThermostatFragment that brings in ThermostatFragmentModule.
 */
package com.ralderio.android.app.ecobee

import android.app.Application
import androidx.room.Room
import com.ralderio.android.app.ecobee.data.EcobeeApiService
import com.ralderio.android.app.ecobee.data.EcobeeAuthorizationTokenDao
import com.ralderio.android.app.ecobee.data.EcobeeDatabase
import com.ralderio.android.app.ecobee.data.EcobeeOAuthTokenDao
import com.ralderio.android.app.ecobee.data.EcobeeThermostatDao
import com.ralderio.android.data.EcobeeThermostatRevisionDao
import com.ralderio.android.di.backend
import com.ralderio.android.ecobee.AccessTokenProvider
import com.ralderio.android.ecobee.auth.AuthService
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class EcobeeModule : com.ralderio.android.ecobee.di.EcobeeModule() {
    @Module
    companion object {
        /**
         * Built from the ecobee_auth Retrofit, so auth calls go through the logging client below
         * rather than the default client.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideEcobeeAuthService(
                @Named("ecobee_auth") retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

        @Singleton
        @Provides
        @Named("ecobee_auth")
        @JvmStatic
        fun provideEcobeeAuthRetrofit(
                @Named("ecobee_auth") okHttpClient: OkHttpClient,
                gsonConverterFactory: GsonConverterFactory
        ): Retrofit {
            return Retrofit.Builder()
                    .baseUrl("https://api.ecobee.com")
                    .client(okHttpClient)
                    .addConverterFactory(gsonConverterFactory)
                    .build()
        }

        /**
         * Auth traffic gets its own client so it carries the logging interceptor; backend() is
         * applied after it on the same builder.
         */
        @Singleton
        @Provides
        @Named("ecobee_auth")
        @JvmStatic
        fun provideEcobeeAuthOkHttpClient(
                loggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .backend()
                .build()

        @Singleton
        @Provides
        @JvmStatic
        fun provideEcobeeAPIService(
                @Named("ecobee_api") retrofit: Retrofit): EcobeeApiService = retrofit.create(EcobeeApiService::class.java)

        /**
         * Uses the client qualified as default rather than the ecobee_auth client built above.
         */
        @Singleton
        @Provides
        @Named("ecobee_api")
        @JvmStatic
        fun provideEcobeeAPIRetrofit(
                @Named("default") okHttpClient: OkHttpClient,
                gsonConverterFactory: GsonConverterFactory
        ): Retrofit {
            return Retrofit.Builder()
                    .baseUrl("https://thermostat-proxy.example")
                    .client(okHttpClient)
                    .addConverterFactory(gsonConverterFactory)
                    .build()
        }

        @Singleton
        @Provides
        @JvmStatic
        fun provideEcobeeDB(application: Application): EcobeeDatabase {
            // Yields [1, 2, 3], so a stored database at any of those versions is dropped and
            // recreated on open instead of being migrated; other old versions that have no
            // migration still fail.
            val ecobeeDBEarlyVersions = (1..3).toList().toIntArray()
            return Room.databaseBuilder(application, EcobeeDatabase::class.java, "ecobee.db")
                    .fallbackToDestructiveMigrationFrom(*ecobeeDBEarlyVersions)
                    .build()
        }

        /**
         * Each DAO provider reads from the one singleton EcobeeDatabase, so all four share a
         * database.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideEcobeeAuthDao(db: EcobeeDatabase): EcobeeOAuthTokenDao = db.ecobeeOAuthTokenDao()

        @Singleton
        @Provides
        @JvmStatic
        fun provideEcobeeAuthorizationDao(db: EcobeeDatabase): EcobeeAuthorizationTokenDao = db.ecobeeAuthorizationTokenDao()

        @Singleton
        @Provides
        @JvmStatic
        fun provideEcobeeThermostatDao(db: EcobeeDatabase): EcobeeThermostatDao = db.ecobeeThermostatDao()

        @Singleton
        @Provides
        @JvmStatic
        fun provideEcobeeThermostatRevisionDao(db: EcobeeDatabase): EcobeeThermostatRevisionDao = db.ecobeeThermostatRevisionDao()

        /**
         * A singleton anonymous provider that returns the same fixed value on every call.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideAccessTokenProvider(): AccessTokenProvider = object : AccessTokenProvider {
            override fun accessToken() = ""
        }

        /**
         * This binding is not scoped as a singleton, so each injection gets a new interceptor; it
         * forwards each request unchanged to chain.proceed.
         */
        @JvmStatic
        @Provides
        @Named("ecobee")
        fun provideAuthInterceptor(): Interceptor {
            return object : Interceptor {
                override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
            }
        }
    }

    /**
     * Dagger generates a subcomponent for ThermostatFragment with ThermostatFragmentModule
     * installed, which is where the fragment's ViewModel factory comes from.
     */
    @ContributesAndroidInjector(modules = [ThermostatFragmentModule::class])
    abstract fun contributeThermostatFragment(): ThermostatFragment
}
