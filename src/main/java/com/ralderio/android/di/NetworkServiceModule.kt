/*
 * Builds the app's HTTP layer for dependency injection. Each @Provides method yields one
 * singleton, and each service interface is a Retrofit proxy made from the Retrofit its @Named
 * qualifier selects. Each Retrofit pairs a base URL with one of four OkHttpClients (default, auth,
 * self_install, min_version), and all of them share the same converter factories. Dagger builds
 * the chain on demand: asking for a service builds its Retrofit, then that Retrofit's client, then
 * the client's interceptors or cookie jar. Every client ends with the backend() extension at the
 * bottom of the file, which can send all traffic to another host at run time.
 */
package com.ralderio.android.di

import android.app.Application

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.ralderio.android.app.friend.data.FriendService
import com.ralderio.android.app.message.data.MessageService
import com.ralderio.android.app.news.data.NewsService
import com.ralderio.android.app.panic.customize.AlertService
import com.ralderio.android.app.protection.account.AccountService
import com.ralderio.android.app.protection.invoice.InvoiceService
import com.ralderio.android.app.protection.monitor.MonitorService
import com.ralderio.android.app.protection.subscription.SubscriptionService
import com.ralderio.android.net.AlarmService
import com.ralderio.android.net.AnalyticService
import com.ralderio.android.net.AuthorizationService
import com.ralderio.android.net.ChargeService
import com.ralderio.android.net.FirmwareUpdateService
import com.ralderio.android.net.FirmwareVersionService
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.HardwareConfigService
import com.ralderio.android.net.HardwareService2
import com.ralderio.android.net.IoTCredentialService
import com.ralderio.android.net.KeypadSlotService
import com.ralderio.android.net.LogService
import com.ralderio.android.net.MCUUpdateService
import com.ralderio.android.net.MCUVersionService
import com.ralderio.android.net.MonitoringNetService
import com.ralderio.android.net.NotificationService
import com.ralderio.android.net.PartitionActionService
import com.ralderio.android.net.PaymentSourceService
import com.ralderio.android.net.PropertyService
import com.ralderio.android.net.ReferralService
import com.ralderio.android.net.RestoreService
import com.ralderio.android.net.SelfInstallService
import com.ralderio.android.net.SupportVersionService
import com.ralderio.android.net.UserCodeService
import com.ralderio.android.net.UserService2
import com.ralderio.android.net.VerificationService
import com.ralderio.android.net.VirtualService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkServiceModule {

    @Provides
    @Singleton
    fun provideAuthorizationService(@Named("auth") retrofit: Retrofit): AuthorizationService {
        return retrofit.create(AuthorizationService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserCodeService(@Named("rails") retrofit: Retrofit): UserCodeService {
        return retrofit.create(UserCodeService::class.java)
    }

    @Provides
    @Singleton
    fun provideChargeService(@Named("monitoring") retrofit: Retrofit): ChargeService {
        return retrofit.create(ChargeService::class.java)
    }

    @Provides
    @Singleton
    fun providePaymentSourceService(@Named("monitoring") retrofit: Retrofit): PaymentSourceService {
        return retrofit.create(PaymentSourceService::class.java)
    }

    /**
     * The return type is written fully qualified because the imported PaymentSourceService from
     * the net package already uses that simple name. Both types are bound separately, and both use
     * the monitoring Retrofit.
     */
    @Provides
    @Singleton
    fun providePaymentSourceServiceV2(@Named("monitoring") retrofit: Retrofit): com.ralderio.android.app.protection.payment.PaymentSourceService {
        return retrofit.create(com.ralderio.android.app.protection.payment.PaymentSourceService::class.java)
    }

    @Provides
    @Singleton
    fun provideSubscriptionService(@Named("monitoring") retrofit: Retrofit): SubscriptionService {
        return retrofit.create(SubscriptionService::class.java)
    }

    @Provides
    @Singleton
    fun provideInvoiceService(@Named("monitoring") retrofit: Retrofit): InvoiceService {
        return retrofit.create(InvoiceService::class.java)
    }

    @Provides
    @Singleton
    fun provideMonitorService(@Named("monitoring") retrofit: Retrofit): MonitorService {
        return retrofit.create(MonitorService::class.java)
    }

    @Provides
    @Singleton
    fun provideAccountService(@Named("monitoring") retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }

    @Provides
    @Singleton
    fun provideLogService(@Named("rails") retrofit: Retrofit): LogService {
        return retrofit.create(LogService::class.java)
    }

    @Provides
    @Singleton
    fun provideVerificationService(@Named("rails") retrofit: Retrofit): VerificationService {
        return retrofit.create(VerificationService::class.java)
    }

    @Provides
    @Singleton
    fun provideReferralService(@Named("rails") retrofit: Retrofit): ReferralService {
        return retrofit.create(ReferralService::class.java)
    }

    @Provides
    @Singleton
    fun providePartitionActionService(@Named("rails") retrofit: Retrofit): PartitionActionService {
        return retrofit.create(PartitionActionService::class.java)
    }

    @Provides
    @Singleton
    fun provideMonitoringService(@Named("monitoring") retrofit: Retrofit): MonitoringNetService {
        return retrofit.create(MonitoringNetService::class.java)
    }

    @Provides
    @Singleton
    fun provideFirmwareUpdateServie(@Named("rails") retrofit: Retrofit): FirmwareUpdateService {
        return retrofit.create(FirmwareUpdateService::class.java)
    }

    @Provides
    @Singleton
    fun provideFirmwareVersionService(@Named("rails") retrofit: Retrofit): FirmwareVersionService {
        return retrofit.create(FirmwareVersionService::class.java)
    }

    @Provides
    @Singleton
    fun provideMCUVersionService(@Named("rails") retrofit: Retrofit): MCUVersionService {
        return retrofit.create(MCUVersionService::class.java)
    }

    @Provides
    @Singleton
    fun provideMCUUpdateService(@Named("rails") retrofit: Retrofit): MCUUpdateService {
        return retrofit.create(MCUUpdateService::class.java)
    }

    @Provides
    @Singleton
    fun provideAlarmService(@Named("rails") retrofit: Retrofit): AlarmService {
        return retrofit.create(AlarmService::class.java)
    }

    /**
     * The same name clash applies here with the imported AlarmService. This type is bound to the
     * alarm Retrofit, while the imported net version uses rails.
     */
    @Provides
    @Singleton
    fun provideAlarmService2(@Named("alarm") retrofit: Retrofit): com.ralderio.android.app.alarm.data.AlarmService {
        return retrofit.create(com.ralderio.android.app.alarm.data.AlarmService::class.java)
    }

    @Provides
    @Singleton
    fun provideHardwareConfigService(@Named("rails") retrofit: Retrofit): HardwareConfigService {
        return retrofit.create(HardwareConfigService::class.java)
    }

    @Provides
    @Singleton
    fun provideHardwareService(@Named("rails") retrofit: Retrofit): HardwareService2 {
        return retrofit.create(HardwareService2::class.java)
    }

    @Provides
    @Singleton
    fun provideUserService(@Named("rails") retrofit: Retrofit): UserService2 {
        return retrofit.create(UserService2::class.java)
    }

    @Provides
    @Singleton
    fun provideKeypadSlotService(@Named("rails") retrofit: Retrofit): KeypadSlotService {
        return retrofit.create(KeypadSlotService::class.java)
    }

    /**
     * This is the only service on the notification Retrofit, so that Retrofit is built only when
     * NotificationService is first requested.
     */
    @Provides
    @Singleton
    fun provideNotificationService(@Named("notification") retrofit: Retrofit): NotificationService {
        return retrofit.create(NotificationService::class.java)
    }

    @Provides
    @Singleton
    fun provideGuardService(@Named("guard") retrofit: Retrofit): GuardService {
        return retrofit.create(GuardService::class.java)
    }

    @Provides
    @Singleton
    fun provideVirtualService(@Named("virtual") retrofit: Retrofit): VirtualService {
        return retrofit.create(VirtualService::class.java)
    }

    /**
     * PropertyService and FriendService share one circle Retrofit and so one base URL and client.
     */
    @Provides
    @Singleton
    fun providePropertyService(@Named("circle") retrofit: Retrofit): PropertyService {
        return retrofit.create(PropertyService::class.java)
    }

    @Provides
    @Singleton
    fun provideFriendService(@Named("circle") retrofit: Retrofit): FriendService {
        return retrofit.create(FriendService::class.java)
    }

    @Provides
    @Singleton
    fun provideNewsService(@Named("news") retrofit: Retrofit): NewsService {
        return retrofit.create(NewsService::class.java)
    }

    @Provides
    @Singleton
    fun provideCustomizeService(@Named("alert") retrofit: Retrofit): AlertService {
        return retrofit.create(AlertService::class.java)
    }

    @Provides
    @Singleton
    fun provideSelfInstallService(@Named("self_install") retrofit: Retrofit): SelfInstallService {
        return retrofit.create(SelfInstallService::class.java)
    }

    @Provides
    @Singleton
    fun provideIoTCredentialService(@Named("cert") retrofit: Retrofit): IoTCredentialService {
        return retrofit.create(IoTCredentialService::class.java)
    }

    /**
     * This service shares the alarm Retrofit, so its relative endpoint paths resolve under that
     * base URL's path prefix, just like the alarm data service above.
     */
    @Provides
    @Singleton
    fun provideRestoreService(@Named("alarm") retrofit: Retrofit): RestoreService {
        return retrofit.create(RestoreService::class.java)
    }

    @Provides
    @Singleton
    fun provideAnalyticsService(@Named("analytics") retrofit: Retrofit): AnalyticService {
        return retrofit.create(AnalyticService::class.java)
    }

    @Provides
    @Singleton
    fun provideMinVersionService(@Named("min_version") retrofit: Retrofit): SupportVersionService {
        return retrofit.create(SupportVersionService::class.java)
    }

    @Provides
    @Singleton
    fun provideMessagesService(@Named("message") retrofit: Retrofit): MessageService {
        return retrofit.create(MessageService::class.java)
    }

    /**
     * rails, auth and min_version all point at the same host but differ in client. rails uses the
     * default client, which carries the authorization interceptor. auth and min_version use
     * clients that only log.
     */
    @Provides
    @Named("rails")
    @Singleton
    fun provideRailsRetrofit(@Named("default") okHttpClient: OkHttpClient,
                             gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://apis.production.vendor-cluster.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("auth")
    @Singleton
    fun provideAuthRetrofit(@Named("auth") okHttpClient: OkHttpClient,
                             gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://apis.production.vendor-cluster.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * The cert Retrofit uses a different host, but it still runs on the default client and its
     * authorization interceptor.
     */
    @Provides
    @Named("cert")
    @Singleton
    fun provideCertRetrofit(@Named("default") okHttpClient: OkHttpClient,
                            gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://certificate.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("monitoring")
    @Singleton
    fun provideMonitoringRetrofit(@Named("default") okHttpClient: OkHttpClient,
                                  gsonConverterFactory: GsonConverterFactory,
                                  scalarsConverterFactory: ScalarsConverterFactory): Retrofit {
        // Retrofit asks converter factories in the order they were added, and Gson accepts any
        // type. Registering scalars first lets String and primitive bodies be sent and read raw,
        // while every other type falls through to Gson.
        return Retrofit.Builder()
            .baseUrl("https://monitoring.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("notification")
    @Singleton
    fun provideNotificationRetrofit(@Named("default") okHttpClient: OkHttpClient,
                                    gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://notification.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("guard")
    @Singleton
    fun provideGuardRetrofit(@Named("default") okHttpClient: OkHttpClient,
                             gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://guard.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * Unlike the other base URLs, this one has a path, and Retrofit requires such a base to end in
     * '/'. Endpoint paths without a leading '/' are resolved under that prefix; a path that starts
     * with '/' replaces the prefix instead.
     */
    @Provides
    @Named("alarm")
    @Singleton
    fun provideAlarmRetrofit(@Named("default") okHttpClient: OkHttpClient,
                             gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://alarm.vendor.example/prod/")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("virtual")
    @Singleton
    fun provideVirtualRetrofit(@Named("default") okHttpClient: OkHttpClient,
                               gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://virtualdevice.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("circle")
    @Singleton
    fun provideCircleRetrofit(@Named("default") okHttpClient: OkHttpClient,
                              gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://circle.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("news")
    @Singleton
    fun provideNewsRetrofit(@Named("default") okHttpClient: OkHttpClient,
                            gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://news.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("alert")
    @Singleton
    fun provideAlertRetrofit(@Named("default") okHttpClient: OkHttpClient,
                             gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://alert.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    // Talks to the device's local access point during self-install
    @Provides
    @Named("self_install")
    @Singleton
    fun provideSelfInstallRetrofit(@Named("self_install") okHttpClient: OkHttpClient,
                                   gsonConverterFactory: GsonConverterFactory,
                                   scalarsConverterFactory: ScalarsConverterFactory): Retrofit {
        // This pairs the cookie-keeping self_install client with scalars ahead of Gson, so
        // plain-text replies can be read as String. It is the only base URL here that uses plain
        // http.
        return Retrofit.Builder()
            .baseUrl("http://192.168.240.1")
            .client(okHttpClient)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("analytics")
    @Singleton
    fun provideAnalyticsRetrofit(@Named("default") okHttpClient: OkHttpClient,
                                 gsonConverterFactory: GsonConverterFactory,
                                 scalarsConverterFactory: ScalarsConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://analytics-gateway.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .addConverterFactory(scalarsConverterFactory)
            .build()
    }

    /**
     * This Retrofit has its own client rather than the default one, so requests made through
     * SupportVersionService never pass through AuthorizationInterceptor.
     */
    @Provides
    @Named("min_version")
    @Singleton
    fun provideMinVersionRetrofit(@Named("min_version") okHttpClient: OkHttpClient,
                             gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://apis.production.vendor-cluster.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("message")
    @Singleton
    fun provideMessageRetrofit(@Named("default") okHttpClient: OkHttpClient,
                               gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://message.vendor.example")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideLogInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BASIC logs only the request and response lines, with size and timing. Headers and
            // bodies, including any authorization header, stay out of the log.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    @Provides
    @Named("auth")
    @Singleton
    fun provideAuthorizationInterceptor(application: Application): Interceptor {
        // A single instance, built from the Application, is shared by every request on the default
        // client. It may therefore be called from several OkHttp threads at once.
        return AuthorizationInterceptor(application)
    }

    @Provides
    @Named("default")
    @Singleton
    fun provideOKHttpClient(loggingInterceptor: HttpLoggingInterceptor,
                            @Named("auth") authInterceptor: Interceptor): OkHttpClient {
        // Application interceptors run in the order they are added. Logging sees each request
        // before the authorization interceptor changes it. backend() comes last, so any redirect
        // happens after both, and the log still shows the original URL.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(authInterceptor)
            .backend()
            .build()
    }

    @Provides
    @Named("self_install")
    @Singleton
    fun provideSelfInstallOKHttpClient(loggingInterceptor: HttpLoggingInterceptor,
                                       cookieJar: CookieJar): OkHttpClient {
        // Cookies that responses set go into the persistent jar and are sent back on later
        // requests to matching hosts. This client has no authorization interceptor.
        return OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(loggingInterceptor)
            .backend()
            .build()
    }

    @Provides
    @Named("auth")
    @Singleton
    fun provideAuthorizationOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // This client only logs and leaves out the authorization interceptor, so calls made
        // through AuthorizationService do not pass through AuthorizationInterceptor.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .backend()
            .build()
    }

    @Provides
    @Named("min_version")
    @Singleton
    fun provideMinVersionOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .backend()
            .build()
    }

    @Provides
    @Singleton
    fun provideGSONConverterFactory(): GsonConverterFactory {
        // One instance with default Gson settings is shared by every Retrofit, so JSON keys map to
        // field names exactly as they are declared.
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideCookieJar(application: Application): CookieJar {
        // SetCookieCache keeps cookies in memory, and SharedPrefsCookiePersistor writes them to
        // the app's SharedPreferences, so stored cookies survive a process restart. As a
        // singleton, this one jar serves the self_install client.
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(application))
    }
}

/**
 * With the system property "backend" set to a URL (a local stand-in), every request goes there,
 * carrying its own host in the Host header. Unset, the URLs above are used as they are.
 */
fun OkHttpClient.Builder.backend(): OkHttpClient.Builder {
    // The property is checked once, while the client is built. If it is unset at that moment, no
    // interceptor is added, and setting the property later has no effect on this client.
    System.getProperty("backend") ?: return this
    // Only the scheme, host and port are rewritten; the path, query, method and body stay as they
    // are. For example, take a request to host A on port 443 while the property holds an http URL
    // for host B on port 8080. It goes to B on port 8080 over http with the same path and query,
    // and its Host header reads A.
    return addInterceptor { chain ->
        // Read on each request: the clients outlive a stand-in that is started again elsewhere.
        val backend = HttpUrl.get(System.getProperty("backend") ?: return@addInterceptor chain.proceed(chain.request()))
        // The URL is captured before the rewrite so that the Host header can carry the original
        // host. url.host() leaves out the port, so the Host header has none.
        val url = chain.request().url()
        // HttpUrl.get throws IllegalArgumentException when the property is not a valid http or
        // https URL, which fails that request. The rebuilt URL goes through uri() and back, which
        // re-encodes it under java.net.URI rules. HttpUrl.get(URI) returns null for a non-http
        // scheme, and the !! then throws. header() replaces any existing Host header rather than
        // adding a second one.
        chain.proceed(chain.request().newBuilder()
            // In java.net.URI's form: the stand-in's server refuses the '{' that ecobee's query carries.
            .url(HttpUrl.get(url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build().uri())!!)
            .header("Host", url.host())
            .build())
    }
}
