// Stand-in for the AWS IoT Device SDK's quality-of-service levels (aws-android-sdk-iot).
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos { QOS0, QOS1 }
