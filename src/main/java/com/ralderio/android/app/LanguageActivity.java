/*
 * Lets a signed-in user pick one of three app languages from a radio group and save it to the
 * server. The nested view model fetches the user's info when it is built, and the activity
 * observes that LiveData to check the radio button that matches the stored language. Save reads
 * the checked button, sends the language name through the view model and observes the returned
 * NetworkResource. During LOADING it shows a spinner; on SUCCESS it stores the locale on the
 * device and restarts the application; on ERROR it hides the spinner and shows a retry toast.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.data.UserInfoDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.model.UserInfo;
import com.ralderio.android.utils.LocaleHelper;
import com.ralderio.android.utils.ToastHelper;
import com.ralderio.android.widget.LoadingView;

public class LanguageActivity extends BaseActivity {
    /**
     * Obtained through ViewModelProviders, so the same instance and its fetched data survive a
     * configuration change.
     */
    private LanguageActivityViewModel mLanguageActivityViewModel;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.language_group) RadioGroup mLanguageGroup;
    @BindView(R.id.loading_view) LoadingView mLoadingView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        mLanguageActivityViewModel
                = ViewModelProviders.of(this).get(LanguageActivityViewModel.class);

        // Runs onUserInfo each time the user info value changes while the activity is at least
        // started.
        mLanguageActivityViewModel.getUserInfoObservable().observe(this, this::onUserInfo);
    }

    public void onUserInfo(@Nullable UserInfo userInfo) {
        if (userInfo != null) {
            LocaleHelper.Language language = LocaleHelper.Language.get(userInfo.getLang());
            // A language outside the three handled cases leaves the radio group as it is.
            switch (language) {
                case ENGLISH: {
                    mLanguageGroup.check(R.id.english);
                    break;
                }
                case CH_SIMPLIFIED: {
                    mLanguageGroup.check(R.id.chinese_simplified);
                    break;
                }
                case CH_TRADITIONAL: {
                    mLanguageGroup.check(R.id.chinese_traditional);
                    break;
                }
                default:
            }
        }
    }


    /**
     * A click on the bound view goes through the normal back handling, which finishes the
     * activity.
     */
    @OnClick(2131624198)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Nullable
    LocaleHelper.Language getSelectedLanguage() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no case and
        // gives null.
        int checkedId = mLanguageGroup.getCheckedRadioButtonId();
        LocaleHelper.Language language = null;
        switch (checkedId) {
            case R.id.english: {
                language = LocaleHelper.Language.ENGLISH;
                break;
            }
            case R.id.chinese_simplified: {
                language = LocaleHelper.Language.CH_SIMPLIFIED;
                break;
            }
            case R.id.chinese_traditional: {
                language = LocaleHelper.Language.CH_TRADITIONAL;
                break;
            }
        }
        return language;
    }

    @OnClick(R.id.save_btn)
    void saveLocale() {
        final LocaleHelper.Language language = getSelectedLanguage();
        // With no button checked, the click does nothing and sends no request.
        if (language != null) {
            // Each click starts a new request and adds a new observer for its LiveData.
            mLanguageActivityViewModel.updateLanguage(language.getName())
                    .observe(this, networkResource -> {
                        if (networkResource != null) {
                            switch (networkResource.status) {
                                case "LOADING": {
                                    mLoadingView.show();
                                    break;
                                }
                                case "SUCCESS": {
                                    // The locale is saved before MainApplication.restart so that
                                    // the stored choice is already in place when the restart runs.
                                    LocaleHelper.saveLocale(this, language);
                                    MainApplication.restart(this);
                                    mLoadingView.hide();
                                    break;
                                }
                                case "ERROR": {
                                    mLoadingView.hide();
                                    ToastHelper.show(this, R.string.toast_try_again);
                                    break;
                                }
                            }
                        }
                    });
        }
    }

    public static class LanguageActivityViewModel extends AndroidViewModel {
        private final UserInfoDataSource mUserInfoDataSource;
        private final LiveData<UserInfo> mUserInfoObservable;

        public LanguageActivityViewModel(@NonNull Application application) {
            super(application);
            // The data source is keyed by the user service and the stored user id.
            mUserInfoDataSource
                    = UserInfoDataSource.getInstance(
                            ServiceManager.user2(application),
                            User.getUserId(application));
            mUserInfoObservable = mUserInfoDataSource.getUserInfoObservable();
            // Called once per view model, and its return value is discarded. The activity sees the
            // user info only through mUserInfoObservable.
            mUserInfoDataSource.getUserInfo();
        }

        public LiveData<UserInfo> getUserInfoObservable() {
            return mUserInfoObservable;
        }

        public LiveData<NetworkResource> updateLanguage(String language) {
            return mUserInfoDataSource.updateLanguage(language);
        }
    }
}
