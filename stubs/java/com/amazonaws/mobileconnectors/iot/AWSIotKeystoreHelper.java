// Stand-in for the AWS IoT Device SDK's key store helper (aws-android-sdk-iot): loads the client
// key store that the certificate service sends (BKS, protected by the passphrase that the app
// chose) and keeps the alias's entry in a key store of its own under a password of its own, where
// AWSIotMqttManager.connect(KeyStore, ...) reads it.
package com.amazonaws.mobileconnectors.iot;

import java.io.InputStream;
import java.security.KeyStore;

public final class AWSIotKeystoreHelper {
    /** The password of the key store that this helper returns. */
    static final char[] KEPT = "kept".toCharArray();

    private AWSIotKeystoreHelper() {}

    public static KeyStore getIotKeystore(String alias, InputStream keystore, String password) {
        try {
            KeyStore sent = KeyStore.getInstance("BKS");
            sent.load(keystore, password.toCharArray());
            KeyStore.Entry entry = sent.getEntry(alias, new KeyStore.PasswordProtection(password.toCharArray()));
            if (entry == null) throw new IllegalStateException("The key store holds no entry " + alias);
            KeyStore own = KeyStore.getInstance("BKS");
            own.load(null, null);
            own.setEntry(alias, entry, new KeyStore.PasswordProtection(KEPT));
            return own;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the key store " + alias, e);
        }
    }
}
