// Stand-in for the AWS IoT Device SDK's key store helper (aws-android-sdk-iot): loads the client
// key store that the certificate service sends (BKS, protected by the passphrase that the app
// chose) and, as the SDK does, keeps the alias's entry in a key store of its own under the SDK's
// internal password, where AWSIotMqttManager.connect(KeyStore, ...) reads it.
package com.amazonaws.mobileconnectors.iot;

import java.io.InputStream;
import java.security.KeyStore;

public final class AWSIotKeystoreHelper {
    public static final String AWS_IOT_INTERNAL_KEYSTORE_PASSWORD = "awsiotkeystorepassword";

    private AWSIotKeystoreHelper() {}

    public static KeyStore getIotKeystore(String alias, InputStream keystore, String password) {
        try {
            KeyStore sent = KeyStore.getInstance("BKS");
            sent.load(keystore, password.toCharArray());
            KeyStore.Entry entry = sent.getEntry(alias, new KeyStore.PasswordProtection(password.toCharArray()));
            if (entry == null) throw new IllegalStateException("The key store holds no entry " + alias);
            KeyStore own = KeyStore.getInstance("BKS");
            own.load(null, null);
            own.setEntry(alias, entry, new KeyStore.PasswordProtection(AWS_IOT_INTERNAL_KEYSTORE_PASSWORD.toCharArray()));
            return own;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the key store " + alias, e);
        }
    }
}
