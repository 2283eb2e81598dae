/*
 * Puts the login, sign-up and password-reset calls of AuthorizationService behind one process-wide
 * instance. Each call makes a new LiveData and sets a loading resource on it right away. It then
 * enqueues the request and returns at once. The request's callback later replaces that value with
 * a success or an error resource. Callers must observe the returned LiveData to see the result,
 * because nothing is cached or shared between calls.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.AuthorizationService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.UserToken;

public class AuthorizationDataSource {
    private final AuthorizationService mAuthService;

    /**
     * Created on the first getInstance call and kept afterwards; later calls return it even if
     * they pass a different service.
     */
    private static AuthorizationDataSource INSTANCE;

    public static AuthorizationDataSource getInstance(AuthorizationService authService) {
        if (INSTANCE == null) {
            INSTANCE = new AuthorizationDataSource(authService);
        }

        return INSTANCE;
    }

    private AuthorizationDataSource(AuthorizationService authService) {
        mAuthService = authService;
    }

    public LiveData<NetworkBoundResource<UserToken>> login(String email, String password) {
        MutableLiveData<NetworkBoundResource<UserToken>> userTokenMutableLiveData = new MutableLiveData<>();

        // setValue is only allowed on the main thread, so login must be called from the main
        // thread.
        userTokenMutableLiveData.setValue(NetworkBoundResource.loading(null));
        mAuthService.login(email, password).enqueue(new ResponseCallback<UserToken>() {
            @Override
            public void onSuccess(int responseCode, @NonNull UserToken body) {
                // setValue here depends on the callback being delivered on the main thread; the
                // signUp callbacks use postValue instead.
                userTokenMutableLiveData.setValue(NetworkBoundResource.success(body));
            }

            @Override
            public void onFailed(int responseCode, String errorMsg) {
                // The raw error string is passed through, unlike signUp, which first runs it
                // through ServiceManager.parseErrorJSON.
                userTokenMutableLiveData.setValue(NetworkBoundResource.error(errorMsg, null));
            }
        });

        return userTokenMutableLiveData;
    }

    public LiveData<NetworkBoundResource<UserToken>> signUp(String firstName, String lastName, String email,
                                                            String language, String password, String dob,
                                                            String receiveSmsUpdate) {
        MutableLiveData<NetworkBoundResource<UserToken>> userTokenLiveData = new MutableLiveData<>();

        final String formStringDob = dob;
        userTokenLiveData.setValue(NetworkBoundResource.loading(null));
        // The same password fills both of the last two arguments; dob is forwarded unchanged as
        // the third.
        mAuthService.signup(firstName, lastName, formStringDob, email, language, receiveSmsUpdate, password, password)
                .enqueue(new ResponseCallback<UserToken>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull UserToken body) {
                        // postValue can run on any thread; observers get the value on the main
                        // thread later.
                        userTokenLiveData.postValue(NetworkBoundResource.success(body));
                    }

                    @Override
                    public void onFailed(int responseCode, String errorMsg) {
                        // The error body is parsed into a display message before it is wrapped, so
                        // observers never see the raw JSON.
                        String parsedMessage = ServiceManager.parseErrorJSON(errorMsg);
                        userTokenLiveData.postValue(NetworkBoundResource.error(parsedMessage, null));
                    }
                });

        return userTokenLiveData;
    }

    /**
     * Reports only the state of the request (loading, success or error) with no payload; the
     * result is the same whether or not the email exists.
     */
    public LiveData<NetworkResource> forget(String email) {
        MutableLiveData<NetworkResource> forgetResponseLiveData = new MutableLiveData<>();

        forgetResponseLiveData.setValue(NetworkResource.loading());
        mAuthService.forget(email).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void body) {
                forgetResponseLiveData.setValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String errorMsg) {
                forgetResponseLiveData.setValue(NetworkResource.error(errorMsg));
            }
        });

        return forgetResponseLiveData;
    }
}
