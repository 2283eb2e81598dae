/*
 * Exposes the login-flow navigation actions under the main activity's name. Each call is forwarded
 * to LoginFlowDirections, so callers get the same NavDirections objects, arguments included.
 */
package com.ralderio.android.app.main;

import androidx.navigation.NavDirections;

import com.ralderio.android.LoginFlowDirections;

public class MainActivityDirections {
    /**
     * Private so the class is never instantiated; it only holds static forwarders.
     */
    private MainActivityDirections() {
    }

    public static NavDirections toLogin() {
        return LoginFlowDirections.toLogin();
    }

    public static NavDirections toMainActivity() {
        return LoginFlowDirections.toMainActivity();
    }

    public static LoginFlowDirections.ToPhoneNumber toPhoneNumber(String credentialToken) {
        return LoginFlowDirections.toPhoneNumber(credentialToken);
    }

    public static LoginFlowDirections.ToUserVerification toUserVerification(String phoneNumber) {
        return LoginFlowDirections.toUserVerification(phoneNumber);
    }

    public static NavDirections toRegistrationComplete() {
        return LoginFlowDirections.toRegistrationComplete();
    }
}
