/*
 * Combines a local and a remote push-token source behind the same interface, as a singleton fixed
 * by the first pair passed in. Saving writes locally first. Only after the local save reports
 * success does it forward the same user id and token to the remote source, and it then relays the
 * remote outcome to the caller. Loading reads only from the local source.
 */
package com.ralderio.android.firebase.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebasePushTokenRepository implements FirebasePushTokenDataSource {
    private static FirebasePushTokenRepository INSTANCE;

    private final FirebasePushTokenDataSource mLocalDataSource;
    private final FirebasePushTokenDataSource mRemoteDataSource;

    /**
     * Sources passed after the first call are ignored.
     */
    public static synchronized FirebasePushTokenRepository getInstance(FirebasePushTokenDataSource localDataSource, FirebasePushTokenDataSource remoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new FirebasePushTokenRepository(localDataSource, remoteDataSource);
        }
        return INSTANCE;
    }

    public FirebasePushTokenRepository(FirebasePushTokenDataSource localDataSource, FirebasePushTokenDataSource remoteDataSource) {
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Saves the token to the local data source, then to the remote data source
     */
    @Override
    public void saveToken(@Nullable final String userId, @NonNull final String token, @Nullable final SavePushTokenCallback callback) {
        mLocalDataSource.saveToken(userId, token, new SavePushTokenCallback(){
            @Override
            public void onTokenSaved() {
                // Starting the remote save inside the local callback fixes the order, local then
                // remote. With the remote source shown, a null userId throws at this point.
                mRemoteDataSource.saveToken(userId, token, new SavePushTokenCallback() {
                    @Override
                    public void onTokenSaved() {
                        if (callback != null) {
                            callback.onTokenSaved();
                        }
                    }

                    @Override
                    public void onDataNotAvailable() {
                        if (callback != null) {
                            callback.onDataNotAvailable();
                        }
                    }
                });
            }


            @Override
            public void onDataNotAvailable() {
                // A local failure is thrown, and the caller's callback is never called.
                throw new RuntimeException("Local Storage Should not fail");
            }
        });

    }

    @Override
    public void loadToken(@NonNull LoadPushTokenCallback callback) {
        // Loading never consults the remote source.
        mLocalDataSource.loadToken(callback);
    }
}
