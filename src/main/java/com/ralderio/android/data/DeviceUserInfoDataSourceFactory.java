/*
 * Hands out one DeviceUserInfoDataSource per hardware id, creating it on first request and reusing
 * it afterward. The cache is static, so every factory instance shares it, and each data source is
 * built with the service of the factory that first asked for that id.
 */
package com.ralderio.android.data;

import android.util.SparseArray;

import com.ralderio.android.net.HardwareService2;

public class DeviceUserInfoDataSourceFactory {
    private final HardwareService2 mHardwareService;
    private static DeviceUserInfoDataSourceFactory INSTANCE;
    private static final SparseArray<DeviceUserInfoDataSource> deviceUserInfoDataSourceCache = new SparseArray<>();

    /**
     * The service only matters on the first call, which builds the instance; later calls return
     * that instance whatever service they pass.
     */
    public static synchronized DeviceUserInfoDataSourceFactory getInstance(HardwareService2 hardwareService) {
        if (INSTANCE == null) {
            INSTANCE = new DeviceUserInfoDataSourceFactory(hardwareService);
        }
        return INSTANCE;
    }

    public DeviceUserInfoDataSourceFactory(HardwareService2 hardwareService) {
        this.mHardwareService = hardwareService;
    }

    public synchronized DeviceUserInfoDataSource getDataSource(int hardwareId) {
        synchronized (deviceUserInfoDataSourceCache) {
            if (deviceUserInfoDataSourceCache.get(hardwareId) == null) {
                deviceUserInfoDataSourceCache.put(hardwareId,
                        new DeviceUserInfoDataSource(mHardwareService, hardwareId));
            }
            return deviceUserInfoDataSourceCache.get(hardwareId);
        }
    }
}
