/*
 * Lazily builds the shared OkHttp clients and Retrofit instances once per process, then hands out
 * services from them through static getters. Each getter calls a synchronized helper that creates
 * its object on first use from one module instance. The helpers build on one another: rails,
 * monitoring and cert all use the one default client and Gson converter. Services are not cached,
 * so each getter call makes a new service from the cached Retrofit. The parse helpers turn
 * request, response and error bodies into text.
 */
package com.ralderio.android.net;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralderio.android.HUB6APIRequestError;
import com.ralderio.android.app.MainApplication;
import com.ralderio.android.di.NetworkServiceModule;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Static access to the Retrofit services for the classes that are not injected. The Retrofits and
 * clients are built once, by the same providers as NetworkServiceModule.
 */
public class ServiceManager {
    /**
     * A plain instance used only for its provider methods, so the clients and Retrofits built here
     * are separate objects from those of the injected graph, even when configured the same way.
     */
    private static final NetworkServiceModule sModule = new NetworkServiceModule();

    /**
     * Each cached field stays null until its helper first runs, then keeps that value for the life
     * of the process.
     */
    private static HttpLoggingInterceptor sLoggingInterceptor;
    private static GsonConverterFactory sGsonConverterFactory;
    private static ScalarsConverterFactory sScalarsConverterFactory;
    private static OkHttpClient sDefaultClient;
    private static OkHttpClient sSelfInstallClient;
    private static Retrofit sRails;
    private static Retrofit sAuth;
    private static Retrofit sMonitoring;
    private static Retrofit sCert;

    /**
     * Every helper is static synchronized and locks the class, so two threads asking at once get
     * the same instance. A helper that calls another, as rails calls defaultClient, re-enters the
     * lock without blocking.
     */
    private static synchronized HttpLoggingInterceptor logging() {
        if (sLoggingInterceptor == null) {
            sLoggingInterceptor = sModule.provideLogInterceptor();
        }
        return sLoggingInterceptor;
    }

    private static synchronized GsonConverterFactory gson() {
        if (sGsonConverterFactory == null) {
            sGsonConverterFactory = sModule.provideGSONConverterFactory();
        }
        return sGsonConverterFactory;
    }

    private static synchronized ScalarsConverterFactory scalars() {
        if (sScalarsConverterFactory == null) {
            sScalarsConverterFactory = sModule.provideScalarsConverterFactory();
        }
        return sScalarsConverterFactory;
    }

    /**
     * Only the first caller's context is used. It is reduced to the Application, so the cached
     * client never holds an Activity, and contexts from later calls are ignored.
     */
    private static synchronized OkHttpClient defaultClient(Context context) {
        if (sDefaultClient == null) {
            Application application = (Application) context.getApplicationContext();
            sDefaultClient = sModule.provideOKHttpClient(logging(),
                    sModule.provideAuthorizationInterceptor(application));
        }
        return sDefaultClient;
    }

    private static synchronized Retrofit rails(Context context) {
        if (sRails == null) {
            // Rails, monitoring and cert all reuse this one default client. Only monitoring also
            // gets the scalars converter, so its services can take or return plain strings.
            sRails = onMainThread(sModule.provideRailsRetrofit(defaultClient(context), gson()));
        }
        return sRails;
    }

    private static synchronized Retrofit monitoringRetrofit(Context context) {
        if (sMonitoring == null) {
            sMonitoring = onMainThread(sModule.provideMonitoringRetrofit(defaultClient(context), gson(), scalars()));
        }
        return sMonitoring;
    }

    private static synchronized Retrofit cert(Context context) {
        if (sCert == null) {
            sCert = onMainThread(sModule.provideCertRetrofit(defaultClient(context), gson()));
        }
        return sCert;
    }

    /**
     * The old screens' callbacks set LiveData values, so they run on the main thread, as Retrofit
     * does on Android by default.
     */
    private static Retrofit onMainThread(Retrofit retrofit) {
        // post queues each callback on the main looper, so it runs after the main thread's current
        // work rather than inline.
        Handler main = new Handler(Looper.getMainLooper());
        // newBuilder keeps the module's base URL, client and converters and changes only the
        // callback executor.
        return retrofit.newBuilder().callbackExecutor(main::post).build();
    }

    public static synchronized AuthorizationService auth() {
        if (sAuth == null) {
            // Auth gets its own client, built from the logging interceptor alone rather than from
            // the default client.
            sAuth = onMainThread(sModule.provideAuthRetrofit(sModule.provideAuthorizationOkHttpClient(logging()), gson()));
        }
        // The Retrofit is cached, but a new service is made on every call.
        return sModule.provideAuthorizationService(sAuth);
    }

