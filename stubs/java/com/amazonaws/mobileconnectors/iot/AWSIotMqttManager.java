// Stand-in for the AWS IoT Device SDK's MQTT manager (aws-android-sdk-iot), which no registry
// serves here: there is no AWS IoT broker to reach. It reports the connection states that a
// client would go through, keeps the subscriptions, and delivers nothing, as a quiet broker would.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentialsProvider;

import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

public class AWSIotMqttManager {
    private final Map<String, AWSIotMqttNewMessageCallback> subscriptions = new LinkedHashMap<>();
    private AWSIotMqttClientStatusCallback statusCallback;

    public AWSIotMqttManager(String clientId, String endpoint) {
    }

    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback callback) {
        connect(callback);
    }

    public void connect(KeyStore keyStore, AWSIotMqttClientStatusCallback callback) {
        connect(callback);
    }

    private void connect(AWSIotMqttClientStatusCallback callback) {
        statusCallback = callback;
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null);
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        subscriptions.put(topic, callback);
    }

    public boolean disconnect() {
        subscriptions.clear();
        if (statusCallback != null) {
            statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, null);
            statusCallback = null;
        }
        return true;
    }
}
