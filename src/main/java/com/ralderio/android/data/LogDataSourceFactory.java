/*
 * Keeps one factory per hardware id in a static map and creates a fresh LogDataSource each time
 * the paging library asks, since an invalidated source cannot be reused.
 */
package com.ralderio.android.data;

import androidx.paging.DataSource;
import android.util.SparseArray;

import com.ralderio.android.net.LogService;

public class LogDataSourceFactory extends DataSource.Factory {
    private final LogService mLogService;
    private final int mHardwareId;
    private static SparseArray<LogDataSourceFactory> sLogDataSourceFactoryMap = new SparseArray<>();

    /**
     * Once a factory exists for an id, the service passed on later calls is ignored and that first
     * factory is returned.
     */
    public static LogDataSourceFactory getInstance(LogService logService, int hardwareId) {
        if (sLogDataSourceFactoryMap.get(hardwareId) == null) {
            LogDataSourceFactory logDataSourceFactory = new LogDataSourceFactory(logService,
                    hardwareId);
            sLogDataSourceFactoryMap.put(hardwareId, logDataSourceFactory);
        }
        return sLogDataSourceFactoryMap.get(hardwareId);
    }

    private LogDataSourceFactory(LogService logService, int hardwareId) {
        this.mLogService = logService;
        this.mHardwareId = hardwareId;
    }

    @Override
    public LogDataSource create() {
        return new LogDataSource(mLogService, mHardwareId);
    }
}