    /**
     * A service for the device at the given address, sharing one cookie-keeping client.
     */
    public static synchronized SelfInstallService selfInstall(String ip) {
        // One client, with the app-wide cookie jar, serves every device address, so cookies set by
        // one response are kept for later calls.
        if (sSelfInstallClient == null) {
            sSelfInstallClient = sModule.provideSelfInstallOKHttpClient(logging(),
                    sModule.provideCookieJar(MainApplication.getInstance()));
        }
        // A new factory and service are made on each call, so a different ip gives a service aimed
        // at that device while the client stays the same.
        return new SelfInstallServiceFactory().getService(ip, sSelfInstallClient);
    }

    /**
     * The getters from here down differ only in which cached Retrofit they use. Some go through a
     * module provider and the rest call create directly, and every call runs it again.
     */
    public static HardwareService2 hardware2(Context context) {
        return sModule.provideHardwareService(rails(context));
    }

    public static HardwareConfigService hardwareConfig(Context context) {
        return sModule.provideHardwareConfigService(rails(context));
    }

    public static UserService2 user2(Context context) {
        return sModule.provideUserService(rails(context));
    }

    public static VerificationService verification(Context context) {
        return sModule.provideVerificationService(rails(context));
    }

    public static UserCodeService userCodeService(Context context) {
        return sModule.provideUserCodeService(rails(context));
    }

    public static PartitionActionService partitionAction(Context context) {
        return sModule.providePartitionActionService(rails(context));
    }

    public static LogService log(Context context) {
        return sModule.provideLogService(rails(context));
    }

    public static ReferralService discountCode(Context context) {
        return sModule.provideReferralService(rails(context));
    }

    /**
     * The payment source, charge and estimate getters below share this monitoring Retrofit.
     */
    public static MonitoringNetService monitoring(Context context) {
        return sModule.provideMonitoringService(monitoringRetrofit(context));
    }

    public static PaymentSourceService paymentSource(Context context) {
        return sModule.providePaymentSourceService(monitoringRetrofit(context));
    }

    public static ChargeService charge(Context context) {
        return sModule.provideChargeService(monitoringRetrofit(context));
    }

    public static PaymentEstimateService paymentEstimate(Context context) {
        return monitoringRetrofit(context).create(PaymentEstimateService.class);
    }

    public static CertificateService certificate(Context context) {
        return cert(context).create(CertificateService.class);
    }

    public static UserService user(Context context) {
        return rails(context).create(UserService.class);
    }

    public static NestService nest(Context context) {
        return rails(context).create(NestService.class);
    }

    public static PaymentService payment(Context context) {
        return rails(context).create(PaymentService.class);
    }

    public static AppointmentService appointment(Context context) {
        return rails(context).create(AppointmentService.class);
    }

    public static AccountService account(Context context) {
        return rails(context).create(AccountService.class);
    }

    public static InvitationService invitation(Context context) {
        return rails(context).create(InvitationService.class);
    }

    public static BuzzerService buzzer(Context context) {
        return rails(context).create(BuzzerService.class);
    }

    /**
     * Reads the whole body as text; null when there is no body or it cannot be read.
     */
    public static String parseResponseBody(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            // string() reads the whole body into memory and closes it, so the body cannot be read
            // again afterwards.
            return body.string();
        } catch (IOException e) {
            return null;
        }
    }

    public static String parseRequestBody(RequestBody body) {
        if (body == null) {
            return null;
        }
        try {
            // The body is written into an in-memory buffer and decoded as UTF-8, whatever charset
            // its content type names.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Joins the messages of an {"errors": [...]} body, one a line. Any other text is returned as it
     * is.
     */
    public static String parseErrorJSON(String errorJSON) {
        if (errorJSON == null) {
            return null;
        }
        try {
            // A new Gson is made on each call. A JSON object with no errors key parses with null
            // errors and falls through to the raw text.
            HUB6APIRequestError error = new Gson().fromJson(errorJSON, HUB6APIRequestError.class);
            if (error != null && error.getErrors() != null) {
                // Example: {"errors":["Bad code","Expired"]} gives "Bad code\nExpired", and each
                // element is joined by its string form.
                return TextUtils.join("\n", error.getErrors());
            }
        } catch (JsonParseException e) {
            // not an errors body
        }
        return errorJSON;
    }
}
