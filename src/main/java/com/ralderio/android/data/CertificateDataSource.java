/*
 * Downloads the user's IoT client certificate and turns the response stream into a KeyStore with
 * AWSIotKeystoreHelper. The keystore is delivered through a LiveData that stays empty until the
 * request succeeds. The caller's password and alias are sent with the request and reused to open
 * the keystore, so they must be the same pair. There is one instance per user id.
 */
package com.ralderio.android.data;

import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.iot.AWSIotKeystoreHelper;
import com.ralderio.android.net.CertificateService;
import com.ralderio.android.net.ResponseCallback;

import java.security.KeyStore;

import okhttp3.ResponseBody;

public class CertificateDataSource {
    private final CertificateService mCertificateService;
    private final String mUserId;

    private static CertificateDataSource INSTANCE;

    public static CertificateDataSource getInstance(CertificateService certificateService, String userId) {
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            INSTANCE = new CertificateDataSource(certificateService, userId);
        }

        return INSTANCE;
    }

    private CertificateDataSource(CertificateService certificateService, String userId) {
        mCertificateService = certificateService;
        mUserId = userId;
    }

    /**
     * Returns immediately with an empty LiveData; the request runs on its own request with nothing
     * cached.
     */
    public MutableLiveData<KeyStore> getCertificate(String keystorePassword, String keystoreAlias) {
        final MutableLiveData<KeyStore> certificateLiveData = new MutableLiveData<>();

        mCertificateService.myCertificate(mUserId, keystorePassword, keystoreAlias).enqueue(new ResponseCallback<ResponseBody>() {
            @Override
            public void onSuccess(int responseCode, @NonNull ResponseBody body) {
                final KeyStore iotClientKeyStore;
                try {
                    iotClientKeyStore = AWSIotKeystoreHelper.getIotKeystore(keystoreAlias,
                            body.byteStream(), keystorePassword);
                } finally {
                    // The body is closed even if building the keystore throws; the exception then
                    // propagates, and the LiveData is never set.
                    body.close();
                }
                // setValue only works on the main thread, so this depends on the callback being
                // delivered there.
                certificateLiveData.setValue(iotClientKeyStore);
            }
        });

        return certificateLiveData;
    }
}
