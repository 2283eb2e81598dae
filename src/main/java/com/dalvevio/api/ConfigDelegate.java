/*
 * Receives the outcome of a device configuration: success with the device, or failure.
 */
package com.dalvevio.api;

import com.dalvevio.model.EGetDevice;

public interface ConfigDelegate extends OgeCommonListener {
    String KEY = "ConfigDelegate";

    void didConfigSuccessWithDevice(EGetDevice device);
    void didConfigFailed();
}
