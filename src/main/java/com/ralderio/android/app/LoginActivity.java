/*
 * Sign-in screen with two modes that share the username field. LOGIN and FORGOT_PASSWORD each show
 * one constraint Group and hide the other, and the mode survives recreation through the
 * saved-instance bundle. Sign-in accepts a username that formats as a phone number or matches an
 * email pattern, plus a non-empty password, and sends them through the view model. On success it
 * stores the session and the user's locale, then opens MainActivity if the user is verified.
 * Otherwise it starts phone verification for a result, and an OK result repeats the sign-in. Reset
 * sends an email address to the forget call and returns to LOGIN on success.
 */
package com.ralderio.android.app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.constraintlayout.widget.Group;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.data.AuthorizationDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.UserToken;
import com.ralderio.android.utils.Asserts;
import com.ralderio.android.utils.LocaleHelper;
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.LoadingView;

public class LoginActivity extends BaseActivity {
    enum Mode {
        LOGIN,
        FORGOT_PASSWORD
    }
    // Request code
    private static final int REQUEST_CODE_VERIFY_PHONE = 1;

    @BindView(R.id.loading_view) LoadingView mLoadingView;
    @BindView(R.id.login_group) Group mLoginGroup;
    @BindView(R.id.reset_group) Group mResetGroup;
    @BindView(R.id.username) EditText mUserName;
    @BindView(R.id.password) EditText mPassword;

