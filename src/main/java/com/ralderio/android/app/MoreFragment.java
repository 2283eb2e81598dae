/*
 * Shows the "more" screen: a toolbar installed as the host activity's action bar, a language row
 * whose subtitle names the current locale, and rows that each start another activity. Fields and
 * click handlers are wired by ButterKnife.bind in onCreateView, and onViewCreated then sets up the
 * toolbar and fills the language subtitle. Sign-out asks for confirmation, then logs the user out
 * and restarts the application.
 */
package com.ralderio.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.User;
import com.ralderio.android.app.device.DeviceActivity;
import com.ralderio.android.utils.LocaleHelper;
import com.ralderio.android.widget.MoreMainItemView;

import java.util.Locale;

public class MoreFragment extends Fragment {

    public static final String TAG = MoreFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.account)
    MoreMainItemView mAccount;

    @BindView(R.id.notification)
    MoreMainItemView mNotification;

    @BindView(R.id.language)
    MoreMainItemView mLanguage;

    @BindView(R.id.contact_us)
    MoreMainItemView mContactUs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // After binding, the annotated fields and @OnClick handlers are attached to views inside
        // this inflated layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        // Each time this view is created, its toolbar replaces the activity's action bar; the
        // title is hidden so only the toolbar's own content shows.
        activity.setSupportActionBar(mToolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        updateContent(getContext());
    }

    /**
     * English is the default subtitle; the two Chinese labels apply only when getLocale returns
     * the very Locale.SIMPLIFIED_CHINESE or Locale.TRADITIONAL_CHINESE instance, because ==
     * compares references, so any other locale object shows English.
     */
    private void updateContent(Context context) {
        Locale locale = LocaleHelper.getLocale(context);
        int resId = R.string.language_english;
        if (locale == Locale.SIMPLIFIED_CHINESE) {
            resId = R.string.language_chinese_simplified;
        } else if (locale == Locale.TRADITIONAL_CHINESE) {
            resId = R.string.language_chinese_traditional;
        }
        mLanguage.setSubtitle(context.getString(resId));
    }

    @OnClick(R.id.account)
    void onAccountClick() {
        // getContext is null once the fragment is detached, in which case the click does nothing;
        // the other row handlers follow the same rule.
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, AccountActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.device)
    void onDeviceClick() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, DeviceActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.language)
    void onLanguageClick() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, LanguageActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.notification)
    void onNotificationClick() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, PushPreferenceActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.invite_friends)
    void onInviteFriendsClick() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, ReferralActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.contact_us)
    void onContactUsClick() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, ContactUsActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.logout)
    void onLogoutClick() {
        // Nothing changes until the positive button is pressed; cancel only dismisses the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.sign_out_message)
                .setPositiveButton(R.string.sign_out_confirm, (dialog, which) -> signOut())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void signOut() {
        // With no attached activity, neither logout nor restart runs.
        Activity activity = getActivity();
        if (activity != null) {
            User.logout(activity);

            // Restart is called only after User.logout has returned.
            MainApplication.restart(activity);
        }
    }
}
