// Stand-in for the AWS IoT Device SDK's message callback (aws-android-sdk-iot).
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