    private Mode mCurrentMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState.
            mCurrentMode = (Mode) savedInstanceState.getSerializable("mCurrentMode");
        }
        // Null on a fresh start, or if the bundle held no mode, so LOGIN is the default.
        if (mCurrentMode == null) {
            mCurrentMode = Mode.LOGIN;
        }

        // Applied even for the default so that group visibility always matches mCurrentMode after
        // recreation.
        setCurrentMode(mCurrentMode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mCurrentMode", mCurrentMode);
    }

    private void setCurrentMode(Mode newMode) {
        switch (newMode) {
            case LOGIN: {
                mLoginGroup.setVisibility(View.VISIBLE);
                mResetGroup.setVisibility(View.GONE);
                break;
            }
            case FORGOT_PASSWORD: {
                mLoginGroup.setVisibility(View.GONE);
                mResetGroup.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // Reached only for a Mode constant that the cases above do not handle.
                Asserts.throwException("Unsupported mode: " + newMode);
            }
        }
        mCurrentMode = newMode;
    }

    @Override
    public void onBackPressed() {
        // In reset mode, back returns to the login form instead of leaving the activity.
        if (mCurrentMode == Mode.FORGOT_PASSWORD) {
            setCurrentMode(Mode.LOGIN);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.forgot_password)
    void onForgotPasswordClick() {
        setCurrentMode(Mode.FORGOT_PASSWORD);
    }

    @OnClick(R.id.login_now)
    void onLoginNowClick() {
        setCurrentMode(Mode.LOGIN);
    }

    @OnClick(R.id.sign_in_btn) void onSignInClick() {
        String username = mUserName.getText().toString();
        String password = mPassword.getText().toString();

        boolean usernameValid;
        // A username counts as a phone number when getFormattedPhoneNumber returns a non-empty
        // string; otherwise it must match Android's EMAIL_ADDRESS pattern.
        boolean usernameIsPhoneNumber = !TextUtils.isEmpty(
                StringUtils.getFormattedPhoneNumber(username));
        boolean usernameIsEmail = Patterns.EMAIL_ADDRESS.matcher(username).matches();

        usernameValid = usernameIsPhoneNumber || usernameIsEmail;

        if (!usernameValid) {
            // An unusable username shows the failure toast and sends no request.
            onLoginFailed();
        } else {
            // usernameValid == true and it is phone number
            if (usernameIsPhoneNumber) {
                // Send the formatted version, not original
                username = StringUtils.getFormattedPhoneNumber(username);
            }

            // Only emptiness is checked, so a password made only of spaces is still sent.
            if (TextUtils.isEmpty(password)) {
                onLoginFailed();
            } else {
                LoginActivityViewModel loginActivityViewModel =
                        ViewModelProviders.of(this).get(LoginActivityViewModel.class);
                loginActivityViewModel.login(username, password)
                        .observe(this, userTokenNetworkResource -> {
                    if (userTokenNetworkResource != null) {
                        switch (userTokenNetworkResource.status) {
                            case "SUCCESS": {
                                // On SUCCESS the data must be non-null, since onLoginSuccess
                                // dereferences it straight away.
                                onLoginSuccess(userTokenNetworkResource.data);
                                break;
                            } case "ERROR": {
                                onLoginFailed();
                                break;
                            } case "LOADING": {
                                mLoadingView.show();
                                break;
                            } default: {
                                // Do nothing
                            }
                        }
                    }
                });
            }
        }
    }

    private void onLoginSuccess(UserToken userToken) {
        mLoadingView.hide();
        // The session is stored before the verified check, so an unverified user is also recorded
        // as logged in.
        User.login(this,
                userToken.getUsername(),
                userToken.getToken(),
                Integer.toString(userToken.getUserId()),
                userToken.getVerified());
        // The server's language becomes the saved app locale on every successful login.
        LocaleHelper.Language language = LocaleHelper.Language.get(userToken.getLang());
        LocaleHelper.saveLocale(this, language);
        // A null verified flag is treated as unverified and leads to phone verification.
        boolean verified = userToken.getVerified() != null && userToken.getVerified();
        if (verified) {
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            startActivity(mainActivityIntent);
            finish();
        } else {
            Intent verifyPhoneIntent = PhoneVerificationActivity
                    .getLaunchIntent(this, userToken.getPhone(), true,
                            PhoneVerificationActivity.VerifyType.USER);
            // The result arrives in onActivityResult under REQUEST_CODE_VERIFY_PHONE; this
            // activity stays open in the meantime.
            startActivityForResult(verifyPhoneIntent, REQUEST_CODE_VERIFY_PHONE);
        }
    }

    private void onLoginFailed() {
        ToastHelper.show(this, R.string.toast_login_failed);
        // Also called before any spinner was shown, for local validation failures, where hiding it
        // does no harm.
        mLoadingView.hide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from verification re-runs sign-in, which reads the username and
        // password fields again. Any other result leaves the user on this screen.
        if (requestCode == REQUEST_CODE_VERIFY_PHONE && resultCode == RESULT_OK) {
            onSignInClick();
        }
    }

    @OnClick(R.id.sign_up_btn) void onSignUpClick() {
        Intent signupIntent = new Intent(this, SignUpActivity.class);
        startActivity(signupIntent);
    }

    @OnClick(R.id.reset_btn)
    void onResetPasswordClick() {
        // The reset form reuses the username field, and only an email address is accepted here,
        // not a phone number.
        String email = mUserName.getText().toString();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            onResetPasswordFailed();
        } else {
            LoginActivityViewModel loginActivityViewModel =
                    ViewModelProviders.of(this).get(LoginActivityViewModel.class);
            loginActivityViewModel.forget(email).observe(this, networkResource -> {
                if (networkResource != null) {
                    switch (networkResource.status) {
                        case "SUCCESS": {
                            onResetPasswordSuccess();
                            break;
                        } case "ERROR": {
                            onResetPasswordFailed();
                            break;
                        } case "LOADING": {
                            mLoadingView.setVisibility(View.VISIBLE);
                            break;
                        } default: {
                            // Do nothing
                        }
                    }
                }
            });
        }
    }


    private void onResetPasswordSuccess() {
        ToastHelper.show(this, R.string.toast_password_reset_success);
        // A successful reset switches back to the login form.
        setCurrentMode(Mode.LOGIN);
        mLoadingView.hide();
    }

    private void onResetPasswordFailed() {
        ToastHelper.show(this, R.string.toast_password_reset_failed);
        mLoadingView.hide();
    }

    @OnClick(R.id.contact_us)
    void onContactUsClick() {
        Intent contactUs = new Intent(this, ContactUsActivity.class);
        startActivity(contactUs);
    }

    public static class LoginActivityViewModel extends ViewModel {
        /**
         * The data source is obtained once per view model from the auth service and shared by
         * login and forget.
         */
        private final AuthorizationDataSource mAuthorizationDataSource
                = AuthorizationDataSource.getInstance(ServiceManager.auth());

        LiveData<NetworkBoundResource<UserToken>> login(String username, String password) {
            return mAuthorizationDataSource.login(username, password);
        }

        LiveData<NetworkResource> forget(String email) {
            return mAuthorizationDataSource.forget(email);
        }
    }
}
