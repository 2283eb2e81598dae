/*
 * Keeps an MQTT link to AWS IoT, subscribes to a status topic for each hardware serial and applies
 * the partition, zone or hardware updates it receives to the shared RAMStorage. The MQTT client
 * reports its state through onStatusChanged. That method records the state and calls the stored
 * OnConnectedListener, if any, on connection; on any other state it forgets all subscriptions, so
 * subscribe must be called again after each reconnect. Messages arrive on an MQTT callback, are
 * decoded as UTF-8 and posted to the main looper, so processMessage and the RAMStorage updates run
 * on the main thread. The status and the subscribed set are only touched inside synchronized
 * methods.
 */
package com.ralderio.android.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.google.gson.Gson;
import com.ralderio.android.data.RAMStorage;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.hardware.Zone;
import com.ralderio.android.utils.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AwsPubSubConnection implements AWSIotMqttClientStatusCallback {
    private static final String TAG = AwsPubSubConnection.class.getSimpleName();
    private final String mUserId;
    private final String mCertificatePassword = "CERTIFICATE_PASSWORD";
    private final String mCertificateAlias = mCertificatePassword;

    /**
     * Handler on the main looper, which receives message processing posted from the MQTT callback.
     */
    private final Handler mMainHandler;
    private final Gson mGson;

    private AWSIotMqttManager mMQTTManager;
    /**
     * Last status reported by the MQTT client. It is null until the first callback, so isConnected
     * and subscribe treat that case as not connected.
     */
    private AWSIotMqttClientStatus mStatus;
    private OnConnectedListener mConnectedListener;

    /**
     * Hardware serials whose topic has been requested in the current connection; the set is
     * cleared whenever the status leaves Connected.
     */
    private final HashSet<String> mSubscribed;

    public interface OnConnectedListener {
        void onConnected(AwsPubSubConnection connection);
    }

    public AwsPubSubConnection(String userName, String userId) {
        mUserId = userId;
        // The handler is bound to the main looper whichever thread builds this object, so posted
        // work runs on the UI thread.
        mMainHandler = new Handler(Looper.getMainLooper());
        mGson = new Gson();
        mSubscribed = new HashSet<>();
    }

    public String getUserId() {
        return mUserId;
    }

    public synchronized boolean isConnected() {
        return mStatus == AWSIotMqttClientStatus.Connected;
    }

    public synchronized void connect(@NonNull Context context, @NonNull OnConnectedListener listener) {
    }

    public synchronized void disconnect() {
    }

    /**
     * Subscribes to the serial's status topic at QoS 0, which means at-most-once delivery with no
     * redelivery. A call made while not connected is dropped, not queued. A repeat call for a
     * serial already in mSubscribed does nothing until a status change clears the set.
     */
    public synchronized void subscribe(String hardwareSerial) {
        if (mStatus != AWSIotMqttClientStatus.Connected) {
            Log.e(TAG, "Not connected, cannot subscribe to " + hardwareSerial);
            return;
        }

        if (mSubscribed.contains(hardwareSerial)) {
            Log.d(TAG, "Already subscribed to " + hardwareSerial);
            return;
        }
        mSubscribed.add(hardwareSerial);
        Log.d(TAG, "Subscribed to " + hardwareSerial);
        // Example: serial ABC123 gives the topic ABC123/mobile/status/update.
        mMQTTManager.subscribeToTopic(hardwareSerial + "/mobile/status/update",
                AWSIotMqttQos.QOS0,
                new AWSIotMqttNewMessageCallback() {
                    @Override
                    public void onMessageArrived(final String topic, final byte[] data) {
                        try {
                            // Java requires every platform to support UTF-8, so the catch below is
                            // not reached in practice.
                            final String message = new String(data, "UTF-8");
                            // Processing is handed to the main thread so RAMStorage is updated
                            // from the UI thread rather than from the MQTT callback.
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    processMessage(message);
                                }
                            });
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            Log.d(TAG, "Unsupported Encoding From AWS");
                        }
                    }
                });
    }

    /**
     * Checks the keys in the order partition, zone, hardware and applies only the first one that
     * is present and not null. A message carrying several keys is applied for the first only, and
     * one carrying none is ignored. Each sub-object is serialized back to a string and parsed by
     * Gson into its model type, and malformed JSON is printed and dropped.
     */
    private void processMessage(String message) {
        Log.d(TAG, "message: " + message);
        try {
            JSONObject json = new JSONObject(message);
            if (!json.isNull("partition")) {
                JSONObject partitionJson = json.getJSONObject("partition");
                Partition partition = mGson.fromJson(partitionJson.toString(), Partition.class);

                RAMStorage.getInstance().updatePartition(partition);

            } else if (!json.isNull("zone")) {
                JSONObject zoneJson = json.getJSONObject("zone");
                Zone zone = mGson.fromJson(zoneJson.toString(), Zone.class);

                RAMStorage.getInstance().updateZone(zone);

            } else if (!json.isNull("hardware")) {
                JSONObject hardwareJson = json.getJSONObject("hardware");
                Hardware hardware = mGson.fromJson(hardwareJson.toString(), Hardware.class);

                RAMStorage.getInstance().updateHardware(hardware);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void onStatusChanged(AWSIotMqttClientStatus status, Throwable throwable) {
        Log.d(TAG, "Status changed: " + status.name());
        mStatus = status;

        // Every status other than Connected clears the set, reconnecting included, so later
        // subscribe calls request the topics again.
        if (mStatus == AWSIotMqttClientStatus.Connected) {
            if (mConnectedListener != null) {
                // The listener runs while this object's lock is held; Java locks are reentrant, so
                // it can call subscribe directly.
                mConnectedListener.onConnected(AwsPubSubConnection.this);
            }
        } else {
            // not connected any more: subscriptions have to be made again
            mSubscribed.clear();
        }
    }
}
