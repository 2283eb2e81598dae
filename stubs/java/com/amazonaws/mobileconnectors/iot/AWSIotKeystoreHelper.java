// Stand-in for the AWS IoT Device SDK's key store helper (aws-android-sdk-iot): loads the client
// key store sent by the certificate service.
package com.amazonaws.mobileconnectors.iot;

import java.io.InputStream;
import java.security.KeyStore;

public final class AWSIotKeystoreHelper {
    private AWSIotKeystoreHelper() {}

    public static KeyStore getIotKeystore(String alias, InputStream keystore, String password) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(keystore, password.toCharArray());
            return keyStore;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the key store " + alias, e);
        }
    }
}
