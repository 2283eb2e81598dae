/*
 * Dagger bindings that build the ecobee HTTP stack. A singleton Gson converter and a singleton
 * BASIC-level logging interceptor feed an OkHttpClient. The client and the converter build a
 * Retrofit rooted at api.ecobee.com, and ThermostatService is created from that Retrofit. The
 * @Named("ecobee") qualifier keeps these bindings apart from any unqualified bindings of the same
 * types.
 */
package com.ralderio.android.ecobee.di

import com.ralderio.android.di.backend
import com.ralderio.android.ecobee.thermostat.ThermostatService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class EcobeeModule {

  @Module
  companion object {
    @JvmStatic
    @Named("ecobee")
    @Singleton
    @Provides
    fun provideGSONConverterFactory(): GsonConverterFactory {
      return GsonConverterFactory.create()
    }

    @JvmStatic
    @Named("ecobee")
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
      return HttpLoggingInterceptor().apply {
        // BASIC logs only the request and response lines, not headers or bodies.
        this.level = HttpLoggingInterceptor.Level.BASIC
      }
    }

    /**
     * This binding has no scope, so Dagger builds a new client on each request for one, while the
     * interceptor inside it stays the shared singleton.
     */
    @JvmStatic
    @Named("ecobee")
    @Provides
    fun provideOKHttpClient(
      @Named("ecobee") loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
      return OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .backend()
        .build()
    }

    @JvmStatic
    @Named("ecobee")
    @Provides
    fun provideEcobeeRetrofit(
      @Named("ecobee") okHttpClient: OkHttpClient,
      @Named("ecobee") gsonConverterFactory: GsonConverterFactory,
    ): Retrofit {
      return Retrofit.Builder()
        .baseUrl("https://api.ecobee.com")
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .build()
    }

    /**
     * Retrofit generates the implementation from the interface's annotations. The service binding
     * itself has no qualifier.
     */
    @JvmStatic
    @Provides
    fun provideThermostatService(
      @Named("ecobee") retrofit: Retrofit,
    ): ThermostatService {
      return retrofit.create(ThermostatService::class.java)
    }
  }
}
