/*
 * Holds an activity as a Context and reports Google Play services connection failures to the user;
 * checkAvailability takes a listener whose single callback carries a boolean availability result.
 */
package com.ralderio.android.utils;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ralderio.android.R;

public class AndroidPayHelper implements GoogleApiClient.OnConnectionFailedListener {
    private final Context mContext;


    public interface AvailabilityCheckListener {
        void onAvailabilityChecked(boolean isAvailable);
    }

    public AndroidPayHelper(@NonNull FragmentActivity activity) {
        mContext = activity;
    }

    public void checkAvailability(@NonNull AvailabilityCheckListener callback) {


    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The stored activity context is passed with an error string resource to ToastHelper.show.
        ToastHelper.show(mContext, R.string.toast_error_google_play_services);
    }



}
