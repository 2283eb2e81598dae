/*
 * Keeps one AWS IoT MQTT connection per user and routes incoming status messages to the hardware,
 * partition, zone, last-open-zone and hardware-error data sources. connect() asks
 * CertificateDataSource for a client keystore. When the keystore arrives, it opens the connection
 * with this object as the status callback. onStatusChanged then feeds each connection status into
 * the MediatorLiveData that connect returns. subscribe registers a handler on the user's
 * status-update topic; each message is decoded as UTF-8 and dispatched by processMessage.
 * getInstance replaces the instance when the user id changes, disconnecting the old one first.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.google.gson.Gson;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.hardware.Zone;
import com.ralderio.android.net.model.HardwareError;
import com.ralderio.android.utils.Log;

import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AwsPubSubDataSource implements AWSIotMqttClientStatusCallback {
    private static final String TAG = AwsPubSubDataSource.class.getSimpleName();

    private final HardwareDataSource mHardwareDataSource;
    private final PartitionDataSource mPartitionDataSource;
    private final ZoneDataSource mZoneDataSource;
    private final ZoneLastOpenDataSource mZoneLastOpenDataSource;
    private final CertificateDataSource mCertificateDataSource;
    private final HardwareErrorDataSource mHardwareErrorDataSource;
    /**
     * Exposes connection status and also acts as the observer of the certificate request, so the
     * keystore callback only runs while someone observes the LiveData returned by connect().
     */
    private final MediatorLiveData<AWSIotMqttClientStatus> mIoTClientStatusLiveData = new MediatorLiveData<>();
    /**
     * The latest certificate request, kept so that the next connect can detach it from the
     * mediator.
     */
    private LiveData<KeyStore> mCertificateSource;

    private final Gson mGson;
    private final String mUserId;

    private final AWSIotMqttManager mIoTManager;

    private static AwsPubSubDataSource INSTANCE;

    public static AwsPubSubDataSource getInstance(HardwareDataSource hardwareDataSource,
                                                  PartitionDataSource partitionDataSource,
                                                  ZoneDataSource zoneDataSource,
                                                  ZoneLastOpenDataSource zoneLastOpenDataSource,
                                                  CertificateDataSource certificateDataSource,
                                                  HardwareErrorDataSource hardwareErrorDataSource, String userId, String email) {
        // userId must be non-null. A different user id disconnects the current client before a new
        // one is built.
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            if (INSTANCE != null) {
                INSTANCE.disconnect();
            }
            INSTANCE = new AwsPubSubDataSource(hardwareDataSource, partitionDataSource, zoneDataSource,
                    zoneLastOpenDataSource, certificateDataSource, hardwareErrorDataSource, userId, email);
        }

        return INSTANCE;
    }

    /**
     * Public, so instances can also be built directly; those are not tracked by INSTANCE and are
     * not disconnected by getInstance.
     */
    public AwsPubSubDataSource(HardwareDataSource hardwareDataSource,
                               PartitionDataSource partitionDataSource,
                               ZoneDataSource zoneDataSource,
                               ZoneLastOpenDataSource zoneLastOpenDataSource,
                               CertificateDataSource certificateDataSource,
                               HardwareErrorDataSource hardwareErrorDataSource,
                               String userId, String email) {
        mHardwareDataSource = hardwareDataSource;
        mPartitionDataSource = partitionDataSource;
        mZoneDataSource = zoneDataSource;
        mZoneLastOpenDataSource = zoneLastOpenDataSource;
        mCertificateDataSource = certificateDataSource;
        mHardwareErrorDataSource = hardwareErrorDataSource;
        mUserId = userId;

        mGson = new Gson();

        // random prefix for a unique client id
        mIoTManager = new AWSIotMqttManager(UUID.randomUUID().toString() + "_" + email, "your_amazon_iot_endpoint");
    }

    public LiveData<AWSIotMqttClientStatus> connect() {
        Log.d(TAG, "connect called");

        AWSIotMqttClientStatus iotStatus = mIoTClientStatusLiveData.getValue();
        // A null or any other status, such as a lost connection, falls through to a new
        // certificate fetch. These three statuses skip it, so repeated connect calls never start a
        // second connection.
        if (iotStatus != null &&
                (iotStatus == AWSIotMqttClientStatus.Connected ||
                        iotStatus == AWSIotMqttClientStatus.Connecting ||
                        iotStatus == AWSIotMqttClientStatus.Reconnecting)) {
            Log.d(TAG, "Aws IoT is connected or reconnecting.");
        } else {
            // Each attempt uses a fresh random password and the same string as alias;
            // CertificateDataSource sends both with the request and reuses them to open the
            // keystore.
            String keystorePassword = UUID.randomUUID().toString();
            String keystoreAlias = keystorePassword;

            if (mCertificateSource != null) {
                // Detaches the previous request, so that a keystore arriving late from an earlier
                // attempt cannot trigger a second connect.
                mIoTClientStatusLiveData.removeSource(mCertificateSource);
            }
            mCertificateSource = mCertificateDataSource.getCertificate(keystorePassword, keystoreAlias);
            mIoTClientStatusLiveData.addSource(mCertificateSource, keyStore -> {
                // A null keystore is ignored, and then no connection attempt is made.
                if (keyStore != null) {
                    mIoTManager.connect(keyStore, AwsPubSubDataSource.this);
                }
            });
        }

        return mIoTClientStatusLiveData;
    }

    /**
     * Used only by getInstance when it replaces the instance for another user.
     */
    private void disconnect() {
        mIoTManager.disconnect();
    }

    public void subscribe(String userId) {
        Log.d(TAG, "subscribe with user: " + userId);
        // For user id 42 the topic is "user-42/mobile/status/update". QOS0 means each message is
        // delivered at most once, with no redelivery.
        mIoTManager.subscribeToTopic("user-" + userId + "/mobile/status/update",
                AWSIotMqttQos.QOS0, (topic, data) -> {
                    try {
                        // UTF-8 is a charset every Java platform must support, so the catch branch
                        // is not expected to run.
                        String message = new String(data, "UTF-8");
                        processMessage(message);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        Log.d(TAG, "Unsupported Encoding From AWS");
                    }

                });
    }

    @Override
    public void onStatusChanged(AWSIotMqttClientStatus status, Throwable throwable) {
        Log.d(TAG, "aws iot status: " + status);
        // postValue lets the SDK call this from its own thread. If several statuses are posted
        // before the main thread runs, observers may only see the last one.
        mIoTClientStatusLiveData.postValue(status);
    }

    private void processMessage(String json) {
        Log.d(TAG, "message: " + json);
        try {
            JSONObject payload = new JSONObject(json);
            // Only the first non-null key is handled, in the order partition, zone, hardware,
            // error; a payload carrying both zone and hardware updates only the zone. isNull is
            // also true for a missing key.
            if (!payload.isNull("partition")) {
                JSONObject partitionJson = payload.getJSONObject("partition");
                Partition partition = mGson.fromJson(partitionJson.toString(), Partition.class);
                mPartitionDataSource.updatePartition(partition);
            } else if (!payload.isNull("zone")) {
                JSONObject zoneJson = payload.getJSONObject("zone");
                Zone zone = mGson.fromJson(zoneJson.toString(), Zone.class);

                updateZone(zone);
            } else if (!payload.isNull("hardware")) {
                JSONObject hardwareJson = payload.getJSONObject("hardware");
                Hardware hardware = mGson.fromJson(hardwareJson.toString(), Hardware.class);
                mHardwareDataSource.updateHardware(hardware);
            } else if (!payload.isNull("error")) {
                // Unlike the other branches, the whole payload is deserialized here, not just the
                // nested "error" object.
                HardwareError hardwareError = mGson.fromJson(payload.toString(), HardwareError.class);
                mHardwareErrorDataSource.updateHardwareError(hardwareError);
            }
        } catch (JSONException e) {
            // Malformed JSON is printed and the message is dropped; no data source is updated.
            e.printStackTrace();
        }
    }

    private void updateZone(Zone zone) {
        mZoneDataSource.updateZone(zone);
        // Only zones reported open reach the last-open source, so a closing event leaves the
        // last-open entry as it was.
        if (zone.getOpen()) {
            mZoneLastOpenDataSource.updateZone(zone);
        }
    }
}
