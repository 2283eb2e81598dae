/*
 * Hosts a step-by-step Wi-Fi reset flow for one device serial number, swapping fragments in one
 * frame as the step in a shared SetupActivityViewModel changes. onCreate stores the serial and the
 * Wi-Fi setup method in the view model, seeds the first step on a fresh start, and observes the
 * step. Fragments such as ResetWiFiFragment advance the flow by setting the next step on the same
 * view model. Back-stack entries are tagged by step name, so the success page can pop the whole
 * flow. Back presses and an emptied back stack are filtered by the current step.
 */
package com.ralderio.android.app.setup;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderio.android.R;
import com.ralderio.android.app.BaseActivity;
import com.ralderio.android.app.setup.model.SetupMethod;
import com.ralderio.android.app.setup.model.SetupStep;
import com.ralderio.android.utils.StringUtils;

public class ResetWiFiActivity extends BaseActivity {

    public static final String ARG_SERIAL_NUMBER = "arg_serial_number";

    @BindView(R.id.toolbar) Toolbar mToolBar;
    private SetupActivityViewModel mSetupViewModel;
    /**
     * Set after a restore when the view model already holds a step. LiveData replays the last
     * value to a new observer, and this flag stops that replay from stacking a duplicate fragment
     * over the restored ones.
     */
    private boolean mSkipRestoredStep;

    @NonNull
    public static Intent getIntent(@NonNull Context context, @NonNull String serial) {
        Intent intent = new Intent(context, ResetWiFiActivity.class);
        intent.putExtra(ARG_SERIAL_NUMBER, serial);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_wifi);

        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setElevation(0);
        }

        String serial = getIntent().getStringExtra(ARG_SERIAL_NUMBER);
        if (StringUtils.isEmptyOrWhiteSpace(serial) && savedInstanceState != null) {
            serial = savedInstanceState.getString(ARG_SERIAL_NUMBER);
        }
        // Fragments get this same instance through ViewModelProviders.of(getActivity()), which is
        // how their step changes reach onSetupStep.
        mSetupViewModel = ViewModelProviders.of(this).get(SetupActivityViewModel.class);
        mSetupViewModel.setSetupMethod(SetupMethod.WIFI);
        mSetupViewModel.setSerialNumber(serial);

        // On a fresh start the step is set before observing, so the observer's first delivery
        // shows the reset page. After a restore, the restored fragments already show the step.
        if (savedInstanceState == null) {
            mSetupViewModel.setSetupStep(SetupStep.WIFI_RESET);
        } else {
            mSkipRestoredStep = mSetupViewModel.getSetupStep() != null;
        }
        mSetupViewModel.getSetupStepObservable().observe(this, this::onSetupStep);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Leaving the last page of the flow closes the activity
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // The success page is committed without a back-stack entry after the flow's entries
            // are popped, so the count reaches zero there too. The WIFI_COMPLETE check keeps the
            // activity open in that case.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0
                    && mSetupViewModel.getSetupStep() != SetupStep.WIFI_COMPLETE) {
                finish();
            }
        });
    }

    @OnClick(R.id.reset_wifi_cancel)
    public void cancel() {
        finish();
    }

    private void onSetupStep(@Nullable SetupStep step) {
        // A null step, as before any step is set, is ignored.
        if (step == null)
            return;
        if (mSkipRestoredStep) {
            mSkipRestoredStep = false;
            return;
        }

        switch (step) {
            case WIFI_RESET:
                showWiFiResetPage();
                break;
            case WIFI_CONNECT_HUB6_AP:
                showWiFiConnectHUB6APPage();
                break;
            case WIFI_SERIAL:
                // WIFI_SERIAL has no page of its own here. It is forwarded to WIFI_AP, and that
                // change comes back through the observer to show the access-point page.
                mSetupViewModel.setSetupStep(SetupStep.WIFI_AP);
                break;
            case WIFI_AP:
                showWiFiAPFragment();
                break;
            case WIFI_CHECK_CONNECTION:
                showCheckWiFiConnectionFragment();
                break;
            case WIFI_ACTIVATION:
                showActivationCodeFragment();
                break;
            case WIFI_COMPLETE:
                showSetupSuccessFragment();
                break;
            case ADDRESS_SETUP:
                finish();
                break;
            // Any other step leaves the current page as it is.
            default:
                //do nothing
        }
    }

    public void showWiFiResetPage(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = ResetWiFiFragment.newInstance();
        fragmentTransaction.replace(R.id.reset_wifi_frame, fragment);
        // Tagged with the step name so showSetupSuccessFragment can pop back to and including this
        // entry.
        fragmentTransaction.addToBackStack(SetupStep.WIFI_RESET.name());
        fragmentTransaction.commit();
    }

    public void showWiFiConnectHUB6APPage() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = WiFiConnectHUB6APFragment.newInstance();
        fragmentTransaction.replace(R.id.reset_wifi_frame, fragment);
        fragmentTransaction.addToBackStack(SetupStep.WIFI_CONNECT_HUB6_AP.name());
        fragmentTransaction.commit();
    }

    public void showWiFiAPFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = WiFiAPFragment.newInstance();
        fragmentTransaction.replace(R.id.reset_wifi_frame, fragment);
        // Untagged entries from here on are removed together with the tagged ones when the success
        // page pops inclusively to WIFI_RESET.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showCheckWiFiConnectionFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = CheckWiFiConnectionFragment.newInstance();
        fragmentTransaction.replace(R.id.reset_wifi_frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showActivationCodeFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = EnterNumberFragment.newInstance("activation");
        fragmentTransaction.replace(R.id.reset_wifi_frame, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showSetupSuccessFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Example: with entries WIFI_RESET, WIFI_CONNECT_HUB6_AP and three untagged ones, this
        // inclusive pop empties the stack. The success page is then added without an entry, so the
        // flow's pages cannot be returned to.
        fragmentManager.popBackStack(SetupStep.WIFI_RESET.name(), FragmentManager.POP_BACK_STACK_INCLUSIVE);

        Fragment fragment = SetupSuccessFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.reset_wifi_frame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        SetupStep step = mSetupViewModel.getSetupStep();
        // With no step the default back behaviour applies. From WIFI_RESET or WIFI_CONNECT_HUB6_AP
        // back pops one page; at every other step the key does nothing.
        if (step == null) {
            super.onBackPressed();
            return;
        }
        // Back navigation is only allowed on the first pages of the flow
        switch (step) {
            case WIFI_RESET:
            case WIFI_CONNECT_HUB6_AP:
                super.onBackPressed();
                break;
        }
    }
}
