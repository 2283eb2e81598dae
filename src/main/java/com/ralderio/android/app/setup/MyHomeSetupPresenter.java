/*
 * Sends a partition rename to the hardware service and reports the outcome to a
 * MyHomeSetupActivity. The activity is held through a WeakReference, so each callback checks it is
 * still alive before calling it. The partition id must be set through setPartitionId before
 * updatePartitionName; until then it is -1.
 */
package com.ralderio.android.app.setup;

import androidx.annotation.NonNull;

import com.ralderio.android.data.RAMStorage;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.hardware.Partition;

import java.lang.ref.WeakReference;

public class MyHomeSetupPresenter {

    private final HardwareService2 mHardwareService;
    /**
     * Weak so a pending request does not keep a finished activity in memory; get() may return null
     * at any callback.
     */
    private WeakReference<MyHomeSetupActivity> mMyHomeSetupActivity;
    private int mPartitionId;

    MyHomeSetupPresenter(MyHomeSetupActivity view, HardwareService2 hardwareService) {
        mPartitionId = -1;
        mMyHomeSetupActivity = new WeakReference<>(null);
        mMyHomeSetupActivity = new WeakReference<MyHomeSetupActivity>(view);

        mHardwareService = hardwareService;
    }

    void setPartitionId(int partitionId) {
        mPartitionId = partitionId;
    }

    int getPartitionId() {
        return mPartitionId;
    }

    void start() {
    }

    /**
     * Progress is shown before the request is queued, and onResponse hides it again. On success
     * the returned partition is written to RAMStorage before the activity is told, so the activity
     * finishes with the cache already updated.
     */
    void updatePartitionName(String partitionName) {
        if (mMyHomeSetupActivity.get() != null) {
            mMyHomeSetupActivity.get().showProgress();
        }

        mHardwareService.updatePartition(mPartitionId, partitionName).enqueue(new ResponseCallback<Partition>() {
            @Override
            public void onSuccess(int responseCode, @NonNull Partition body) {
                RAMStorage.getInstance().updatePartition(body);
                if (mMyHomeSetupActivity.get() != null) {
                    mMyHomeSetupActivity.get().showMyHomeNameSetupSuccess();
                }
            }

            @Override
            public void onFailed(int responseCode, String message) {
                if (mMyHomeSetupActivity.get() != null) {
                    mMyHomeSetupActivity.get().showMyHomeNameSetupError();
                }
            }

            @Override
            public void onResponse() {
                if (mMyHomeSetupActivity.get() != null) {
                    mMyHomeSetupActivity.get().hideProgress();
                }
            }
        });
    }
}
