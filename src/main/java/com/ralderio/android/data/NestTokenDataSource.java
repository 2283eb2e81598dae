/*
 * Keeps each partition's Nest OAuth token in SharedPreferences and mirrors it in one LiveData per
 * partition. The token is read from storage on first lookup, replaced after a PIN is exchanged
 * through NestService, and removed on delete. Each change is posted to the partition's LiveData,
 * which NestDeviceDataSource observes to start its client.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;
import android.util.SparseArray;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.nest.model.NestToken;
import com.ralderio.android.net.NestService;
import com.ralderio.android.net.ResponseCallback;

public class NestTokenDataSource {

    private static NestTokenDataSource INSTANCE;

    private static final String TAG = NestTokenDataSource.class.getSimpleName();

    private final SparseArray<MutableLiveData<String>> mNestOAuthTokenObservables = new SparseArray<>();

    private final NestService mNestService;
    private final SharedPreferences mTokenStorage;

    private final String mUserId;

    /**
     * Uses a private preferences file named "nest_token", keyed by the partition id as a decimal
     * string; for example, partition 7 is stored under "7".
     */
    public static SharedPreferences getNestTokenStorage(Context context) {
        return context.getSharedPreferences("nest_token", Context.MODE_PRIVATE);
    }

    public static NestTokenDataSource getInstance(NestService nestService, SharedPreferences tokenStorage,
                                                  String userId
    ) {

        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new NestTokenDataSource(nestService, tokenStorage, userId);
        }

        return INSTANCE;
    }

    private NestTokenDataSource(NestService nestService, SharedPreferences tokenStorage, String userId) {
        mNestService = nestService;
        mTokenStorage = tokenStorage;
        mUserId = userId;
    }

    /**
     * Synchronized so concurrent first lookups for a partition share one LiveData. The stored
     * token, or null, is posted rather than set, so it arrives on the main thread after this call
     * returns.
     */
    synchronized MutableLiveData<String> getNestOAuthToken(int partitionId) {
        if (mNestOAuthTokenObservables.get(partitionId) == null) {
            String token = mTokenStorage.getString(Integer.toString(partitionId), null);
            MutableLiveData<String> oauthTokenObservable = new MutableLiveData<>();
            oauthTokenObservable.postValue(token);
            mNestOAuthTokenObservables.put(partitionId, oauthTokenObservable);
        }
        return mNestOAuthTokenObservables.get(partitionId);
    }

    private void saveNestOAuthToken(int partitionId, String token) {
        mTokenStorage.edit().putString(Integer.toString(partitionId), token).apply();
    }

    /**
     * The partition's LiveData is fetched before the request so the response can post into it
     * directly.
     */
    public LiveData<NetworkResource> createNestOAuthToken(int partitionId, String nestPIN) {
        MutableLiveData<String> nestOAuthTokenLiveData = getNestOAuthToken(partitionId);
        MutableLiveData<NetworkResource> nestOAuthNetworkResource = new MutableLiveData<>();
        nestOAuthNetworkResource.setValue(NetworkResource.loading());

        mNestService.exchangeToken(nestPIN).enqueue(new ResponseCallback<NestToken>() {
            @Override
            public void onSuccess(int responseCode, @NonNull NestToken nestToken) {
                // The token is saved to storage before it is posted, so a later first lookup reads
                // the same token; apply writes it asynchronously.
                saveNestOAuthToken(partitionId, nestToken.getToken());
                nestOAuthTokenLiveData.postValue(nestToken.getToken());
                nestOAuthNetworkResource.postValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String errorMessage) {
                // On failure, neither the storage nor the token LiveData changes.
                nestOAuthNetworkResource.postValue(NetworkResource.error(errorMessage, responseCode));
            }
        });
        return nestOAuthNetworkResource;
    }

    public LiveData<NetworkResource> deleteNestOAuthToken(int partitionId) {
        MutableLiveData<NetworkResource> deleteTokenNetworkResource = new MutableLiveData<>();
        // Loading and success are both posted from this call. Posted values that are still pending
        // collapse into the latest one, so observers may receive only success.
        deleteTokenNetworkResource.postValue(NetworkResource.loading());
        mTokenStorage.edit().remove(Integer.toString(partitionId)).apply();
        // Posting null tells observers that the partition no longer has a token.
        getNestOAuthToken(partitionId).postValue(null);
        deleteTokenNetworkResource.postValue(NetworkResource.success());
        return deleteTokenNetworkResource;
    }
}
