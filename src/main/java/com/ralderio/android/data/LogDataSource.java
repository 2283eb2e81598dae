/*
 * Pages raw log entries for one hardware id, keyed by each entry's update id. The first page is
 * requested with no cursor, and each later page passes the update id of the last loaded entry as a
 * string cursor. A failed request invalidates this source, so the paging library can build a new
 * one from the factory.
 */
package com.ralderio.android.data;

import androidx.paging.ItemKeyedDataSource;
import androidx.annotation.NonNull;

import com.ralderio.android.net.LogService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.hardware.RawLog;

import java.util.List;

public class LogDataSource extends ItemKeyedDataSource<Double, RawLog> {

    private final LogService mLogService;
    private final int mHardwareId;

    LogDataSource(LogService logService, int hardwareId) {
        this.mLogService = logService;
        this.mHardwareId = hardwareId;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Double> params,
            @NonNull final LoadInitialCallback<RawLog> callback) {
        // A null cursor marks the initial request, and requestedLoadSize is passed on as the page
        // size.
        mLogService.getLogs(mHardwareId, null, params.requestedLoadSize)
                .enqueue(new ResponseCallback<List<RawLog>>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull List<RawLog> logs) {
                        callback.onResult(logs);
                    }

                    @Override
                    public void onFailed(int responseCode, String message) {
                        LogDataSource.this.invalidate();
                    }
                });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Double> params,
            @NonNull final LoadCallback<RawLog> callback) {
        // params.key is getKey of the last loaded item; e.g. an update id of 1500.0 is sent as
        // "1500.0", while values of 10^7 or more use exponent form such as "1.0E7".
        mLogService.getLogs(mHardwareId, Double.toString(params.key), params.requestedLoadSize)
                .enqueue(new ResponseCallback<List<RawLog>>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull List<RawLog> logs) {
                        callback.onResult(logs);
                    }

                    @Override
                    public void onFailed(int responseCode, String message) {
                        LogDataSource.this.invalidate();
                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Double> params,
            @NonNull LoadCallback<RawLog> callback) {

    }

    /**
     * The update id returned here becomes params.key for the next loadAfter.
     */
    @NonNull
    @Override
    public Double getKey(@NonNull RawLog hardwareData) {
        return hardwareData.getUpdateID();
    }
}
