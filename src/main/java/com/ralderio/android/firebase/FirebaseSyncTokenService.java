/*
 * Runs as a started service that stores a push token locally and, when a user is logged in, sends
 * it to the server for that user. onStartCommand first calls loadAndSaveLocalToken. That method
 * reads the token from local preferences, or, when none is stored, fetches one from
 * FirebaseInstanceId and saves it before calling back. The loaded token then goes to the remote
 * data source. Every callback path ends with stopSelf.
 */
package com.ralderio.android.firebase;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralderio.android.User;
import com.ralderio.android.firebase.source.FirebasePushTokenDataSource;
import com.ralderio.android.utils.Log;

/**
 * Registers the firebase token with the remote server when the user is logged in.
 */
public class FirebaseSyncTokenService extends Service {
    private static final String TAG = FirebaseSyncTokenService.class.getSimpleName();


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "syncing token");
        // The remote source is used directly, not the repository, so the token already stored by
        // loadAndSaveLocalToken is not written locally a second time.
        final FirebasePushTokenDataSource remoteDataSource = FirebaseInjection.provideFirebasePushTokenRemoteDataSource();
        loadAndSaveLocalToken(new FirebasePushTokenDataSource.LoadPushTokenCallback() {
            @Override
            public void onTokenLoaded(String hub6Token) {
                // hub6Token is saved now
                if (User.isLoggedIn(getApplicationContext())) {
                    // The remote source throws synchronously if the user id is null.
                    remoteDataSource.saveToken(User.getUserId(getApplicationContext()), hub6Token, new FirebasePushTokenDataSource.SavePushTokenCallback() {
                        @Override
                        public void onTokenSaved() {
                            Log.d(TAG, "synced token with server");
                            // stopSelf ends this started service once the server call succeeds.
                            stopSelf();
                        }

                        @Override
                        public void onDataNotAvailable() {
                            // A failed server call also stops the service, with no retry here.
                            stopSelf();
                        }
                    });
                } else {
                    // Without a logged-in user the token stays only in local storage.
                    stopSelf();
                }
            }

            @Override
            public void onDataNotAvailable() {
                stopSelf();
            }
        });

        // START_STICKY lets the system recreate the service after it is killed. The intent is
        // never read, so a null intent from such a restart takes the same path.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so null is returned.
        return null;
    }

    /**
     * get firebase token and save to local storage, return callback when this is done successfully
     */
    private void loadAndSaveLocalToken(final FirebasePushTokenDataSource.LoadPushTokenCallback callback) {
        final FirebasePushTokenDataSource localDataSource = FirebaseInjection.provideFirebasePushTokenLocalDataSource();
        // check if it already has firebase token
        // if not, generate one
        localDataSource.loadToken(new FirebasePushTokenDataSource.LoadPushTokenCallback() {
            @Override
            public void onTokenLoaded(String hub6Token) {
                callback.onTokenLoaded(hub6Token);
            }

            @Override
            public void onDataNotAvailable() {
                // get from firebase and save to local preference
                final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                // A null token is reported as no data, which stops the service.
                if (refreshedToken == null) {
                    callback.onDataNotAvailable();
                } else {
                    // The user id is null here because the local source ignores it.
                    localDataSource.saveToken(null, refreshedToken, new FirebasePushTokenDataSource.SavePushTokenCallback() {
                        @Override
                        public void onTokenSaved() {
                            callback.onTokenLoaded(refreshedToken);
                        }

                        @Override
                        public void onDataNotAvailable() {
                            // Probably never happen since it is just saving to local
                            throw new RuntimeException("Saving token to local storage should not fail");
                        }
                    });

                }
            }
        });
    }
}
