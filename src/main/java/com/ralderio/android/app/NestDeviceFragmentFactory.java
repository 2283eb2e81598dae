/*
 * Maps a NestDeviceType to its detail fragment. Thermostat and camera fragments receive both ids,
 * the smoke detector fragment receives only the partition id, and any other type yields null.
 */
package com.ralderio.android.app;

import androidx.fragment.app.Fragment;

import com.ralderio.android.nest.model.NestDeviceType;

class NestDeviceFragmentFactory {
    protected static Fragment newInstance(int partitionId, String deviceId, NestDeviceType deviceType) {
        if (deviceType == NestDeviceType.THERMOSTAT) {
            return NestThermostatFragment.newInstance(deviceId, partitionId);
        } else if (deviceType == NestDeviceType.CAMERA) {
            return NestCameraFragment.newInstance(deviceId, partitionId);
        } else if (deviceType == NestDeviceType.SMOKE_DETECTOR) {
            return NestSmokeFragment.newInstance(partitionId);
        } else {
            return null;
        }
    }
}
