/*
 * Splash screen that waits at least SPLASH_SCREEN_DURATION milliseconds. For a signed-in user, it
 * also waits for the user-info fetch to succeed. It then opens MainActivity or LoginActivity and
 * finishes. The view model holds a countdown LiveData, which a delayed Handler post sets to 0, and
 * a MediatorLiveData, mShouldLaunch, that re-evaluates both conditions whenever either source
 * changes. The activity also shows a label when the fetch fails and copies the verified flag from
 * fetched user info into User.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.data.UserInfoDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.UserInfo;

public class LauncherActivity extends BaseActivity {
    /**
     * Splash delay in milliseconds: 1500 ms, or 1.5 seconds.
     */
    public static final long SPLASH_SCREEN_DURATION = 1500L;
    @BindView(R.id.version) TextView mVersion;
    @BindView(R.id.label) TextView mLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);

        LauncherActivityViewModel launcherActivityViewModel
                = ViewModelProviders.of(this).get(LauncherActivityViewModel.class);

        // Both observables are null when the user was not signed in at view model creation, hence
        // the null checks.
        if (launcherActivityViewModel.getFetchUserInfoObservable() != null) {
            launcherActivityViewModel.getFetchUserInfoObservable().observe(this, networkResource -> {
                if (networkResource != null) {
                    // While the fetch status is ERROR, mShouldLaunch cannot become true, so the
                    // label shows and the screen stays.
                    if ("ERROR".equals(networkResource.status)) {
                        mLabel.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        if (launcherActivityViewModel.getUserInfoObservable() != null) {
            launcherActivityViewModel.getUserInfoObservable().observe(this, userInfo -> {
                if (userInfo != null) {
                    User.update(this, userInfo.getVerified());
                }
            });
        }

        launcherActivityViewModel.mShouldLaunch.observe(this, shouldLaunch -> {
            if (shouldLaunch != null && shouldLaunch) {
                launch();
            }
        });

        mVersion.setText("1.8.9");
        startCountDown();
    }

    @Override
    public void onBackPressed() {
        // Do NOT handle back press
    }

    private void startCountDown() {
        // Created on the main thread in onCreate, so the delayed task runs there and can call
        // setValue.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(() -> {
            LauncherActivityViewModel launcherActivityViewModel
                    = ViewModelProviders.of(LauncherActivity.this)
                            .get(LauncherActivityViewModel.class);
            // Setting 0 marks the delay as elapsed and makes mShouldLaunch re-evaluate.
            launcherActivityViewModel.mLauncherTimeObservable.setValue(0L);
        }, SPLASH_SCREEN_DURATION);
    }

    private void launch() {
        LauncherActivityViewModel launcherActivityViewModel
                = ViewModelProviders.of(this).get(LauncherActivityViewModel.class);
        // Uses the sign-in state captured when the view model was built, not a fresh check.
        if (launcherActivityViewModel.mIsUserSignedIn) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    public static class LauncherActivityViewModel extends AndroidViewModel {
        @Nullable private UserInfoDataSource mUserInfoDataSource;
        @Nullable private LiveData<UserInfo> mUserInfoObservable;
        @Nullable private LiveData<NetworkResource> mFetchUserInfoObservable;

        /**
         * Starts at SPLASH_SCREEN_DURATION; a value of 0 or less means the delay is over.
         */
        private final MutableLiveData<Long> mLauncherTimeObservable = new MutableLiveData<>();

        private boolean mIsUserSignedIn;

        private MediatorLiveData<Boolean> mShouldLaunch;

        public LauncherActivityViewModel(@NonNull Application application) {
            super(application);
            mLauncherTimeObservable.setValue(SPLASH_SCREEN_DURATION);
            mIsUserSignedIn = User.isLoggedIn(application);
            if (mIsUserSignedIn) {
                mUserInfoDataSource
                        = UserInfoDataSource.getInstance(
                                ServiceManager.user2(application),
                                User.getUserId(application));
                mUserInfoObservable = mUserInfoDataSource.getUserInfoObservable();
                mFetchUserInfoObservable = mUserInfoDataSource.getUserInfo();
            }

            mShouldLaunch = new MediatorLiveData<>();
            // Starts false so that an observer attached right away does not launch.
            mShouldLaunch.setValue(false);
            // Example for a signed-out user: the time goes from 1500 to 0 and the value becomes
            // true. For a signed-in user whose fetch is still LOADING when the time reaches 0, the
            // value stays false until the second source below sees SUCCESS. Either order yields
            // true once both conditions hold.
            mShouldLaunch.addSource(mLauncherTimeObservable, launcherTime -> {
               mShouldLaunch.setValue(
                       launcherTime != null
                                && launcherTime <= 0L
                                &&
                                (!mIsUserSignedIn || (mFetchUserInfoObservable.getValue() != null
                                        && "SUCCESS"
                                                .equals(mFetchUserInfoObservable.getValue()
                                                        .status))));
            });
            // Added only when signed in, because the fetch observable exists only then.
            if (mIsUserSignedIn) {
                mShouldLaunch.addSource(mFetchUserInfoObservable, networkResource -> {
                    mShouldLaunch.setValue(
                            networkResource != null &&
                            "SUCCESS".equals(networkResource.status) &&
                    mLauncherTimeObservable.getValue() != null &&
                            mLauncherTimeObservable.getValue() <= 0L);
                });
            }
        }

        @Nullable LiveData<UserInfo> getUserInfoObservable() {
            return mUserInfoObservable;
        }

        @Nullable LiveData<NetworkResource> getFetchUserInfoObservable() {
            return mFetchUserInfoObservable;
        }
    }
}
