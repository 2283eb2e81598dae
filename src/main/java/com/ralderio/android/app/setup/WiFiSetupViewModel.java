/*
 * Holds the SSID chosen during WiFi setup in a plain field. The field survives configuration
 * changes but cannot be observed, and each set is logged.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModel;

import com.ralderio.android.utils.Log;

public class WiFiSetupViewModel extends ViewModel {
    private final static String TAG = WiFiSetupViewModel.class.getSimpleName();
    private String mCurrentSSID;

    public void setCurrentSSID(String currentSSID) {
        Log.d(TAG, "set current ssid: " + currentSSID);
        mCurrentSSID = currentSSID;
    }

    public String getCurrentSSID() {
        return mCurrentSSID;
    }
}
