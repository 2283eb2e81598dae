/*
 * Builds LiveData chains that reach a device's self-install service and run one request on it:
 * reading an activation code, scanning for Wi-Fi networks, or sending Wi-Fi credentials. For the
 * activation code, the device's hardware config is fetched by serial number and its Ethernet or
 * WLAN IP is picked out. A self-install service is then made for that IP and authenticated, and
 * only after that is the code requested; the Wi-Fi calls skip the config step and use a fixed
 * address. The stages are joined with Transformations.map or switchMap, and a null service at the
 * end of the chain becomes an error resource. One instance is kept per user id.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.HardwareConfigService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.SelfInstallService;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.HardwareConfig;
import com.ralderio.android.net.model.SelfInstallAuthPayload;
import com.ralderio.android.net.model.SelfInstallAuthResponse;
import com.ralderio.android.net.model.SelfInstallWiFiDetectResponse;
import com.ralderio.android.utils.StringUtils;

import java.util.List;

public class SelfInstallDataSource {
    // FIXME Friggin' hardcoded!
    private static final String WIFI_DNS = "192.168.240.1";
    /**
     * Shared instance, replaced whenever getInstance is called with a different user id.
     */
    private static SelfInstallDataSource INSTANCE;

    @NonNull
    private final HardwareConfigService mHardwareConfigService;

    @NonNull
    private String mUserId;

    /**
     * Returns the cached instance when its user id matches; in that case the passed service is
     * ignored, so a new HardwareConfigService only takes effect after the user id changes.
     */
    public static SelfInstallDataSource getInstance(@NonNull HardwareConfigService hardwareConfigService,
                                                    @NonNull String userId) {
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new SelfInstallDataSource(hardwareConfigService, userId);
        }

        return INSTANCE;
    }

    private SelfInstallDataSource(@NonNull HardwareConfigService hardwareConfigService,
                                  @NonNull String userId) {
        mHardwareConfigService = hardwareConfigService;
        mUserId = userId;
    }

    /**
     * Emits one resource per attempt: the activation code or the device's failure reason once
     * authenticated, or a fixed error message when no authenticated service could be obtained. The
     * hardware config request starts at once, but the later requests start only when the returned
     * LiveData is observed, because map and switchMap subscribe to their sources only while they
     * have active observers.
     */
    @MainThread
    @NonNull
    public LiveData<NetworkBoundResource<String>> getActivationCode(@NonNull String serialNumber, boolean isWifi) {
        LiveData<SelfInstallService> selfInstallServiceLiveData;
        // The branch picks which address from the hardware config is used: the WLAN IP for a Wi-Fi
        // install, the Ethernet IP otherwise. Both branches pass an empty activation code to the
        // config lookup.
        if (isWifi) {
            LiveData<NetworkBoundResource<HardwareConfig>> hardwareConfigLiveData = getHardwareConfig(serialNumber, "");
            LiveData<String> wlanIPLiveData = getWlanIPFromHardwareConfig(hardwareConfigLiveData);
            selfInstallServiceLiveData = getSelfInstallServiceFromIP(wlanIPLiveData);
        } else {
            LiveData<NetworkBoundResource<HardwareConfig>> hardwareConfigLiveData = getHardwareConfig(serialNumber, "");
            LiveData<String> ethIPLiveData = getEthIPFromHardwareConfig(hardwareConfigLiveData);
            selfInstallServiceLiveData = getSelfInstallServiceFromIP(ethIPLiveData);
        }

        // A null service means the config lookup failed, the chosen IP was blank, or
        // authentication failed; for example, a config error maps to a null IP, which yields a
        // null service and lands in the else branch below.
        return Transformations.switchMap(selfInstallServiceLiveData, selfInstallService -> {
            LiveData<NetworkBoundResource<String>> selfInstallAuthLiveData;
            if (selfInstallService != null) {
                // if selfInstallService is not null, then authentication was successful.
                selfInstallAuthLiveData = getActivationCodeFromSelfInstallService(selfInstallService);
            } else {
                // A fresh LiveData is returned with its value already set, so the switchMap
                // forwards the error as soon as it subscribes.
                MutableLiveData<NetworkBoundResource<String>> errorLiveData = new MutableLiveData<>();
                selfInstallAuthLiveData = errorLiveData;
                errorLiveData.setValue(NetworkBoundResource.<String>error("Error Occurred During Authentication Phase", null));
            }

            return selfInstallAuthLiveData;
        });
    }

    /**
     * Talks to the service at WIFI_DNS directly, with no hardware config lookup, and runs a Wi-Fi
     * scan once authentication succeeds; a failed authentication gives the same fixed error
     * message as getActivationCode.
     */
    @NonNull
    public LiveData<NetworkBoundResource<List<SelfInstallWiFiDetectResponse>>> scanWiFi() {
        LiveData<SelfInstallService> selfInstallServiceLiveData = getSelfInstallServiceFromIP(WIFI_DNS);

        return Transformations.switchMap(selfInstallServiceLiveData, selfInstallService -> {
            LiveData<NetworkBoundResource<List<SelfInstallWiFiDetectResponse>>> networkLiveData;
            if (selfInstallService == null) {
                MutableLiveData<NetworkBoundResource<List<SelfInstallWiFiDetectResponse>>> errorLiveData = new MutableLiveData<>();
                networkLiveData = errorLiveData;
                errorLiveData.setValue(NetworkBoundResource.<List<SelfInstallWiFiDetectResponse>>error("Error Occurred During Authentication Phase", null));
            } else {
                // if selfInstallService is not null, then authentication was successful.
                networkLiveData = scanWiFiFromSelfInstallService(selfInstallService);
            }

            return networkLiveData;
        });
    }

    /**
     * Same chain as scanWiFi, but sends the SSID, passphrase and auth mode to the device; authMode
     * is passed through unchanged, even when null.
     */
    public LiveData<NetworkResource> setHardwareWiFi(@NonNull String ssid, @NonNull String passphrase, String authMode) {
        LiveData<SelfInstallService> selfInstallServiceLiveData = getSelfInstallServiceFromIP(WIFI_DNS);

        return Transformations.switchMap(selfInstallServiceLiveData, selfInstallService -> {
            LiveData<NetworkResource> networkLiveData;
            if (selfInstallService == null) {
                MutableLiveData<NetworkResource> errorLiveData = new MutableLiveData<>();
                networkLiveData = errorLiveData;
                errorLiveData.setValue(NetworkResource.<String>error("Error Occurred During Authentication Phase"));
            } else {
                // if selfInstallService is not null, then authentication was successful.
                networkLiveData = setWiFiFromSelfInstallService(ssid, passphrase, authMode, selfInstallService);
            }

            return networkLiveData;
        });
    }

    /**
     * The request is enqueued as soon as this runs, before anyone observes the result, and its
     * outcome is delivered with postValue so the callback may run on any thread.
     */
    @NonNull
    private LiveData<NetworkBoundResource<HardwareConfig>> getHardwareConfig(@NonNull String serialNumber,
                                                                             @NonNull String activationCode) {
        final MutableLiveData<NetworkBoundResource<HardwareConfig>> hardwareConfigLiveData = new MutableLiveData<>();

        mHardwareConfigService.getConfig(serialNumber, activationCode).enqueue(new ResponseCallback<HardwareConfig>() {
            @Override
            public void onSuccess(int responseCode, @NonNull HardwareConfig hardwareConfig) {
                hardwareConfigLiveData.postValue(NetworkBoundResource.success(hardwareConfig));
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                hardwareConfigLiveData.postValue(NetworkBoundResource.error(reason, null));
            }
        });

        return hardwareConfigLiveData;
    }

    @NonNull
    private LiveData<String> getEthIPFromHardwareConfig(@NonNull LiveData<NetworkBoundResource<HardwareConfig>> hardwareConfigLiveData) {
        // Maps a config resource to its Ethernet IP; a missing resource or any status other than
        // the string SUCCESS becomes null, which the next stage treats as no service.
        return Transformations.map(hardwareConfigLiveData, input -> {
            if (input != null && "SUCCESS".equals(input.status)) {
                return input.data.getEthIp();
            }

            return null;
        });
    }

    @NonNull
    private LiveData<String> getWlanIPFromHardwareConfig(@NonNull LiveData<NetworkBoundResource<HardwareConfig>> hardwareConfigLiveData) {
        // Same as the Ethernet mapping, but reads the WLAN IP.
        return Transformations.map(hardwareConfigLiveData, input -> {
            if (input != null && "SUCCESS".equals(input.status)) {
                return input.data.getWlanIp();
            }

            return null;
        });
    }

    /**
     * Each new IP replaces the previous inner LiveData, so only the latest IP's authentication
     * result is forwarded.
     */
    @NonNull
    private LiveData<SelfInstallService> getSelfInstallServiceFromIP(@NonNull LiveData<String> ipLiveData) {
        return Transformations.switchMap(ipLiveData, ip -> {
            LiveData<SelfInstallService> selfInstallServiceLiveData;

            // A blank or null IP goes straight to a LiveData already holding null, so the caller
            // still gets an emission and can report an error; the String overload would emit
            // nothing for a blank IP, since it leaves its result empty.
            if (StringUtils.isEmptyOrWhiteSpace(ip)) {
                MutableLiveData<SelfInstallService> emptyLiveData = new MutableLiveData<>();
                selfInstallServiceLiveData = emptyLiveData;
                emptyLiveData.setValue(null);
            } else {
                selfInstallServiceLiveData = getSelfInstallServiceFromIP(ip);
            }

            return selfInstallServiceLiveData;
        });
    }

    /**
     * Creates a service for the IP, authenticates it, and emits the service only if authentication
     * succeeded, or null if it failed.
     */
    @NonNull
    private LiveData<SelfInstallService> getSelfInstallServiceFromIP(@NonNull String ip) {

        MutableLiveData<SelfInstallService> selfInstallServiceMutableLiveData = new MutableLiveData<>();

        // postValue defers delivery to the main thread, so the value reaches the switchMap below
        // only after this method returns and the result is observed.
        if (StringUtils.isEmptyOrWhiteSpace(ip)) {
            selfInstallServiceMutableLiveData.postValue(null);
        } else {
            selfInstallServiceMutableLiveData.postValue(ServiceManager.selfInstall(ip));
        }

        LiveData<Pair<NetworkResource, SelfInstallService>> selfInstallAuthLiveData =
                Transformations.switchMap(selfInstallServiceMutableLiveData, selfInstallService -> {
                    LiveData<Pair<NetworkResource, SelfInstallService>> result;
                    if (selfInstallService == null) {
                        // An empty LiveData that never emits, so a blank IP produces no output
                        // from this overload at all.
                        result = new MutableLiveData<>();
                    } else {
                        result = authWithSelfInstallService(selfInstallService);
                    }

                    return result;
                });

        // only an authenticated service is passed on, otherwise null
        return Transformations.map(selfInstallAuthLiveData, input -> {
            // For example, a failed authenticate call yields a pair whose first status is not
            // SUCCESS, so null is emitted even though the service object exists.
            if (input != null && "SUCCESS".equals(input.first.status)) {
                return input.second;
            }

            return null;
        });
    }

    /**
     * The service travels with the outcome in a Pair so the next map can hand on the same
     * instance; authentication always sends the default payload.
     */
    @NonNull
    private LiveData<Pair<NetworkResource, SelfInstallService>> authWithSelfInstallService(@NonNull final SelfInstallService selfInstallService) {
        final MutableLiveData<Pair<NetworkResource, SelfInstallService>> authLiveData = new MutableLiveData<>();

        selfInstallService.authenticate(SelfInstallAuthPayload.DEFAULT).enqueue(
                new ResponseCallback<SelfInstallAuthResponse>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull SelfInstallAuthResponse selfInstallAuthResponse) {
                        authLiveData.postValue(Pair.create(NetworkResource.success(), selfInstallService));
                    }

                    @Override
                    public void onFailed(int responseCode, String reason) {
                        authLiveData.postValue(Pair.create(NetworkResource.error(reason), selfInstallService));
                    }
                });

        return authLiveData;
    }

    /**
     * Asks the authenticated service for its activation code; a failure carries the service's
     * reason and no data.
     */
    @NonNull
    private LiveData<NetworkBoundResource<String>> getActivationCodeFromSelfInstallService(final @NonNull SelfInstallService selfInstallService) {
        final MutableLiveData<NetworkBoundResource<String>> activationCodeResourceLiveData = new MutableLiveData<>();

        selfInstallService.getActivationCode().enqueue(new ResponseCallback<String>() {
            @Override
            public void onSuccess(int responseCode, @NonNull String activationCode) {
                activationCodeResourceLiveData.postValue(NetworkBoundResource.success(activationCode));
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                activationCodeResourceLiveData.postValue(NetworkBoundResource.error(reason, null));
            }
        });

        return activationCodeResourceLiveData;
    }

    /**
     * Same request-to-resource pattern as the activation code, returning the detected networks as
     * a list.
     */
    @NonNull
    private LiveData<NetworkBoundResource<List<SelfInstallWiFiDetectResponse>>> scanWiFiFromSelfInstallService(@NonNull final SelfInstallService selfInstallService) {
        final MutableLiveData<NetworkBoundResource<List<SelfInstallWiFiDetectResponse>>> scannedWiFiLiveData = new MutableLiveData<>();

        selfInstallService.wifiDetect().enqueue(new ResponseCallback<List<SelfInstallWiFiDetectResponse>>() {
            @Override
            public void onSuccess(int responseCode, @NonNull List<SelfInstallWiFiDetectResponse> wiFiDetectResponses) {
                scannedWiFiLiveData.postValue(NetworkBoundResource.success(wiFiDetectResponses));
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                scannedWiFiLiveData.postValue(NetworkBoundResource.error(reason, null));
            }
        });

        return scannedWiFiLiveData;
    }

    /**
     * Success carries no body, so a bare success resource is posted; a failure passes the reason
     * through.
     */
    private LiveData<NetworkResource> setWiFiFromSelfInstallService(@NonNull String ssid, @NonNull String passphrase, String authMode, @NonNull final SelfInstallService selfInstallService) {
        final MutableLiveData<NetworkResource> setWifiNetworkResource = new MutableLiveData<>();

        selfInstallService.connectToWiFi(ssid, passphrase, authMode).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void emptyResponse) {
                setWifiNetworkResource.postValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                setWifiNetworkResource.postValue(NetworkResource.<Void>error(reason));
            }
        });

        return setWifiNetworkResource;
    }
}
