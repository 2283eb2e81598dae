/*
 * Keeps the latest error reported for each hardware id in a MutableLiveData, scoped to one user.
 * updateHardwareError routes an error to the observable for its hardware id and creates that
 * observable if needed, so observers that attached before the first error still receive it.
 */
package com.ralderio.android.data;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseArray;

import com.ralderio.android.net.model.HardwareError;

public class HardwareErrorDataSource {
    private static HardwareErrorDataSource INSTANCE;
    private final String mUserId;
    // Keyed by hardware id
    private final SparseArray<MutableLiveData<HardwareError>> mHardwareErrors = new SparseArray<>();

    public static HardwareErrorDataSource getInstance(String userId) {
        // Switching the user id replaces the instance and drops every stored error.
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new HardwareErrorDataSource(userId);
        }
        return INSTANCE;
    }

    public HardwareErrorDataSource(String userId) {
        this.mUserId = userId;
    }

    public MutableLiveData<HardwareError> getHardwareErrorObservable(int hardwareId) {
        if (mHardwareErrors.get(hardwareId) == null) {
            mHardwareErrors.put(hardwareId, new MutableLiveData<HardwareError>());
        }
        return mHardwareErrors.get(hardwareId);
    }

    public void updateHardwareError(HardwareError hardwareError) {
        final MutableLiveData<HardwareError> hardwareErrorMutableLiveData = getHardwareErrorObservable(
                hardwareError.getHardwareId());
        // postValue allows calls from a background thread; observers receive the value on the main
        // thread.
        hardwareErrorMutableLiveData.postValue(hardwareError);
    }
}
