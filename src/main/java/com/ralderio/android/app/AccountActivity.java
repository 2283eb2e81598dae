/*
 * Shows the signed-in user's account details and opens the password-change and phone-change
 * screens. onCreate binds the views and gets the nested view model. The view model's constructor
 * asks the user info data source to load data. The activity observes the source's LiveData, and
 * onChanged copies each non-null UserInfo into the four text fields. Because ViewModelProviders
 * keeps the view model across configuration changes, the load request runs once per view model
 * instance, not on every rotation. Taps on the back, change-password and change-phone views go to
 * the annotated methods.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.data.UserInfoDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.UserInfo;

public class AccountActivity extends BaseActivity implements Observer<UserInfo> {
    public static class AccountActivityViewModel extends AndroidViewModel {
        private final LiveData<UserInfo> mUserInfoObservable;
        private final UserInfoDataSource mUserInfoDataSource;

        public AccountActivityViewModel(Application application) {
            super(application);
            // The observable is captured before getUserInfo is called. The activity receives user
            // info only through that LiveData, never as a return value.
            mUserInfoDataSource = UserInfoDataSource.getInstance(ServiceManager.user2(application), User
                    .getUserId(application));
            mUserInfoObservable = mUserInfoDataSource.getUserInfoObservable();
            mUserInfoDataSource.getUserInfo();
        }

        public LiveData<UserInfo> getUserInfoObservable() {
            return mUserInfoObservable;
        }
    }

    public static final String TAG = AccountActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.account_firstname)
    EditText mFirstName;
    @BindView(R.id.account_lastname)
    EditText mLastName;
    @BindView(R.id.account_email)
    EditText mEmail;
    @BindView(R.id.account_phone)
    EditText mPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // ViewModelProviders returns the view model that survived a configuration change if there
        // is one, so the constructor's load runs only when a new one is created. With this
        // activity as lifecycle owner, onChanged fires only while the activity is at least
        // started, and the observer is removed on destroy.
        AccountActivityViewModel accountViewModel = ViewModelProviders.of(this).get(AccountActivityViewModel.class);
        accountViewModel.getUserInfoObservable().observe(this, this);
    }

    @Override
    public void onChanged(@Nullable UserInfo userInfo) {
        // A null value, which LiveData can hold before data arrives, leaves the fields unchanged.
        // The phone field is filled from the sms property.
        if (userInfo != null) {
            mFirstName.setText(userInfo.getFirstname());
            mLastName.setText(userInfo.getLastname());
            mEmail.setText(userInfo.getEmail());
            mPhone.setText(userInfo.getSms());
        }
    }

    /**
     * The layout's back view is bound to this override, so tapping it acts the same as the system
     * back button.
     */
    @OnClick(R.id.account_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.account_change_password)
    public void onChangePasswordClick() {
        Intent changePassword = new Intent(this, ChangePasswordActivity.class);
        startActivity(changePassword);
    }

    @OnClick(R.id.account_change_phone)
    public void onChangePhoneNumberClick() {
        Intent changePhone = new Intent(this, ChangePhoneActivity.class);
        startActivity(changePhone);
    }
}
