/*
 * Base Retrofit callback that routes each reply to onSuccess or onFailed for subclasses, after
 * first calling onResponse in every case. A successful HTTP code counts only with a non-null body,
 * unless expectEmptyBody was set. A 401 also posts to UnauthorizedLiveData.
 */
package com.ralderio.android.net;

import com.google.gson.Gson;
import com.ralderio.android.app.UnauthorizedLiveData;
import com.ralderio.android.utils.Log;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback<T> implements Callback<T> {
    public static final String TAG = ResponseCallback.class.getSimpleName();
    private boolean mExpectEmptyBody = false;

    public ResponseCallback(boolean expectEmptyBody) {
        mExpectEmptyBody = expectEmptyBody;
    }

    public ResponseCallback() {
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        onResponse();
        int statusCode = response.code();
        // A Call<Void> or other success with no body needs expectEmptyBody, or it falls to the
        // failure branch.
        if (response.isSuccessful() && (response.body() != null || mExpectEmptyBody)) {
            Log.d(TAG, "Successful response:\n" + new Gson().toJson(response.body()));
            onSuccess(statusCode, response.body());
        } else {
            String body = ServiceManager.parseResponseBody(response.errorBody());
            Log.w(TAG, "Failed response:\n"
                    + body);

            onFailed(statusCode, body);
            // onFailed runs before the unauthorized signal is posted.
            if (statusCode == 401) {
                UnauthorizedLiveData.INSTANCE.postValue(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onResponse();
        t.printStackTrace();
        // Transport errors have no HTTP status, so they reach onFailed as 400 with a null message.
        onFailed(400, null);
    }

    public void onSuccess(int statusCode, T response) {

    }

    public void onFailed(int statusCode, String errorMessage) {

    }

    public void onResponse() {

    }
}
