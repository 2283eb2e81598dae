/*
 * Static helpers that fetch appointments or accounts through ServiceManager, store the result in
 * the shared RAMStorage and then call an optional listener. Each request runs asynchronously
 * through enqueue. The listener fires on both success and failure, so it only signals that the
 * request has finished, not that data changed. On failure RAMStorage is left as it was.
 */
package com.ralderio.android.net;

import android.content.Context;
import androidx.annotation.NonNull;

import com.ralderio.android.data.RAMStorage;
import com.ralderio.android.net.model.AccountArray;
import com.ralderio.android.net.model.AppointmentsWrapper;

import retrofit2.Call;

public class DownloadManager {

    public static interface OnDownloadCompleteListener {
        void onDownloadComplete();
    }

    /**
     * Loads only the first page of up to 500 appointments, as set by AppointmentService, and
     * passes its list to RAMStorage.updateAppointments.
     */
    public static void downloadAppointment(Context context, final OnDownloadCompleteListener listener) {
        Call<AppointmentsWrapper> call = ServiceManager.appointment(context).getAll();
        call.enqueue(new ResponseCallback<AppointmentsWrapper>() {
            @Override
            public void onSuccess(int responseCode, @NonNull AppointmentsWrapper body) {
                RAMStorage.getInstance().updateAppointments(body.getAppointments());
                if (listener != null) {
                    listener.onDownloadComplete();
                }
            }

            @Override
            public void onFailed(int responseCode, String error) {
                if (listener != null) {
                    listener.onDownloadComplete();
                }
            }
        });
    }

    public static void downloadAccounts(Context context, final OnDownloadCompleteListener listener) {
        Call<AccountArray> call = ServiceManager.account(context).getAll();
        call.enqueue(new ResponseCallback<AccountArray>() {
            @Override
            public void onSuccess(int responseCode, @NonNull AccountArray body) {
                // Only the rows of the AccountArray reach RAMStorage; the other fields of the
                // response body are not used here.
                RAMStorage.getInstance().updateAccounts(body.getRows());
                if (listener != null) {
                    listener.onDownloadComplete();
                }
            }

            @Override
            public void onFailed(int responseCode, String error) {
                if (listener != null) {
                    listener.onDownloadComplete();
                }
            }
        });
    }
}
