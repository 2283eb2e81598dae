// Stand-in for the AWS IoT Device SDK's MQTT manager (aws-android-sdk-iot), which no registry
// serves here. It hands its calls on to the Eclipse Paho MQTT client: it connects to the broker at
// the endpoint (as the SDK does over WebSocket, wss://ENDPOINT:443/mqtt), or, with the system
// property "iot" set to a broker's URI (tcp://127.0.0.1:PORT), there. The credentials' access key
// and secret key are the user name and password, whether a credentials provider gives them or the
// older version's key store (AWSIotKeystoreHelper) holds them; the connection states, the
// reconnects and the subscriptions (made again after a reconnect) are reported and kept as the
// SDK does.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected;
import static com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting;
import static com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost;
import static com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting;

public class AWSIotMqttManager {
    private final String clientId;
    private final String endpoint;
    private final Map<String, AWSIotMqttNewMessageCallback> subscriptions = new LinkedHashMap<>();
    private AWSIotMqttClientStatusCallback statusCallback;
    private MqttAsyncClient client;

    public AWSIotMqttManager(String clientId, String endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback callback) {
        AWSCredentials credentials = credentialsProvider.getCredentials();
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(credentials.getAWSAccessKeyId());
        options.setPassword(credentials.getAWSSecretKey().toCharArray());
        connect(System.getProperty("iot", "wss://" + endpoint + ":443/mqtt"), options, callback);
    }

    public void connect(KeyStore keyStore, AWSIotMqttClientStatusCallback callback) {
        // The older version's certificate path: its key store holds "ACCESS_KEY_ID:SECRET_KEY" as a
        // secret entry, under the helper's own password (the SDK connects over TLS, port 8883).
        MqttConnectOptions options = new MqttConnectOptions();
        try {
            KeyStore.ProtectionParameter internal = new KeyStore.PasswordProtection(AWSIotKeystoreHelper.KEPT);
            for (String alias : Collections.list(keyStore.aliases())) {
                KeyStore.Entry entry = keyStore.getEntry(alias, internal);
                if (!(entry instanceof KeyStore.SecretKeyEntry)) continue;
                String[] pair = new String(((KeyStore.SecretKeyEntry) entry).getSecretKey().getEncoded(), StandardCharsets.UTF_8).split(":", 2);
                options.setUserName(pair[0]);
                if (pair.length == 2) options.setPassword(pair[1].toCharArray());
                break;
            }
        } catch (GeneralSecurityException e) {
            callback.onStatusChanged(ConnectionLost, e);
            return;
        }
        connect(System.getProperty("iot", "ssl://" + endpoint + ":8883"), options, callback);
    }

    private synchronized void connect(String uri, MqttConnectOptions options, AWSIotMqttClientStatusCallback callback) {
        statusCallback = callback;
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        callback.onStatusChanged(Connecting, null);
        try {
            client = new MqttAsyncClient(uri, clientId, new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    if (reconnect) resubscribe();
                    status(Connected, null);
                }

                @Override
                public void connectionLost(Throwable cause) {
                    status(Reconnecting, cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    status(ConnectionLost, exception);
                }
            });
        } catch (MqttException e) {
            status(ConnectionLost, e);
        }
    }

    private void status(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus status, Throwable throwable) {
        AWSIotMqttClientStatusCallback callback;
        synchronized (this) {
            callback = statusCallback;
        }
        if (callback != null) callback.onStatusChanged(status, throwable);
    }

    public synchronized void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        subscriptions.put(topic, callback);
        subscribe(topic, qos == AWSIotMqttQos.QOS1 ? 1 : 0, callback);
    }

    private synchronized void resubscribe() {
        for (Map.Entry<String, AWSIotMqttNewMessageCallback> each : subscriptions.entrySet()) {
            subscribe(each.getKey(), 0, each.getValue());
        }
    }

    private void subscribe(String topic, int qos, AWSIotMqttNewMessageCallback callback) {
        if (client == null || !client.isConnected()) return;
        try {
            client.subscribe(topic, qos, (arrived, message) -> callback.onMessageArrived(arrived, message.getPayload()));
        } catch (MqttException e) {
            status(ConnectionLost, e);
        }
    }

    /** Closes the connection; the status callback hears nothing more. */
    public boolean disconnect() {
        MqttAsyncClient closing;
        synchronized (this) {
            subscriptions.clear();
            statusCallback = null;
            closing = client;
            client = null;
        }
        if (closing != null) {
            try {
                closing.disconnectForcibly(0, 1000);
                closing.close(true);
            } catch (MqttException ignored) {
            }
        }
        return true;
    }
}
