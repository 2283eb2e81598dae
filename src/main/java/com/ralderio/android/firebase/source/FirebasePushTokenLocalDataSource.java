/*
 * Keeps the push token in a SharedPreferences file under a single key, as a process-wide
 * singleton. Saving overwrites any previous token and reports success at once. Loading returns the
 * stored token, or no data when the key is absent.
 */
package com.ralderio.android.firebase.source;

import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebasePushTokenLocalDataSource implements FirebasePushTokenDataSource {
    private final String FIREBASE_PUSH_TOKEN = "firebase_pushtoken";
    private static FirebasePushTokenLocalDataSource INSTANCE;

    private final SharedPreferences mLocalPushTokenSharedPreference;

    /**
     * Synchronized, so concurrent first calls create only one instance. Preferences passed on
     * later calls are ignored.
     */
    public static synchronized FirebasePushTokenLocalDataSource getInstance(@NonNull SharedPreferences localPushTokenSharedPreference) {
        if (INSTANCE == null) {
            INSTANCE = new FirebasePushTokenLocalDataSource(localPushTokenSharedPreference);
        }
        return INSTANCE;
    }

    public FirebasePushTokenLocalDataSource(@NonNull SharedPreferences localPushTokenSharedPreference) {
        mLocalPushTokenSharedPreference = localPushTokenSharedPreference;
    }

    @Override
    public void saveToken(@NonNull String id, @NonNull String token, @Nullable SavePushTokenCallback callback) {
        // The id is not used. apply updates memory at once and writes to disk asynchronously, so a
        // later load in this process sees the token even though the callback fires before the disk
        // write ends.
        mLocalPushTokenSharedPreference.edit().putString(FIREBASE_PUSH_TOKEN, token).apply();
        if (callback != null) {
            callback.onTokenSaved();
        }
    }

    @Override
    public void loadToken(@NonNull LoadPushTokenCallback callback) {
        // The null default is how an absent token is told apart from a stored one.
        String token = mLocalPushTokenSharedPreference.getString(FIREBASE_PUSH_TOKEN, null);
        if (token != null) {
            callback.onTokenLoaded(token);
        } else {
            callback.onDataNotAvailable();
        }
    }
}
