package com.ralderio.android.firebase.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data source for the firebase push token, used in the repository pattern.
 */
public interface FirebasePushTokenDataSource {

    interface SavePushTokenCallback {
        void onTokenSaved();

        void onDataNotAvailable();
    }

    /**
     * The remote source throws on a null userId. Callbacks may run at once or later.
     */
    void saveToken(@Nullable String userId, @NonNull String token, @Nullable SavePushTokenCallback callback);

    interface LoadPushTokenCallback {
        void onTokenLoaded(String hub6Token);

        void onDataNotAvailable();
    }

    /**
     * Callers cannot rely on a callback; the remote source never calls one.
     */
    void loadToken(@NonNull LoadPushTokenCallback callback);

}
