/*
 * Collects a new user's details and enables the submit button only while every field has text and
 * the EULA box is checked. On submit it validates the fields and sends them through a view model
 * to the sign-up service. The view model reports progress on a per-request LiveData that drives
 * the loading view and the error toasts, and it publishes the returned user token on a separate
 * LiveData observed from onCreate. On a token the user is logged in and sent either to phone
 * verification or to the main screen; a successful verification marks the held token verified,
 * which republishes it and leads to the main screen.
 */
package com.ralderio.android.app;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import com.ralderio.android.utils.StringUtils;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.LoadingView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SignUpActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener, DatePickerDialog.OnDateSetListener {

    public static final String TAG = SignUpActivity.class.getSimpleName();

    /**
     * This is 1825 days in milliseconds (157,680,000,000 ms), subtracted from the current time to
     * set the latest birth date the picker allows.
     */
    private static final long FIVE_YEARS = TimeUnit.DAYS.toMillis(365 * 5);
    /**
     * Compared with the trimmed password length: 'abcdef ' trims to 6 characters and passes, while
     * '  abcde' trims to 5 and fails.
     */
    public static final long MIN_PASSWORD_LENGTH = 6;

    /**
     * These request codes let onActivityResult tell the verification result apart from the EULA
     * result.
     */
    private static final int REQUEST_CODE_VERIFY_PHONE = 1;
    private static final int REQUEST_ACCEPT_EULA = 201;

    @BindView(R.id.first_name)
    EditText mFirstName;
    @BindView(R.id.last_name)
    EditText mLastName;
    @BindView(R.id.dob)
    EditText mDob;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.password)
    EditText mPassword;
    @BindView(R.id.confirm_password)
    EditText mConfirmPassword;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.signup_continue)
    Button mSignUp;
    @BindView(R.id.eula_checkbox)
    CheckBox mEulaCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setElevation(0);
        }

        // The activity itself is the watcher for all seven fields, so every edit re-runs
        // checkEmptyInputs.
        mFirstName.addTextChangedListener(this);
        mLastName.addTextChangedListener(this);
        mDob.addTextChangedListener(this);
        // The birth date field opens a date picker when it gains focus instead of taking typed
        // text.
        mDob.setOnFocusChangeListener(this);
        mEmail.addTextChangedListener(this);
        mPhone.addTextChangedListener(this);
        // A second watcher formats the phone number as it is typed, alongside the activity's own
        // watcher.
        mPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mPassword.addTextChangedListener(this);
        mConfirmPassword.addTextChangedListener(this);

        mEulaCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            checkEmptyInputs();
        });

        // Runs once here so that the button starts disabled on an empty form.
        checkEmptyInputs();


        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, so a token that arrives after a rotation still reaches this observer.
        SignUpActivityViewModel vm = ViewModelProviders.of(this).get(SignUpActivityViewModel.class);
        vm.getUserTokenObservable().observe(this, this::onReceiveUserToken);
    }

    private void onReceiveUserToken(UserToken userToken) {
        if (userToken != null) {
            // Records the login before either screen starts; this also runs again when
            // setUserVerified republishes the token, that time with verified set to true.
            User.login(this, userToken.getUsername(), userToken.getToken(), Integer.toString(userToken.getUserId()), userToken.getVerified());
            if (!userToken.getVerified()) {
                // Prompt to verify user's phone
                startVerificationActivity(userToken.getPhone());
            } else {
                startMainActivity();
            }
        }
    }

    private void startVerificationActivity(String phone) {
        // The result comes back to onActivityResult under REQUEST_CODE_VERIFY_PHONE.
        Intent intent = PhoneVerificationActivity.getLaunchIntent(this, phone, false, PhoneVerificationActivity.VerifyType.USER);
        startActivityForResult(intent, REQUEST_CODE_VERIFY_PHONE);
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task means that Back from the main screen does not return to sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void checkEmptyInputs() {
        // Only checks that no field is blank and that the EULA box is checked; format checks wait
        // for verifyInputs on submit.
        mSignUp.setEnabled((!StringUtils.isEmptyOrWhiteSpace(mFirstName.getText().toString()))
                && (!StringUtils.isEmptyOrWhiteSpace(mLastName.getText().toString()))
                && (!StringUtils.isEmptyOrWhiteSpace(mDob.getText().toString()))
                && (!StringUtils.isEmptyOrWhiteSpace(mEmail.getText().toString()))
                && (!StringUtils.isEmptyOrWhiteSpace(mPhone.getText().toString()))
                && (!StringUtils.isEmptyOrWhiteSpace(mPassword.getText().toString()))
                && (!StringUtils.isEmptyOrWhiteSpace(mConfirmPassword.getText().toString()))
                && mEulaCheckBox.isChecked());
    }


    /**
     * Checks every field without stopping at the first failure, so all field errors show at once.
     * Errors are set or cleared on the email, phone and both password fields, while a blank name
     * or birth date only makes the result false.
     */
    protected boolean verifyInputs() {
        boolean isValid = true;
        // First name
        String firstName = mFirstName.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(firstName)) {
            isValid = false;
        }

        // Last name
        String lastName = mLastName.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(lastName)) {
            isValid = false;
        }

        // Dob
        String dob = mDob.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(dob)) {
            isValid = false;
        }

        // Email
        String email = mEmail.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(email) || (!StringUtils.isValidEmailAddress(email))) {
            isValid = false;
            mEmail.setError(getString(R.string.sign_up_error_invalid_email));
        } else {
            // Null clears error string
            mEmail.setError(null);
        }

        // Phone
        String strPhone = mPhone.getText().toString();
        // Blankness is tested on the value StringUtils.getFormattedPhoneNumber returns, which is
        // the same value that onSignUpClick sends.
        strPhone = StringUtils.getFormattedPhoneNumber(strPhone);
        if (StringUtils.isEmptyOrWhiteSpace(strPhone)) {
            isValid = false;
            mPhone.setError(getString(R.string.sign_up_error_invalid_phone));
        } else {
            // Null clears error string
            mPhone.setError(null);
        }

        // Password
        String password = mPassword.getText().toString();
        if (StringUtils.isEmptyOrWhiteSpace(password)) {
            isValid = false;
            mPassword.setError(getString(R.string.sign_up_error_invalid_password));
        } else {
            password = password.trim();
            if (password.length() < MIN_PASSWORD_LENGTH) {
                isValid = false;
                mPassword.setError(getString(R.string.sign_up_error_invalid_password));
            } else {
                // Null clears error string
                mPassword.setError(null);
            }
        }

        // Password confirm
        String confirmPassword = mConfirmPassword.getText().toString();

        // Compared against the untrimmed password text, so the two fields must match exactly,
        // spaces included.
        if (StringUtils.isEmptyOrWhiteSpace(confirmPassword) || (!confirmPassword.equals(mPassword.getText().toString()))) {
            isValid = false;
            mConfirmPassword.setError(getString(R.string.sign_up_error_invalid_confirm_password));
        } else {
            // Null clears error string
            mConfirmPassword.setError(null);
        }

        return isValid;
    }


    @OnClick(R.id.eula)
    public void showEulaPage() {
        // A RESULT_OK from this screen checks the EULA box in onActivityResult.
        Intent intent = EULAActivity.getEULAIntent(this, "eula.html");
        startActivityForResult(intent, REQUEST_ACCEPT_EULA);
    }

    @OnClick(R.id.back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.signup_continue)
    void onSignUpClick() {
        // Invalid input stops here with a toast, and verifyInputs has already set the field
        // errors.
        if (!verifyInputs()) {
            ToastHelper.show(this, R.string.toast_sign_up_input_error);
            return;
        }

        String fName = mFirstName.getText().toString();
        String lName = mLastName.getText().toString();
        String dob = mDob.getText().toString();
        String email = mEmail.getText().toString();
        String phone = StringUtils.getFormattedPhoneNumber(mPhone.getText().toString());
        String password = mPassword.getText().toString();

        SignUpActivityViewModel vm = ViewModelProviders.of(this).get(SignUpActivityViewModel.class);
        // The null argument fills the lan parameter. Each click starts a new request and observes
        // the LiveData it returns; on success, navigation comes from the token observer set in
        // onCreate, not from this one.
        vm.signUp(fName, lName, email, null, password, dob, phone).observe(this, networkResource -> {
            if (networkResource != null) {
                switch (networkResource.status) {
                    case "LOADING":
                        mLoadingView.show();
                        break;
                    case "SUCCESS":
                        mLoadingView.hide();
                        break;
                    case "ERROR":
                        mLoadingView.hide();
                        onSignupFailed(networkResource.message);
                        break;
                }
            }
        });
    }

    private void onSignupFailed(String errorMsg) {
        // Server messages are matched case-insensitively against known texts, and a null or
        // unknown message gets the generic failure toast.
        if (errorMsg == null) {
            ToastHelper.show(this, R.string.toast_sign_up_error_failed);
        } else if (errorMsg.equalsIgnoreCase("Email has already been taken")) {
            ToastHelper.show(this, R.string.toast_sign_up_error_email_used);
        } else if (errorMsg.equalsIgnoreCase("Sms has already been taken")) {
            ToastHelper.show(this, R.string.toast_sign_up_error_phone_used);
        } else {
            ToastHelper.show(this, R.string.toast_sign_up_error_failed);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A verified phone updates the held token, so its observer moves on to the main screen.
        if (requestCode == REQUEST_CODE_VERIFY_PHONE && resultCode == Activity.RESULT_OK) {
            SignUpActivityViewModel vm = ViewModelProviders.of(this).get(SignUpActivityViewModel.class);
            vm.setUserVerified();
        }

        if (requestCode == REQUEST_ACCEPT_EULA && resultCode == Activity.RESULT_OK) {
            // setChecked fires the checkbox listener, which re-runs checkEmptyInputs.
            mEulaCheckBox.setChecked(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkEmptyInputs();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus opens the picker, so the clearFocus below does not reopen it.
        if (hasFocus) {
            pickDateOfBirth();
            // Posted so that it runs after the focus change completes; the keyboard is hidden and
            // focus is dropped, so the next tap on the field gains focus again and reopens the
            // picker.
            mDob.post(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mDob.getWindowToken(), 0);
                mDob.clearFocus();
            });
        }
    }

    private void pickDateOfBirth() {
        // The dialog reports the chosen date to onDateSet on this activity.
        DatePickerDialog dialog = new DatePickerDialog(this, this, 1990, 1, 1);
        long now = System.currentTimeMillis();
        // Dates later than 1825 days before the current time cannot be picked.
        dialog.getDatePicker().setMaxDate(now - FIVE_YEARS);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence the +1, so year 1990, month 0, day 5 becomes
        // 1990-01-05.
        mDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
    }

    /**
     * Holds the latest user token across configuration changes and turns each sign-up call into
     * progress updates.
     */
    public static class SignUpActivityViewModel extends AndroidViewModel {
        /**
         * A mediator, so each sign-up source can be attached while observers stay on one LiveData.
         */
        private final MediatorLiveData<UserToken> mUserTokenObservable = new MediatorLiveData<>();
        private final AuthorizationDataSource mAuthorizationDataSource = AuthorizationDataSource.getInstance(ServiceManager.auth());

        public SignUpActivityViewModel(@NonNull Application application) {
            super(application);
        }

        public LiveData<UserToken> getUserTokenObservable() {
            return mUserTokenObservable;
        }

        public LiveData<NetworkResource> signUp(String firstName, String lastName, String email, String lan, String password, String dob, String sms) {
            // A fresh LiveData is made on each call, so each submit gets its own progress stream.
            MutableLiveData<NetworkResource> signUpNetworkRes = new MutableLiveData<>();

            // Set before the caller observes, so the first value the caller sees is loading.
            signUpNetworkRes.setValue(NetworkResource.loading());
            LiveData<NetworkBoundResource<UserToken>> signUpSource = mAuthorizationDataSource.signUp(firstName, lastName, email, lan, password, dob, sms);
            // The source's own loading status is ignored. SUCCESS publishes the token before
            // reporting success, and ERROR passes the server message through.
            mUserTokenObservable.addSource(signUpSource, userTokenNetworkBoundResource -> {
                if (userTokenNetworkBoundResource != null) {
                    switch (userTokenNetworkBoundResource.status) {
                        case "SUCCESS":
                            mUserTokenObservable.setValue(userTokenNetworkBoundResource.data);
                            signUpNetworkRes.setValue(NetworkResource.success());
                            break;
                        case "ERROR":
                            signUpNetworkRes.setValue(NetworkResource.error(userTokenNetworkBoundResource.message));
                            break;
                    }
                }
            });

            return signUpNetworkRes;
        }

        public void setUserVerified() {
            // Does nothing until a token has arrived. The token is changed in place and set again
            // so that observers are notified and onReceiveUserToken runs with verified set to
            // true.
            if (mUserTokenObservable.getValue() != null) {
                UserToken uToken = mUserTokenObservable.getValue();
                uToken.setVerified(true);
                mUserTokenObservable.setValue(uToken);
            }
        }
    }

}
