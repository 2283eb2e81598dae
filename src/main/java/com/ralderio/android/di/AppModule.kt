/*
 * Supplies the app's process-wide objects to Dagger as singletons, most built from the
 * Application: system services, asset access, preference files, a location settings client, cloud
 * and payment clients, image loading, background work and JSON. The two "io" bindings are linked,
 * since the listening service wraps the same thread pool the plain Executor provides. Two
 * SharedPreferences bindings share a type and are told apart only by their @Named qualifier.
 * Picasso depends on an OkHttpClient qualified as "default" that this module does not itself
 * provide.
 */
package com.ralderio.android.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import androidx.work.WorkManager

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.Gson
import com.ralderio.android.R
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.stripe.android.Stripe

import dagger.Module
import dagger.Provides

import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideAssetManager(application: Application): AssetManager = application.assets

    @Provides
    @Singleton
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    @Singleton
    fun provideWiFiManager(application: Application): WifiManager =
        application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * A cached pool starts threads as needed and reuses idle ones, so blocking I/O is not queued
     * behind a fixed number of threads; newCachedThreadPool returns an ExecutorService, which the
     * provider below needs.
     */
    @Provides
    @Named("io")
    @Singleton
    fun provideIOExecutor(): Executor = Executors.newCachedThreadPool()

    /**
     * Wraps the same singleton pool rather than making a new one, so Guava futures and plain
     * execute calls share threads; the cast holds only while the io Executor provider returns an
     * ExecutorService.
     */
    @Provides
    @Named("io")
    @Singleton
    fun provideIOListeningExecutorService(@Named("io") executor: Executor): ListeningExecutorService =
        MoreExecutors.listeningDecorator(executor as ExecutorService)

    /**
     * Each name serves as both the qualifier and the file name, and MODE_PRIVATE keeps the file to
     * this app's uid.
     */
    @Provides
    @Named("last_selected_partition")
    @Singleton
    fun provideLastSelectedPartitionPref(application: Application): SharedPreferences =
        application.getSharedPreferences("last_selected_partition", Context.MODE_PRIVATE)

    @Provides
    @Named("nest_token")
    @Singleton
    fun provideNestTokenPref(application: Application): SharedPreferences =
        application.getSharedPreferences("nest_token", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideLocationServiceSettingsClient(application: Application): SettingsClient =
        LocationServices.getSettingsClient(application)

    /**
     * The client id is a random UUID made once per component because the binding is a singleton,
     * so each new process connects under a new id.
     */
    @Provides
    @Singleton
    fun provideMQTTClient(): AWSIotMqttManager =
        AWSIotMqttManager(UUID.randomUUID().toString(), "your_amazon_iot_endpoint")

    @Provides
    @Singleton
    fun provideMobileClient(application: Application): AWSMobileClient = AWSMobileClient.getInstance()

    /**
     * Images load through the OkHttpClient qualified as "default", so they share its connection
     * pool and settings.
     */
    @Provides
    @Singleton
    fun providePicasso(application: Application, @Named("default") okHttpClient: OkHttpClient): Picasso =
        Picasso.Builder(application).downloader(OkHttp3Downloader(okHttpClient)).build()

    /**
     * The key is read from string resources when the singleton is first created.
     */
    @Provides
    @Singleton
    fun provideStripe(application: Application): Stripe =
        Stripe(application, application.getString(R.string.stripe_pub_key))

    @Provides
    @Singleton
    fun provideWorkManager(application: Application): WorkManager = WorkManager.getInstance(application)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
