/*
 * Sends the push token to the server through UserService, as a singleton built from the first
 * service passed in. saveToken wraps the token in a FirebasePushToken, places that inside a
 * FirebasePushPutPayload and a PushEndpoint, and enqueues registerPushToken for the user id. The
 * response is relayed to the optional callback. loadToken never calls its callback.
 */
package com.ralderio.android.firebase.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralderio.android.firebase.model.FirebasePushToken;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.UserService;
import com.ralderio.android.net.model.FirebasePushPutPayload;
import com.ralderio.android.net.model.PushEndpoint;
import com.ralderio.android.net.model.Success;

public class FirebasePushTokenRemoteDataSource implements FirebasePushTokenDataSource {
    private static FirebasePushTokenRemoteDataSource INSTANCE;

    private final UserService mUserService;

    public static synchronized FirebasePushTokenRemoteDataSource getInstance(UserService userService) {
        if (INSTANCE == null) {
            INSTANCE = new FirebasePushTokenRemoteDataSource(userService);
        }
        return INSTANCE;
    }

    public FirebasePushTokenRemoteDataSource(UserService userService) {
        mUserService = userService;
    }


    @Override
    public void saveToken(@Nullable String userId, @NonNull String token, @Nullable final SavePushTokenCallback callback) {
        // remote server requires user login, if user is logged in, save tokens
        // if not, fail
        if (userId != null) {
            FirebasePushToken pushToken = new FirebasePushToken();
            pushToken.setToken(token);
            FirebasePushPutPayload payload = new FirebasePushPutPayload();
            payload.setFirebasePushtoken(pushToken);
            // The first two PushEndpoint arguments are passed as null, and only the push payload
            // is filled.
            PushEndpoint pushEndpoint = new PushEndpoint(null, null, payload);
            mUserService.registerPushToken(userId, pushEndpoint)
                    .enqueue(new ResponseCallback<Success>() {
                        @Override
                        public void onSuccess(int responseCode, @NonNull Success body) {
                            if (callback != null) {
                                callback.onTokenSaved();
                            }
                        }

                        @Override
                        public void onFailed(int responseCode, String error) {
                            if (callback != null) {
                                callback.onDataNotAvailable();
                            }
                        }
                    });
        } else {
            // A null user id is reported by throwing to the caller, not through the callback.
            throw new RuntimeException("Should not save token on server when user is not registered");
        }
    }

    @Override
    public void loadToken(@NonNull LoadPushTokenCallback callback) {
        // do nothing
    }
}
