/*
 * Fetches a device's hardware configuration through HardwareConfigService and waits on a
 * background thread until it carries the wired or WLAN IP address, sending new requests until a
 * time limit passes. Response callbacks and waiting threads share one cached HardwareConfig
 * guarded by mHardwareConfigLock: a success stores the body, a failure stores nothing, and both
 * notify the lock to wake a waiter that checks again. Results and timeouts reach the caller's
 * callback on that worker thread.
 */
package com.ralderio.android.app.setup.data;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.ralderio.android.net.HardwareConfigService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.HardwareConfig;
import com.ralderio.android.utils.Log;

public class HardwareConfigLocalDataSource {
    private static HardwareConfigLocalDataSource INSTANCE;
    private static final String TAG = HardwareConfigLocalDataSource.class.getSimpleName();
    private final HardwareConfigService mHardwareConfigService;

    private final Object mHardwareConfigLock = new Object();
    private HardwareConfig mHardwareConfig;

    /**
     * Later calls return the first instance and ignore the service they pass.
     */
    public static synchronized HardwareConfigLocalDataSource getInstance(HardwareConfigService hardwareConfigService) {
        if (INSTANCE == null) {
            INSTANCE = new HardwareConfigLocalDataSource(hardwareConfigService);
        }

        return INSTANCE;
    }

    private HardwareConfigLocalDataSource(HardwareConfigService hardwareConfigService) {
        mHardwareConfigService = hardwareConfigService;
    }

    public void getEthIp(final String serialNumber, final String activationCode,
                         final long startTime, @NonNull final GetHardwareEthCallback callback) {
        // This first request is sent before the thread starts; each pass of the loop below sends
        // another.
        getHardwareConfig(serialNumber, activationCode);

        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (mHardwareConfigLock) {
                    // Each pass checks the elapsed time, sends a request and waits; wait releases
                    // the lock so the response callback can store the config and notify.
                    while (mHardwareConfig == null || TextUtils.isEmpty(mHardwareConfig.getEthIp())) {
                        // Measured from the caller's startTime and checked only when the thread
                        // wakes: with startTime ten seconds ago, about twenty seconds remain
                        // before onDataNotAvailable.
                        if (System.currentTimeMillis() - startTime > 30000) {
                            callback.onDataNotAvailable();
                            return;
                        }

                        getHardwareConfig(serialNumber, activationCode);

                        try {
                            // An interrupt is swallowed and the loop simply runs another pass.
                            mHardwareConfigLock.wait();
                        } catch (InterruptedException e) {
                            // continue
                        }
                    }

                    // Called on the worker thread while still holding the lock.
                    callback.onGetHardwareEth(mHardwareConfig.getEthIp());
                }
            }
        }).start();
    }

    public void getWiFiIp(final String serialNumber, final String activationCode,
                         final long startTime, @NonNull final GetHardwareWiFiCallback callback) {
        getHardwareConfig(serialNumber, activationCode);

        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (mHardwareConfigLock) {
                    while (mHardwareConfig == null || TextUtils.isEmpty(mHardwareConfig.getWlanIp())) {
                        // Same loop as getEthIp but waiting for the WLAN IP, with a 90 second
                        // limit counted from startTime.
                        if (System.currentTimeMillis() - startTime > 90000) {
                            Log.d(TAG, "exceeded max retry time, exit");
                            callback.onDataNotAvailable();
                            return;
                        }

                        getHardwareConfig(serialNumber, activationCode);

                        try {
                            mHardwareConfigLock.wait();
                        } catch (InterruptedException e) {
                            // continue
                        }
                    }

                    callback.onGetHardwareWiFi(mHardwareConfig.getWlanIp());
                }
            }
        }).start();
    }

    private void getHardwareConfig(final String serialNumber, final String activationCode) {
        ResponseCallback<HardwareConfig> hardwareConfigCallback = new ResponseCallback<HardwareConfig>() {
            @Override
            public void onSuccess(int responseCode, @NonNull HardwareConfig body) {
                synchronized (mHardwareConfigLock) {
                    // The latest response replaces the shared config, and waiters for either
                    // address read this one field.
                    mHardwareConfig = body;
                    mHardwareConfigLock.notify();
                }
            }

            @Override
            public void onFailed(int responseCode, String error) {
                Log.d(TAG, "retrieving hardware config encountered error: retry");
                synchronized (mHardwareConfigLock) {
                    // Nothing is stored, but the notify wakes a waiter so its loop sends another
                    // request.
                    mHardwareConfigLock.notify();
                }
            }
        };

        mHardwareConfigService.getConfig(serialNumber, activationCode).enqueue(hardwareConfigCallback);
    }

    public interface GetHardwareConfigCallback {
        void onGetHardwareConfig(HardwareConfig hardwareConfig);
        void onDataNotAvailable();
    }

    /**
     * onDataNotAvailable is called once the time limit passes without an address.
     */
    public interface GetHardwareEthCallback {
        void onGetHardwareEth(String ethIp);
        void onDataNotAvailable();
    }

    public interface GetHardwareWiFiCallback {
        void onGetHardwareWiFi(String wifiIp);
        void onDataNotAvailable();
    }
}
