/*
 * Wires up the push-token data sources. A private SharedPreferences file backs the local source,
 * the user service backs the remote one, and the repository combines both. Every provider reads
 * the static application context, so setApplicationContext must run before any of them. Each
 * getInstance caches a singleton, so arguments passed after the first call are ignored.
 */
package com.ralderio.android.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;

import com.ralderio.android.firebase.source.FirebasePushTokenDataSource;
import com.ralderio.android.firebase.source.FirebasePushTokenLocalDataSource;
import com.ralderio.android.firebase.source.FirebasePushTokenRemoteDataSource;
import com.ralderio.android.firebase.source.FirebasePushTokenRepository;
import com.ralderio.android.net.ServiceManager;

public class FirebaseInjection {

    private static Context applicationContext;
    public static void setApplicationContext(@NonNull Context context){
        applicationContext = context;
    }

    private static SharedPreferences provideFirebasePushTokenSharedPreference() {
        // MODE_PRIVATE limits the preference file to this app.
        int mode = Context.MODE_PRIVATE;
        return applicationContext.getSharedPreferences("FIREBASE_PUSHTOKEN", mode);
    }

    public static FirebasePushTokenDataSource provideFirebasePushTokenLocalDataSource() {
        return FirebasePushTokenLocalDataSource.getInstance(provideFirebasePushTokenSharedPreference());
    }

    public static FirebasePushTokenDataSource provideFirebasePushTokenRemoteDataSource() {
        return FirebasePushTokenRemoteDataSource.getInstance(ServiceManager.user(applicationContext));
    }

    public static FirebasePushTokenDataSource provideFirebasePushTokenRepository() {   return FirebasePushTokenRepository.getInstance(provideFirebasePushTokenLocalDataSource(), provideFirebasePushTokenRemoteDataSource());}
}
