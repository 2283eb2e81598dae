/*
 * Gives each hardware id its own LiveData of BuzzerError, stored in a SparseArray and created on
 * first request. refreshBuzzers asks BuzzerService for that hardware's buzzers from the last 30
 * seconds. When six or more come back, it posts a new BuzzerError to the same LiveData that
 * getBuzzerErrorObservable hands out. The instance is replaced when the user id changes, which
 * drops every existing observable.
 */
package com.ralderio.android.data;

import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import android.util.SparseArray;

import com.ralderio.android.net.BuzzerService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.Buzzer;
import com.ralderio.android.net.model.BuzzerError;

import java.util.List;

public class BuzzerErrorDataSource {
    private final SparseArray<MutableLiveData<BuzzerError>> mBuzzerErrors = new SparseArray<>();
    private final BuzzerService mBuzzerService;
    private final String mUserId;

    private static BuzzerErrorDataSource INSTANCE;

    public static BuzzerErrorDataSource getInstance(BuzzerService buzzerService, String userId) {
        // After a user change, the old LiveData objects are no longer updated; observers must
        // fetch new ones.
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new BuzzerErrorDataSource(buzzerService, userId);
        }

        return INSTANCE;
    }

    private BuzzerErrorDataSource(BuzzerService buzzerService, String userId) {
        mBuzzerService = buzzerService;
        mUserId = userId;
    }

    /**
     * synchronized so that a UI call and a network callback cannot each create a separate LiveData
     * for the same id.
     */
    public synchronized MutableLiveData<BuzzerError> getBuzzerErrorObservable(int hardwareId) {
        if (mBuzzerErrors.get(hardwareId) == null) {
            mBuzzerErrors.put(hardwareId, new MutableLiveData<>());
        }

        return mBuzzerErrors.get(hardwareId);
    }

    public void updateBuzzerError(int hardwareId) {
        final MutableLiveData<BuzzerError> buzzerErrorMutableLiveData = getBuzzerErrorObservable(hardwareId);
        // A fresh object is posted every time, so observers are notified again even when an
        // earlier error is still shown.
        buzzerErrorMutableLiveData.postValue(new BuzzerError());
    }

    public void refreshBuzzers(final int hardwareId) {
        // The time is in seconds: at timestamp 1000 the query asks for buzzers since 970.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        int last30Seconds = timestamp - 30;

        final ResponseCallback<List<Buzzer>> recentBuzzersCallback = new ResponseCallback<List<Buzzer>>() {
            @Override
            public void onSuccess(int responseCode, @NonNull List<Buzzer> recentBuzzers) {
                // Five recent buzzers do nothing; six or more raise an error for this hardware.
                if (recentBuzzers.size() >= 6) {
                    updateBuzzerError(hardwareId);
                }
            }
        };
        mBuzzerService.getBuzzers(hardwareId, last30Seconds).enqueue(recentBuzzersCallback);
    }
}
